/*
 * Walks a large enemy back and forth along a path of Line segments, pausing at each end to play a
 * turn animation. move uses the same segment search and slope placement as the other path walkers.
 * The pair left and standStill selects the frame range through getFrameInit, so both must be set
 * before frame is reset from it. The cycle is walk, stand at the end, reverse direction, walk
 * again.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;

public class Monkey extends GameObject {

    Line[]   lines;

    int      xMax;
    int      xMin;

    private boolean  standStill;

    public Monkey(Bitmap bitmapMonkey, int speed, Position pos, boolean left, Line[] lines) {
        MAX_FRAME = 31;
        size = ESize.LARGE;
        points = 10;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.standStill = false;
        this.lines = lines;
        // left and standStill must already be set here, since getFrameInit reads both.
        this.frame = getFrameInit();
        this.bitmap = bitmapMonkey;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        // A path starting at x 0 is widened a sprite width to the left; this edits the caller's
        // Line in place.
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    public Monkey(Point bitmapMonkeySize, int speed, Position pos, boolean left, Line[] lines) {
        NAME = "Monkey";
        MAX_FRAME = 31;
        size = ESize.LARGE;
        points = 10;
        this.speed = speed;
        this.pos = pos;
        this.left = left;
        this.standStill = false;
        this.lines = lines;
        this.frame = getFrameInit();
        this.bitmapSize = bitmapMonkeySize;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    /**
     * Frame ranges: walking left 0 to 10, standing while facing left 11 up to 19, walking right 20
     * to 30, standing while facing right 19 down to 11.
     */
    private int getFrameInit() {
        if (left) {
            return standStill ? 11 : 0;
        } else {
            return standStill ? 19 : 20;
        }
    }

    @Override
    public void move() {
        if (!hit) {
            if (left) { // move left
                int i = lines.length - 1;
                while (i > 0 && lines[i].p1.x >= getPos().getX() + getBitmapWidth() / 2.0f) {
                    i--;
                }
                // Once x falls below xMin the monkey stops moving. standStill is set before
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

            // calc frame
            if (!standStill) {
                // Walking loops 11 frames from the range start: 0 to 10 facing left, 20 to 30
                // facing right.
                if (frame >= getFrameInit() + 10) {
                    frame = getFrameInit();
                } else {
                    frame++;
                }
            } else {
                // calc frame
                if (left) {
                    // Left-facing turn: frame counts 11 up to 19, then direction flips to right
                    // and frame becomes 20, the start of the right walk. The flags change before
                    // getFrameInit is read, which is what picks 20.
                    if (frame >= getFrameInit() + 8) {
                        standStill = false;
                        left = !left;
                        frame = getFrameInit();
                    } else {
                        frame++;
                    }
                } else {
                    // Right-facing turn counts 19 down to 11, then flips to walking left from
                    // frame 0.
                    if (frame <= getFrameInit() - 8) {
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
        return "monkey";
    }
}
