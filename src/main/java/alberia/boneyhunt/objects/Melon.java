/*
 * Shows a timed medium pickup worth 15 points that spins through its frames while visible. Each
 * appear call advances the frame and a tick counter until duration * World.FPS calls have passed,
 * then sets timeIsUp.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;
import android.graphics.Point;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Melon extends GameObject {
    private int     currentTime;

    public Melon(Bitmap bitmapMelon, int duration, Position pos) {
        size = ESize.MEDIUM;
        points = 15;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        this.bitmap = bitmapMelon;
    }

    public Melon(Point bitmapMelonSize, int duration, Position pos) {
        NAME = "Melon";
        MAX_FRAME = 21;
        size = ESize.MEDIUM;
        points = 15;
        this.duration = duration;
        this.pos = pos;
        currentTime = 0;
        this.bitmapSize = bitmapMelonSize;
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
        // Frames wrap from MAX_FRAME - 1 back to 0; with 21 that is 0 to 20.
        if (frame >= MAX_FRAME - 1) {
            frame = 0;
        } else {
            frame++;
        }
    }

    @Override
    public String getName() {
        return "melon";
    }
}
