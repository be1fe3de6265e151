/*
 * Coin is a small, stationary, timed pickup worth 30 points. Each appear() call loops its 20-frame
 * sprite until duration*World.FPS calls have passed, and then it sets timeIsUp. A hit stops both
 * the animation and the count.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Coin extends GameObject {

    private int currentTime;

    public Coin(Bitmap prefillBMP, int duration, Position pos) {
        super();
        MAX_FRAME = 20;
        size = ESize.SMALL;
        points = 30;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        // Sets klong, which GameObject leaves false unless a subclass sets it.
        klong = true;
        bitmap = prefillBMP;
    }

    public Coin(Point prefillBMPsize, int duration, Position pos) {
        super();
        NAME = "Coin";
        MAX_FRAME = 20;
        size = ESize.SMALL;
        points = 30;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        klong = true;
        bitmapSize = prefillBMPsize;
    }

    @Override
    public void appear() {
        // Counting stops once hit, so a hit coin never sets timeIsUp here unless the limit was
        // already reached.
        if (!hit && currentTime < duration*World.FPS) {
            this.twist();
            currentTime ++;
        }
        if (currentTime >= duration*World.FPS) {
            timeIsUp = true;
        }
    }

    private void twist() {
        // Wraps from frame 19 back to 0.
        if (frame >= MAX_FRAME-1) {
            frame = 0;
        } else {
            frame++;
        }
    }

    public String getName() {
        return "coin";
    }

}
