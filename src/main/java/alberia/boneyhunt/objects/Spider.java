/*
 * Walks a medium enemy back and forth along a path of Line segments, pausing at each end to play a
 * turn animation. move finds the segment under the sprite centre, shifts x by speed and rests the
 * sprite's bottom on that segment's slope. The pair left and standStill selects the frame range
 * through getFrameInit, so both must be set before frame is reset from it.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;

public class Spider extends GameObject {

    Line[]   lines;

    int      xMax;
    int      xMin;

    private boolean  standStill;

    public Spider(Bitmap bitmapSpider, int speed, Position pos, boolean left, Line[] lines) {
        size = ESize.MEDIUM;
        points = 15;
        this.speed = speed;
        this.left = left;
        this.pos = pos;
        this.standStill = false;
        // left and standStill must already be set here, since getFrameInit reads both.
        this.frame = getFrameInit();
        this.bitmap = bitmapSpider;
        this.lines = lines;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        // A path starting at x 0 is widened a sprite width to the left; this edits the caller's
        // Line in place.
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    public Spider(Point bitmapSpiderSize, int speed, Position pos, boolean left, Line[] lines) {
        NAME = "Spider";
        MAX_FRAME = 61;
        size = ESize.MEDIUM;
        points = 15;
        this.speed = speed;
        this.left = left;
        this.pos = pos;
        this.standStill = false;
        this.frame = getFrameInit();
        this.bitmapSize = bitmapSpiderSize;
        this.lines = lines;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    /**
     * Frame ranges: walking left 0 to 14, standing while facing left 25 up to 34, walking right 35
     * to 49, standing while facing right 34 down to 25.
     */
    private int getFrameInit() {
        if (left) {
            return standStill ? 25 : 0;
        } else {
            return standStill ? 34 : 35;
        }
    }

    @Override
    public void move() {
        if (!hit) {
            if (left) { // move left
                int i = lines.length - 1;
                // Searches back for the first segment whose start is left of the sprite centre,
                // falling back to segment 0.
                while (i > 0 && lines[i].p1.x >= getPos().getX() + getBitmapWidth() / 2.0f) {
                    i--;
                }
                // Once x falls below xMin the spider stops moving. standStill is set before
                // getFrameInit is called, so the frame jumps to the standing range, and only on
                // the first such call.
                if (getPos().getX() >= xMin) {
                    getPos().setX(getPos().getX() - speed);
                    getPos().setY(
                            lines[i].p2.y
                                    - (lines[i].calcY((int) (getPos().getX() + getBitmapWidth() / 2.0f), true) + bitmapSize.y));
                } else {
                    if (!standStill) {
                        standStill = true;
                        frame = getFrameInit();
                    }
                }
            } else { // move right
                int i = 0;
                // Searches forward for the first segment whose end is right of the centre, falling
                // back to the last one.
                while (i < lines.length - 1 && lines[i].p2.x <= getPos().getX() + getBitmapWidth() / 2.0f) {
                    i++;
                }
                if (getPos().getX() <= xMax) {
                    getPos().setX(getPos().getX() + speed);
                    getPos().setY(
                            lines[i].p1.y
                                    + (lines[i].calcY((int) (getPos().getX() + getBitmapWidth() / 2.0f), false) - bitmapSize.y));
                } else {
                    if (!standStill) {
                        standStill = true;
                        frame = getFrameInit();
                    }
                }
            }

            if (!standStill) {
                // calc frame
                if (frame >= getFrameInit() + 14) {
                    frame = getFrameInit();
                } else {
                    frame++;
                }
            } else {
                // calc frame
                if (left) {
                    // Left-facing turn: frame counts 25 up to 34, then direction flips to right
                    // and frame becomes 35. The flags change before getFrameInit is read, which is
                    // what picks 35.
                    if (frame >= getFrameInit() + 9) {
                        standStill = false;
                        left = !left;
                        frame = getFrameInit();
                    } else {
                        frame++;
                    }
                } else {
                    // Right-facing turn counts 34 down to 25, then flips to walking left from
                    // frame 0.
                    if (frame <= getFrameInit() - 9) {
                        standStill = false;
                        left = !left;
                        frame = getFrameInit();
                    } else {
                        frame--;
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        return "spider";
    }
}
