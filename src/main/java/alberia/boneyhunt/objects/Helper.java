/*
 * Moves a large enemy along a path of Line segments, one step per move call, keeping its bottom
 * edge on the slope under its horizontal centre. Each constructor takes the path's x range from
 * the first and last segments. move then picks the segment under the sprite, shifts x by speed in
 * its direction, derives y from that segment and advances the walk animation. Past the end of the
 * path it stops moving but keeps animating.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;

public class Helper extends GameObject {

    Line[]  lines;

    private int     frameInit;
    int     xMax;

    int     xMin;

    public Helper(Bitmap bitmapHelper, int speed, Position pos, boolean left, Line[] lines) {
        MAX_FRAME = 30;
        size = ESize.LARGE;
        points = 10;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.lines = lines;
        if (left) {
            // Left walkers use the upper half of the frames: with MAX_FRAME 30 they loop 15 to 29,
            // and right walkers loop 0 to 14.
            frameInit = MAX_FRAME / 2;
        } else {
            frameInit = 0;
        }
        frame = frameInit;
        this.bitmap = bitmapHelper;
        this.bitmapSize = new Point(bitmapHelper.getWidth(), bitmapHelper.getHeight());
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        // A path starting at x 0 is widened a full sprite width to the left so the sprite can pass
        // x 0. This writes into the caller's Line, so later objects sharing the array already see
        // the new value and skip the change.
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    public Helper(Point bitmapHelperSize, int speed, Position pos, boolean left, Line[] lines) {
        NAME = "Helper";
        MAX_FRAME = 30;
        size = ESize.LARGE;
        points = 10;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.lines = lines;
        if (left) {
            frameInit = MAX_FRAME / 2;
        } else {
            frameInit = 0;
        }
        frame = frameInit;
        this.bitmapSize = bitmapHelperSize;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    @Override
    public void move() {
        if (!hit) {
            if (left) { // move left
                // Searches back from the last segment for the first one whose start lies left of
                // the sprite centre, falling back to segment 0; the choice uses the position
                // before this step's shift.
                int i = lines.length - 1;
                while (i > 0 && lines[i].p1.x >= getPos().getX() + getBitmapWidth() / 2.0f) {
                    i--;
                }
                // Moving continues while x is at least xMin, so the last step may end up to speed
                // pixels below it.
                if (getPos().getX() >= xMin) {
                    getPos().setX(getPos().getX() - speed);
                    // p2.y minus calcY(centre, true) is the segment's height at the centre, and
                    // subtracting the bitmap height rests the sprite's bottom on it. E.g. p1
                    // (0,100), p2 (200,200), centre 100: 200 - (50 + h) = 150 - h.
                    getPos().setY(
                            lines[i].p2.y
                                    - (lines[i].calcY((int) (getPos().getX() + getBitmapWidth() / 2.0f), true)
                                            + bitmapSize.y));
                }
            } else { // move right
                int i = 0;
                // Searches forward for the first segment whose end lies right of the centre,
                // falling back to the last one.
                while (i < lines.length - 1 && lines[i].p2.x <= getPos().getX() + getBitmapWidth() / 2.0f) {
                    i++;
                }
                if (getPos().getX() <= xMax) {
                    getPos().setX(getPos().getX() + speed);
                    // Measured from p1 this gives the same height: with the segment above, 100 +
                    // (50 - h) = 150 - h.
                    getPos().setY(
                            lines[i].p1.y
                                    + (lines[i].calcY((int) (getPos().getX() + getBitmapWidth() / 2.0f), false) - bitmapSize.y));
                }
            }

            // calc frame
            if (frame >= frameInit + MAX_FRAME / 2 - 1) {
                frame = frameInit;
            } else {
                frame++;
            }
        }
    }

    @Override
    public String getName() {
        return "helper";
    }

}
