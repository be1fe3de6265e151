/*
 * Bumblebee is a 20-point flyer that crosses the screen horizontally at a steady step while its y
 * follows a cubic Bezier curve through four random heights. The constructor picks those heights
 * and the start and end x for the chosen direction. Each move() call then advances x and the curve
 * parameter t together and cycles one 10-frame half of its 20-frame sheet. A hit freezes it.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Random;

import alberia.boneyhunt.game.Position;

public class Bumblebee extends GameObject {

    private int frameInit;
    private double t;
    private int x0, x3;
    private int y0, y1, y2, y3;

    private Random ran = new Random();

    public Bumblebee(Bitmap prefillBMP, int extraspeed, Position pos, boolean left, int xBorderMin, int yBorderMin,
                     int xBorderMax, int yBorderMax) {
        super();
        MAX_FRAME = 20;
        size = ESize.MEDIUM;
        points = 20;
        speed = extraspeed;
        this.pos = pos;
        this.left = left;
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 10;
        }
        frame = frameInit;
        t = 0;
        bitmap = prefillBMP;
        // Each control height is random in [0, yBorderMax) minus the sprite height. nextInt throws
        // if yBorderMax is not positive.
        y0 = ran.nextInt(yBorderMax) - bitmap.getHeight(); y1 = ran.nextInt(yBorderMax) - bitmap.getHeight();
        y2 = ran.nextInt(yBorderMax) - bitmap.getHeight(); y3 = ran.nextInt(yBorderMax) - bitmap.getHeight();
        if (left) {
            // x0 is where a flight starts and x3 is where it ends. The end beyond the left edge
            // sits one sprite width further out.
            x0 = xBorderMax; x3 = (int) (xBorderMin-getBitmapWidth());
        } else {
            x0 = (int) (xBorderMin-getBitmapWidth()); x3 = xBorderMax;
        }
    }

    public Bumblebee(Point prefillBMPsize, int extraspeed, Position pos, boolean left, int xBorderMin, int yBorderMin,
                     int xBorderMax, int yBorderMax) {
        super();
        NAME = "Bumblebee";
        MAX_FRAME = 20;
        size = ESize.MEDIUM;
        points = 20;
        speed = extraspeed;
        this.pos = pos;
        this.left = left;
        if (left) {
            frameInit = 0;
        } else {
            frameInit = 10;
        }
        frame = frameInit;
        t = 0;
        bitmapSize = prefillBMPsize;
        // The sheet size's height is used here, where the bitmap constructor uses the bitmap's own
        // height.
        y0 = ran.nextInt(yBorderMax) - bitmapSize.y; y1 = ran.nextInt(yBorderMax) - bitmapSize.y;
        y2 = ran.nextInt(yBorderMax) - bitmapSize.y; y3 = ran.nextInt(yBorderMax) - bitmapSize.y;
        if (left) {
            x0 = xBorderMax; x3 = (int) (xBorderMin-getBitmapWidth());
        } else {
            x0 = (int) (xBorderMin-getBitmapWidth()); x3 = xBorderMax;
        }
    }

    @Override
    public void move() {
        if (!hit) {
            if (left) {
                if (getPos().getX() >= x3) {
                    // The x step is x0*0.001*speed, which matches the 0.001*speed step of t. With
                    // x0 1000 and speed 2, x drops 2 px and t rises 0.002 per call, so t reaches 1
                    // after 500 calls, about when x has crossed 1000 px.
                    getPos().setX(getPos().getX() - (int)(x0*0.001*speed));
                    // This is the expanded form of (1-t)^3*y0 + 3(1-t)^2*t*y1 + 3(1-t)*t^2*y2 +
                    // t^3*y3. So y starts at y0 and approaches y3 as t nears 1.
                    getPos().setY((int)((-y0+3*y1-3*y2+y3)*Math.pow(t, 3) +
                                (3*y0-6*y1+3*y2)*Math.pow(t, 2) +
                                (-3*y0+3*y1)*t +
                                y0));
                    t = t + speed*0.001;
                }
            } else {
                if (getPos().getX() <= x3) {
                    // Rightward flights step by x3, which equals xBorderMax, so the step size
                    // matches the leftward case.
                    getPos().setX(getPos().getX() + (int)(x3*0.001*speed));
                    getPos().setY((int)((-y0+3*y1-3*y2+y3)*Math.pow(t, 3) +
                                (3*y0-6*y1+3*y2)*Math.pow(t, 2) +
                                (-3*y0+3*y1)*t +
                                y0));
                    t = t + speed*0.001;
                }
            }
            // MAX_FRAME/2 - 1 is 9, so left flights loop frames 0 to 9 and right flights loop
            // frames 10 to 19.
            if (frame >= frameInit + MAX_FRAME/2 - 1) {
                frame = frameInit;
            } else {
                frame++;
            }
        }
    }

    public String getName() {
        return "bumblebee";
    }

}
