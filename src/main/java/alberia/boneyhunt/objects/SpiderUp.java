/*
 * Shows a stationary enemy worth 5 points whose move call loops frames 0 to 5 while it is not hit.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;

import alberia.boneyhunt.game.Position;

public class SpiderUp extends GameObject {

    /**
     * This static field hides the inherited MAX_FRAME inside this class; half of 12 gives the six
     * frames move uses.
     */
    public static int MAX_FRAME         = 12;

    public SpiderUp(Bitmap bitmapSpiderUp, int duration, Position pos, int xBorderMin, int yBorderMin, int xBorderMax, int yBorderMax) {
        points = 5;
        this.duration = duration;
        this.pos = pos;
        this.bitmap = bitmapSpiderUp;
    }

    @Override
    public void move() {
        if (!hit) {
            if (frame >= MAX_FRAME / 2 - 1) {
                frame = 0;
            } else {
                frame++;
            }
        }
    }
}
