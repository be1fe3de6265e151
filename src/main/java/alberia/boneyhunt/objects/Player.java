/*
 * Represents the player by keeping the given start position object as its position.
 */
package alberia.boneyhunt.objects;

import alberia.boneyhunt.game.Position;

public class Player extends GameObject {

    public Player(Position startPos) {
        pos = startPos;
    }

}
