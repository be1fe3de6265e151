/*
 * Banana is a medium, stationary, timed pickup worth 15 points. Each appear() call loops its
 * 12-frame sprite until duration*World.FPS calls have passed, and then it sets timeIsUp. A hit
 * freezes both the animation and the count.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Banana extends GameObject {

    private int currentTime;

    public Banana(Bitmap prefillBMP, int time, Position pos) {
        super();
        MAX_FRAME = 12;
        size = ESize.MEDIUM;
        points = 15;
        duration = time;
        this.pos = pos;
        currentTime = 0;
        bitmap = prefillBMP;
    }

    /**
     * This constructor sets the same stats as the bitmap one, but it keeps only the sheet's pixel
     * size and also sets NAME.
     */
    public Banana(Point prefillBMPsize, int time, Position pos) {
        super();
        NAME = "Banana";
        MAX_FRAME = 12;
        size = ESize.MEDIUM;
        points = 15;
        duration = time;
        this.pos = pos;
        currentTime = 0;
        bitmapSize = prefillBMPsize;
    }

    @Override
    public void appear() {
        // Ticks are counted only while the banana is not hit. For example, duration 2 runs for
        // 2*World.FPS calls before timeIsUp turns true.
        if (!hit && currentTime < duration*World.FPS) {
            this.twist();
            currentTime ++;
        }
        if (currentTime >= duration*World.FPS) {
            timeIsUp = true;
        }
    }

    private void twist() {
        // Wraps from frame 11 back to 0.
        if (frame >= MAX_FRAME-1) {
            frame = 0;
        } else {
            frame++;
        }
    }

    public String getName() {
        return "banana";
    }

}
