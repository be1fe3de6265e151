/*
 * Places a large, unanimated bonus worth 10 points at a density-scaled spot and keeps it for
 * duration * World.FPS appear calls, then sets timeIsUp.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class PoleBonus extends GameObject {
    private int currentTime;

    public PoleBonus(Bitmap bitmapPoleBonus, int duration, Position pos) {
        size = ESize.LARGE;
        points = 10;
        this.duration = duration;
        currentTime = 0;
        this.bitmap = bitmapPoleBonus;
        // Scales the caller's Position in place and lifts y by the bitmap height, so the given y
        // marks the bottom edge: x 100, y 200 at density 2 with height 40 become 200 and 360.
        pos.setX((int) (pos.getX() * MainActivity.DENSITY));
        pos.setY((int) (pos.getY() * MainActivity.DENSITY - this.bitmap.getHeight()));
        this.pos = pos;
    }

    public PoleBonus(Point bitmapPoleBonusSize, int duration, Position pos) {
        NAME = "PoleBonus";
        MAX_FRAME = 1;
        size = ESize.LARGE;
        points = 10;
        this.duration = duration;
        currentTime = 0;
        this.bitmapSize = bitmapPoleBonusSize;
        pos.setX((int) (pos.getX() * MainActivity.DENSITY));
        pos.setY((int) (pos.getY() * MainActivity.DENSITY - this.bitmapSize.y));
        this.pos = pos;
    }

    @Override
    public void appear() {
        // A hit freezes the counter, so timeIsUp is set only if the time had run out already.
        if (!hit && currentTime < duration * World.FPS) {
            currentTime++;
        }
        if (currentTime >= duration * World.FPS) {
            timeIsUp = true;
        }
    }

    @Override
    public String getName() {
        return "poleBonus";
    }

}
