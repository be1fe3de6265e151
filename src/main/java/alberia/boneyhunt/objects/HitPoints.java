/*
 * Shows a two-digit score as small digit bitmaps that rise one pixel per move call for 40 calls
 * and then stay put. The constructors fetch both digit bitmaps from the BitmapLoader once, and
 * draw places the second digit directly right of the first at the object's screen position.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.level.BitmapLoader;

public class HitPoints extends GameObject {
    private Bitmap                  number1         = null;
    private Bitmap                  number2         = null;
    private BitmapLoader            loader;

    public HitPoints(BitmapLoader loader, Position pos) {
        frame = 0;
        this.pos = pos;
        this.loader = loader;

        // This constructor takes the loader's xk bitmap as the first digit and the small 2 as the
        // second, whatever the score.
        number1 = this.loader.xk;
        number2 = loader.getNumber(2, BitmapLoader.SMALL);
    }

    public HitPoints(BitmapLoader loader, Position pos, long points) {
        frame = 0;
        this.pos = pos;
        this.loader = loader;
        // Splits points into tens and ones: 35 gives 3 and 5, while 100 or more passes a tens
        // value above 9.
        number1 = loader.getNumber((int) (points / 10), BitmapLoader.SMALL);
        number2 = loader.getNumber((int) (points - ((points / 10) * 10)), BitmapLoader.SMALL);

    }

    @Override
    public void move() {
        if (frame < 40) {
            pos.setY(pos.getY() - 1);
            frame++;
        }
    }

    @Override
    public void draw(Canvas canvas, Bitmap sheet, int xDistance, int yDistance) {

        Rect src1 = new Rect(0, 0, number1.getWidth(), number1.getHeight());
        Rect dst1 = new Rect(0, 0, number1.getWidth(), number1.getHeight());
        // Subtracting the view offset maps the world position onto the canvas, plus a fixed
        // 20,10 margin.
        dst1.offset(-xDistance + getPos().getX() + 20, -yDistance + getPos().getY() + 10);

        Rect src2 = new Rect(0, 0, number2.getWidth(), number2.getHeight());
        // The second digit starts where the first ends: two 10 px digits cover x 0 to 10 and 10 to
        // 20 before the shared offset.
        Rect dst2 = new Rect(0 + number1.getWidth(), 0, number1.getWidth() + number2.getWidth(), 0 + number2.getHeight());
        dst2.offset(-xDistance + getPos().getX() + 20, -yDistance + getPos().getY() + 10);

        canvas.drawBitmap(number1, src1, dst1, null);
        canvas.drawBitmap(number2, src2, dst2, null);

    }
}
