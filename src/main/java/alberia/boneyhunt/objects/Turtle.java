/*
 * Walks a large enemy only leftward along a path of Line segments, looping frames 0 to 10. Each
 * move call picks the segment under the sprite centre, shifts x left by speed and rests the
 * sprite's bottom on that segment's slope. Below xMin it stops moving but keeps animating until
 * hit.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;

public class Turtle extends GameObject {

    Line[] lines;
    int      xMax;
    int      xMin;

    public Turtle(Bitmap bitmapTurtle, int speed, Position pos, Line[] lines) {
        MAX_FRAME = 11;
        size = ESize.LARGE;
        points = 5;
        this.speed = speed;
        this.pos = pos;
        this.bitmap = bitmapTurtle;
        this.lines = lines;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        // A path starting at x 0 is widened a sprite width to the left; this edits the caller's
        // Line, so later turtles sharing it keep the widened value.
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    public Turtle(Point bitmapTurtleSize, int speed, Position pos, Line[] lines) {
        NAME = "Turtle";
        MAX_FRAME = 11;
        size = ESize.LARGE;
        points = 5;
        this.speed = speed;
        this.pos = pos;
        this.bitmapSize = bitmapTurtleSize;
        this.lines = lines;
        this.xMax = this.lines[this.lines.length - 1].p2.x;
        if (this.lines[0].p1.x == 0) {
            this.lines[0].p1.x = (int) -getBitmapWidth();
        }
        this.xMin = this.lines[0].p1.x;
    }

    @Override
    public void move() {
        if (!hit) {
            // move left
            int i = lines.length - 1;
            // Searches back for the first segment whose start is left of the sprite centre,
            // falling back to segment 0.
            while (i > 0 && lines[i].p1.x >= getPos().getX() + getBitmapWidth() / 2.0f) {
                i--;
            }
            if (getPos().getX() >= xMin) {
                getPos().setX(getPos().getX() - speed);
                // p2.y minus the offset from p2 is the path height at the centre; subtracting the
                // bitmap height rests the sprite's bottom on it.
                getPos().setY(
                        lines[i].p2.y
                                - (lines[i].calcY((int) (getPos().getX() + getBitmapWidth() / 2.0f), true) + bitmapSize.y));
            }

            // calc frame
            if (frame >= MAX_FRAME - 1) {
                frame = 0;
            } else {
                frame++;
            }
        }
    }

    @Override
    public String getName() {
        return "turtle";
    }
}
