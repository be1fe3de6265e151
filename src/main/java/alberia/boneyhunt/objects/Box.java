/*
 * Box is a timed object with no animation or points of its own. appear() only counts calls up to
 * duration*World.FPS and then sets timeIsUp. A hit stops the count, and the frame stays at 0.
 */
package alberia.boneyhunt.objects;

import android.graphics.Bitmap;

import alberia.boneyhunt.game.Position;
import alberia.boneyhunt.game.World;

public class Box extends GameObject {

    private int currentTime;

    public Box(Bitmap prefillBMP, int duration, Position pos) {
        super();
        this.duration = duration;
        this.timeIsUp = false;
        this.pos = pos;
        currentTime = 0;
        bitmap = prefillBMP;
    }

    @Override
    public void appear() {
        if (!hit && currentTime < duration*World.FPS) {
            currentTime ++;
        }
        if (currentTime >= duration*World.FPS) {
            timeIsUp = true;
        }
    }

}
