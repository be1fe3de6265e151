/*
 * Flies a medium enemy from one x border to the other, with x moving in fixed steps and y
 * following a cubic Bezier curve in t built from four random heights. The constructors pick the
 * control heights and the start and end x from the borders and the direction. move advances x,
 * evaluates the curve at t, then raises t, and stops changing position once x passes x3. Each
 * direction loops 12 frames.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Random;

import alberia.boneyhunt.game.Position;

public class Wasp extends GameObject {

    private double  t;

    private int     x0, y0, y1, y2, y3, x3;

    private Random  ran         = new Random();

    private int     frameInit;

    public Wasp(Bitmap bitmapWasp, int speed, Position pos, boolean left, int xBorderMin, int yBorderMin, int xBorderMax,
            int yBorderMax) {
        MAX_FRAME = 50;
        size = ESize.MEDIUM;
        points = 20;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.t = 0.0d;
        // Left flyers use frames 0 to 11, right flyers 30 to 41.
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 30;
        }
        frame = frameInit;
        this.bitmap = bitmapWasp;
        this.bitmapSize = new Point(bitmapWasp.getWidth(), bitmapWasp.getHeight());

        // control points of the Bezier curve
        y0 = ran.nextInt(yBorderMax) - this.bitmap.getHeight();
        // Like y0, each height is nextInt(yBorderMax) minus the bitmap height, so the sprite's
        // bottom stays above yBorderMax; nextInt throws if yBorderMax is not positive.
        y1 = ran.nextInt(yBorderMax) - this.bitmap.getHeight();
        y2 = ran.nextInt(yBorderMax) - this.bitmap.getHeight();
        y3 = ran.nextInt(yBorderMax) - this.bitmap.getHeight();
        // Left flyers start at xBorderMax and end a sprite width left of xBorderMin, so they leave
        // completely; right flyers run the other way.
        if (left) {
            x0 = xBorderMax;
            x3 = (int) (xBorderMin - getBitmapWidth());
        } else {
            x0 = (int) (xBorderMin - getBitmapWidth());
            x3 = xBorderMax;
        }
    }

    public Wasp(Point bitmapWaspSize, int speed, Position pos, boolean left, int xBorderMin, int yBorderMin, int xBorderMax,
            int yBorderMax) {
        NAME = "Wasp";
        MAX_FRAME = 50;
        size = ESize.MEDIUM;
        points = 20;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.t = 0.0d;
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 30;
        }
        frame = frameInit;
        this.bitmapSize = bitmapWaspSize;

        // control points of the Bezier curve
        y0 = ran.nextInt(yBorderMax) - bitmapSize.y;
        y1 = ran.nextInt(yBorderMax) - bitmapSize.y;
        y2 = ran.nextInt(yBorderMax) - bitmapSize.y;
        y3 = ran.nextInt(yBorderMax) - bitmapSize.y;
        if (left) {
            x0 = xBorderMax;
            x3 = (int) (xBorderMin - getBitmapWidth());
        } else {
            x0 = (int) (xBorderMin - getBitmapWidth());
            x3 = xBorderMax;
        }
    }

    @Override
    public void move() {
        if (!hit) {
            if (left) { // move left
                // Movement stops once x drops below x3, so the curve is evaluated only while the
                // wasp is still on its way.
                if (getPos().getX() >= x3) {
                    // The step x0*0.001*speed is truncated to int, but is at least 1 px. E.g. x0 800
                    // and speed 5 give 4 px per tick, about 200 ticks to cross, the same 200 ticks t
                    // needs to reach 1.
                    getPos().setX(getPos().getX() - Math.max(1, (int) (x0 * 0.001 * speed)));
                    // Expanded cubic Bezier: t 0 gives y0, t 1 gives y3, and t 0.5 gives (y0 + 3y1
                    // + 3y2 + y3) / 8. The curve is pulled toward y1 and y2 without passing
                    // through them.
                    getPos().setY(
                            (int) ((-y0 + 3 * y1 - 3 * y2 + y3) * Math.pow(t, 3)
                                    + (3 * y0 - 6 * y1 + 3 * y2) * Math.pow(t, 2) + (-3 * y0 + 3 * y1) * t + y0));
                    // Each call raises t by speed / 1000, so at speed 5 t reaches 1 after 200
                    // calls.
                    t += speed * 0.001;
                }
            } else { // move right
                if (getPos().getX() <= x3) {
                    // Rightward steps use x3, which equals xBorderMax here, so they match the
                    // leftward steps that use x0.
                    getPos().setX(getPos().getX() + Math.max(1, (int) (x3 * 0.001 * speed)));
                    getPos().setY(
                            (int) ((-y0 + 3 * y1 - 3 * y2 + y3) * Math.pow(t, 3)
                                    + (3 * y0 - 6 * y1 + 3 * y2) * Math.pow(t, 2) + (-3 * y0 + 3 * y1) * t + y0));
                    t += speed * 0.001;
                }
            }
            // calc frame
            if (frame >= frameInit + 11) {
                frame = frameInit;
            } else {
                frame++;
            }
        }
    }

    @Override
    public String getName() {
        return "wasp";
    }
}
