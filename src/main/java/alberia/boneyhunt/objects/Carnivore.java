/*
 * Carnivore is a large, stationary, timed target worth 15 points. Each appear() call loops its
 * 41-frame sprite until duration*World.FPS calls have passed, and then it sets timeIsUp. Its
 * constructors convert the given position to pixels with MainActivity.DENSITY.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Carnivore extends GameObject {

    private int currentTime;

    public Carnivore(Bitmap prefillBMP, int duration, Position pos) {
        super();
        MAX_FRAME = 41;
        size = ESize.LARGE;
        points = 15;
        this.duration = duration;
        currentTime = 0;
        bitmap = prefillBMP;
        // The sheet size is taken from the bitmap itself, so each frame is the bitmap width
        // divided by 41.
        bitmapSize = new Point(prefillBMP.getWidth(), prefillBMP.getHeight());
        // The caller's Position is changed in place and then kept, so the caller sees the scaled
        // values. For example, (100, 200) with DENSITY 2 and an 80 px tall bitmap becomes (200,
        // 320).
        pos.setX((int)(pos.getX()*MainActivity.DENSITY));
        // The given y marks the bottom. It is scaled, then shifted up by the bitmap height.
        pos.setY((int)(pos.getY()*MainActivity.DENSITY-bitmap.getHeight()));
        this.pos = pos;
    }

    public Carnivore(Point prefillBMPsize, int duration, Position pos) {
        super();
        NAME = "Carnivore";
        MAX_FRAME = 41;
        size = ESize.LARGE;
        points = 15;
        this.duration = duration;
        currentTime = 0;
        bitmapSize = prefillBMPsize;
        pos.setX((int)(pos.getX()*MainActivity.DENSITY));
        // Same bottom-edge shift as the bitmap constructor, using the stored sheet height instead.
        pos.setY((int)(pos.getY()*MainActivity.DENSITY-bitmapSize.y));
        this.pos = pos;
    }

    @Override
    public void appear() {
        if (!hit && currentTime < duration*World.FPS) {
            this.twist();
            currentTime ++;
        }
        if (currentTime >= duration*World.FPS) {
            timeIsUp = true;
        }
    }

    private void twist() {
        // Wraps from frame 40 back to 0.
        if (frame >= MAX_FRAME-1) {
            frame = 0;
        } else {
            frame++;
        }
    }

    public String getName() {
        return "carnivore";
    }

}
