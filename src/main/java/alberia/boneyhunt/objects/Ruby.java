/*
 * Shows a timed medium pickup worth 30 points that spins through its frames while visible and sets
 * klong. Each appear call advances the frame and a tick counter until duration * World.FPS calls
 * have passed, then sets timeIsUp.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Ruby extends GameObject {
    private int     currentTime;

    public Ruby(Bitmap bitmapRuby, int duration, Position pos) {
        size = ESize.MEDIUM;
        points = 30;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        klong = true;
        this.bitmap = bitmapRuby;
    }

    public Ruby(Point bitmapRubySize, int duration, Position pos) {
        NAME = "Ruby";
        MAX_FRAME = 12;
        size = ESize.MEDIUM;
        points = 30;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        klong = true;
        this.bitmapSize = bitmapRubySize;
    }

    @Override
    public void appear() {
        // Once hit, the counter stops, so timeIsUp is set only if the time had already run out.
        if (!hit && currentTime < duration * World.FPS) {
            twist();
            currentTime++;
        }
        if (currentTime >= duration * World.FPS) {
            timeIsUp = true;
        }
    }

    private void twist() {
        // Frames wrap from MAX_FRAME - 1 back to 0; with 12 that is 0 to 11.
        if (frame >= MAX_FRAME - 1) {
            frame = 0;
        } else {
            frame++;
        }
    }

    @Override
    public String getName() {
        return "ruby";
    }
}
