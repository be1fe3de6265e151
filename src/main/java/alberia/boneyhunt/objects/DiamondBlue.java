/*
 * DiamondBlue is a small, stationary, timed pickup worth 40 points, with klong set. Each appear()
 * call loops its 12-frame sprite until duration*World.FPS calls have passed, and then it sets
 * timeIsUp. A hit freezes both the animation and the count.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class DiamondBlue extends GameObject {

    private int currentTime;

    public DiamondBlue(Bitmap prefillBMP, int duration, Position pos) {
        super();
        MAX_FRAME = 12;
        size = ESize.SMALL;
        points = 40;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        klong = true;
        bitmap = prefillBMP;
        // The sheet size is derived from the bitmap, so getBitmapWidth gives its width divided by
        // 12. A 360 px sheet gives 30 px per frame.
        bitmapSize = new Point(prefillBMP.getWidth(), prefillBMP.getHeight());
    }

    public DiamondBlue(Point prefillBMPsize, int duration, Position pos) {
        super();
        NAME = "DiamondBlue";
        MAX_FRAME = 12;
        size = ESize.SMALL;
        points = 40;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        klong = true;
        bitmapSize = prefillBMPsize;
    }

    @Override
    public void appear() {
        // Ticks are counted only while not hit. For example, duration 3 allows 3*World.FPS calls.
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
        return "diamondBlue";
    }

}
