/*
 * Builds and draws one play session's scene. The constructor loads the pause icon, pause overlay
 * and background, scales the background, places the player at the world centre, and picks the
 * level object and its number badge by level number. Each draw call first moves a screen-sized
 * view rectangle to centre on the player, then paints the background, level, badge, pause icon and
 * optional overlay in that order. After clear, the level, player and view are null, so draw and
 * centerTo cannot run again.
 */
package alberia.boneyhunt.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import alberia.boneyhunt.MainActivity;
import alberia.boneyhunt.R;
import alberia.boneyhunt.level.Level;
import alberia.boneyhunt.level.Level1;
import alberia.boneyhunt.level.Level2;
import alberia.boneyhunt.level.Level3;
import alberia.boneyhunt.level.Level4;
import alberia.boneyhunt.level.Level5;
import alberia.boneyhunt.objects.GameObject;
import alberia.boneyhunt.objects.Player;

public class World {
    /**
     * World extent in pixels, scaled by screen density; at density 2 it is 3000 by 2400.
     */
    public static final int SIZE_X = (int) (1500 * MainActivity.DENSITY);
    public static final int SIZE_Y = (int) (1200 * MainActivity.DENSITY);

    public static final int FPS = 25;

    private Bitmap backgroundImage = null;
    public Bitmap pause = null;
    private Bitmap pauseScreen = null;
    public Level level = null;
    public Rect view = null;

    public GameObject player;

    private int levelnumber;
    private Bitmap levelBitmap;

    public World(final Context context, int levelnumber) {
        //fill bitmaps
        fillBitmaps(context);
        //rescale background image
        float scaleWidth = MainActivity.getScaleX();
        // The background is stretched by MainActivity's per-axis factors, and the filtered copy
        // replaces the original bitmap.
        float scaleHeight = MainActivity.getScaleY();
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(backgroundImage, 0, 0,
                backgroundImage.getWidth(), backgroundImage.getHeight(), matrix,
                true);
        backgroundImage = resizedBitmap;
        //initialize other fields
        view = new Rect(0, 0, MainActivity.SCREEN_WIDTH, MainActivity.SCREEN_HEIGHT);
        // The player starts at the world centre, 750,600 at density 1.
        player = new Player(new Position(SIZE_X / 2, SIZE_Y / 2));
        this.levelnumber = levelnumber;
        // A number outside 1 to 5 leaves level and levelBitmap null, and draw then throws on them.
        switch (this.levelnumber) {
            case 1:
                level = new Level1(context);
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.n1);
                break;
            case 2:
                level = new Level2(context);
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.n2);
                break;
            case 3:
                level = new Level3(context);
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.n3);
                break;
            case 4:
                level = new Level4(context);
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.n4);
                break;
            case 5:
                level = new Level5(context);
                levelBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.n5);
                break;
        }
    }

    /**
     * Picks a power-of-two sample size by halving both sides until either would drop below 70. For
     * 1000 by 600: 500 by 300 gives scale 2, 250 by 150 gives scale 4, and 62 is below 70, so it
     * stops at 4. Returns null if the file is missing.
     */
    private Bitmap decodeFile(File f) {
        Bitmap b = null;
        // Decode the file's bounds only, to find out the needed resolution
        final int REQUIRED_SIZE = 70;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions. A new stream is opened for the second pass
            // because the first one has been consumed.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(f), null, o);
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            // Decode the image file with the computed sample size
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            b = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
        } catch (FileNotFoundException e) {
        }
        return b;
    }

    private void fillBitmaps(final Context context) {
        pause = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.x);
        backgroundImage = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.hintergrundblaujpg, MainActivity.BITMAP_OPTIONS);
        pauseScreen = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.pausealpha
        );
    }

    public void centerTo(Position pos) {
        int x = pos.getX();
        int y = pos.getY();
        x -= view.width() / 2;
        y -= view.height() / 2;
        // Width and height stay at screen size and only the origin moves; on an 800 by 480 screen
        // with the player at 750,600, view becomes 350,360 to 1150,840.
        view.set(x, y, (view.width() + x), (view.height() + y));
    }

    public void draw(Canvas canvas, boolean pause) {
        // Centring comes first so every layer uses this frame's view. The background offset puts
        // its centre on the screen centre when the player stands at the world centre, and shifts
        // it a quarter as far as the view moves.
        centerTo(player.getPos());
        // background scrolls at a quarter of the view speed
        canvas.drawBitmap(backgroundImage, (int) (-(backgroundImage.getWidth() / 2 - MainActivity.SCREEN_WIDTH / 2 -  (SIZE_X / 2 - MainActivity.SCREEN_WIDTH / 2) / 4) - view.left * 0.25), (int) (-(backgroundImage.getHeight() / 2 - MainActivity.SCREEN_HEIGHT / 2 - (SIZE_Y / 2 - MainActivity.SCREEN_HEIGHT / 2) / 4) - view.top * 0.25), null);
        // The level receives the view in world coordinates. The later overlays use screen
        // coordinates, since the view has the screen's size.
        level.draw(canvas, view);
        // Level badge at bottom left, pause icon at top right. The pause overlay is drawn last,
        // centred, so it covers everything else.
        canvas.drawBitmap(levelBitmap, 0, view.height() - levelBitmap.getHeight(), null);
        canvas.drawBitmap(this.pause, view.width() - this.pause.getWidth(), 0, null);
        if (pause) {
            canvas.drawBitmap(pauseScreen, view.width() / 2 - pauseScreen.getWidth() / 2, view.height() / 2 - pauseScreen.getHeight() / 2, null);
        }
    }

    public void clear() {
        // The level frees its own resources first, and then the references are dropped.
        level.recycle();
        level = null;
        backgroundImage = null;
        pause = null;
        player = null;
        pauseScreen = null;
        view = null;
    }
}
