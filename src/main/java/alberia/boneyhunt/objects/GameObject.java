package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import alberia.boneyhunt.game.Position;

/**
 * Base for all game objects. The sprite sheet holds MAX_FRAME equal frames side by side, and
 * subclasses override move or appear.
 */
public class GameObject {

    public String NAME;

    public int MAX_FRAME;
    public ESize size;
    public int points;

    public Point bitmapSize;
    public Bitmap bitmap;
    public int frame; //! image sprite frame nr

    public Position pos; // top left
    public boolean hit;
    public boolean timeIsUp;
    public int duration;

    public boolean klong;
    public int speed;
    public boolean left;

    public GameObject() {
        speed = 0;
        duration = 0;
        timeIsUp = false;
        pos = null;
        hit = false;
        left = true;
        klong = false;
        bitmap = null;
        frame = 0;
        size = ESize.MEDIUM; // default
    }

    /**
     * Copies frame n of the sheet. With a 120 px sheet and 12 frames, frame 3 starts at x 30.
     * xDistance and yDistance are the view offset.
     */
    public void draw(Canvas c, Bitmap sheet, int xDistance, int yDistance) {

        // source rectangle of the current frame in the sprite sheet
        Rect src = new Rect((int) (frame * getBitmapWidth()),
                0, (int) ((frame +1) * getBitmapWidth() -1),  getBitmapHeight());

        // The destination is one frame in size, placed at pos minus the view offset.
        Rect dest = new Rect(0, 0, (int) getBitmapWidth(),
                getBitmapHeight());

        // new position
        dest.offset((-xDistance + getPos().getX()), (-yDistance + getPos().getY()));

        c.drawBitmap(sheet, src, dest, null);

    }

    public String getName() {
        return "";
    }

    public float getBitmapWidth() {
        // Float division keeps fractional widths: 100 px over 12 frames is about 8.33. bitmapSize
        // must be set.
        return (float) bitmapSize.x / MAX_FRAME;
    }

    public int getBitmapHeight() {
        return bitmapSize.y;
    }

    public void move() {}

    public void appear() {}

    public boolean isTimeIsUp() {
        return timeIsUp;
    }

    public Position getPos() {
        return pos;
    }

    public void setPos(Position pos) {
        this.pos = pos;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public int getPoints() {
        return points;
    }

    public int getFrame() {
        return frame;
    }
}
