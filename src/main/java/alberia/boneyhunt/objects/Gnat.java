/*
 * Gnat is a 15-point target that each move() call pushes speed pixels toward its left or right
 * border, while it cycles a 12-frame strip of its 50-frame sheet. Left flyers use frames 0 to 11
 * and right flyers use frames 30 to 41, chosen through frameInit. Once past its border it stops
 * moving but keeps animating. A hit freezes both.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;

public class Gnat extends GameObject {

    private boolean standStill;
    int xMax;
    int xMin;
    private int frameInit;

    public Gnat(Bitmap prefillBMP, int extraspeed, Position pos, boolean left, int xBorderMin, int yBorderMin,
                int xBorderMax, int yBorderMax) {
        super();
        MAX_FRAME = 50;
        size = ESize.MEDIUM;
        points = 15;
        speed = extraspeed;
        this.pos = pos;
        this.left = left;
        standStill = false;
        frame = 0;
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 30;
        }
        frame = frameInit;
        bitmap = prefillBMP;
        // The sheet size comes from the bitmap, which getBitmapWidth needs on the next lines. A
        // 2500 px sheet gives 50 px frames.
        bitmapSize = new Point(prefillBMP.getWidth(), prefillBMP.getHeight());
        xMax = xBorderMax;
        // xMin lies one sprite width beyond xBorderMin, so the gnat can leave the screen fully.
        xMin = (int) (xBorderMin-getBitmapWidth());
    }

    public Gnat(Point prefillBMPsize, int extraspeed, Position pos, boolean left, int xBorderMin, int yBorderMin,
                int xBorderMax, int yBorderMax) {
        super();
        NAME = "Gnat";
        MAX_FRAME = 50;
        size = ESize.MEDIUM;
        points = 15;
        speed = extraspeed;
        this.pos = pos;
        this.left = left;
        standStill = false;
        frame = 0;
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 30;
        }
        frame = frameInit;
        bitmapSize = prefillBMPsize;
        xMax = xBorderMax;
        xMin = (int) (xBorderMin-getBitmapWidth());
    }

    @Override
    public void move() {
        if (!hit) {
            // While standing still, frames step up to 6, then reset to frame 0, and flight
            // resumes.
            if (standStill) {
                if (frame >= 6) {
                    frame = 0;
                    standStill = false;
                } else {
                    frame++;
                }
            } else {
                if (left) {
                    // The border test runs before the step, so the last move can overshoot. With
                    // speed 5, x at -40 and xMin -40, the gnat moves to -45 and then stays there.
                    if (getPos().getX() >= xMin) {
                        getPos().setX(getPos().getX() - speed);
                    }
                } else {
                    if (getPos().getX() <= xMax) {
                        getPos().setX(getPos().getX() + speed);
                    }
                }
                // Wraps after frameInit+11, so each direction loops over 12 frames.
                if (frame >= frameInit + 11) {
                    frame = frameInit;
                } else {
                    frame++;
                }
            }
        }
    }

    public String getName() {
        return "gnat";
    }

}
