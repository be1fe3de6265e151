/*
 * Explosion plays its 22-frame sprite forward one frame per appear() call. Its size selects one of
 * three sheet names, which the size constructor stores in NAME and getName() returns from size.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

public class Explosion extends GameObject {

    /**
     * This constructor leaves size at the GameObject default MEDIUM, so getName() returns
     * explo100.
     */
    public Explosion(Bitmap prefillBMP) {
        MAX_FRAME = 22;
        bitmap = prefillBMP;
    }

    public Explosion(Point prefillBMPsize, ESize prefillSize) {
        super();
        switch(prefillSize) {
            case SMALL:
                NAME = "explo70";
                break;
            case MEDIUM:
                NAME = "explo100";
                break;
            case LARGE:
                NAME = "explo150";
                break;
        }
        MAX_FRAME = 22;
        bitmapSize = prefillBMPsize;
        size = prefillSize;
    }

    @Override
    public void appear() {
        explode();
    }

    // plays once and stays on the last frame
    private void explode() {
        // The frame stops at 21, which is reached after 21 appear() calls.
        if (frame >= MAX_FRAME - 1) {
        } else {
            frame++;
        }
    }

    public String getName() {
        String name = null;
        switch(size) {
            case SMALL:
                name = "explo70";
                break;
            case MEDIUM:
                name = "explo100";
                break;
            case LARGE:
                name = "explo150";
                break;
        }
        return name;
    }

}
