package unnamed;

/**
 * Hands changes asked by the app to the state of the player it controls.
 */
public final class PlayerController {
    public final PlayerState player;

    public PlayerController(PlayerState player) {
        this.player = player;
    }
}
