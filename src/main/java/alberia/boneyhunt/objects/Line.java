/*
 * Holds one straight segment of a walking path, scaling both points by screen density as it is
 * built, and gives its slope and the vertical offset of a point on it.
 */
package alberia.boneyhunt.objects;

import android.graphics.Point;

import alberia.boneyhunt.MainActivity;

public class Line {
    Point p1;
    Point p2;

    public Line(Point p1, Point p2) {
        // The caller's Points are scaled in place; the setters store points without scaling.
        this.p1 = p1;
        this.p1.x *= MainActivity.DENSITY;
        this.p1.y *= MainActivity.DENSITY;

        this.p2 = p2;
        this.p2.x *= MainActivity.DENSITY;
        this.p2.y *= MainActivity.DENSITY;
    }

    public float gradient() {
        return ((float) (this.p2.y - this.p1.y) / (float) (this.p2.x - this.p1.x));
    }

    /**
     * The offset is measured back from p2 when left, forward from p1 otherwise, then truncated to
     * int.
     */
    public int calcY(int x, boolean left) {
        if (left) {
            return (int) ((p2.x - x) * gradient());
        } else {
            return (int) ((x - p1.x) * gradient());
        }
    }

    public Point getP1() {
        return p1;
    }

    public void setP1(Point p1) {
        this.p1 = p1;
    }

    public Point getP2() {
        return p2;
    }

    public void setP2(Point p2) {
        this.p2 = p2;
    }

}
