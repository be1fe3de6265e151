/*
 * Fish is a stationary, timed, 5-point object. Each appear() call loops a 9-frame sprite until
 * duration*24 calls have passed, and then it sets timeIsUp.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;

import alberia.boneyhunt.game.Position;

public class Fish extends GameObject {

    /**
     * twist() reads this static 9, not the inherited instance field, which Fish never sets.
     */
    public static int MAX_FRAME = 9; // hides GameObject.MAX_FRAME

    private int currentTime;

    public Fish(Bitmap prefillBMP, int time, Position pos, int xBorderMin, int yBorderMin,
                int xBorderMax, int yBorderMax) {
        super();
        points = 5;
        duration = time;
        this.pos = pos;
        currentTime = 0;
        bitmap = prefillBMP;
    }

    @Override
    public void appear() {
        // The count runs for duration*24 calls, so duration 5 gives 120. A hit stops the count.
        if (!hit && currentTime < duration*24) {
            this.twist();
            currentTime ++;
        }
        if (currentTime >= duration*24) {
            timeIsUp = true;
        }
    }

    private void twist() {
        // Wraps from frame 8 back to 0.
        if (frame >= MAX_FRAME-1) {
            frame = 0;
        } else {
            frame++;
        }
    }

}
