package unnamed;

/**
 * The commands that the player accepts now.
 */
public final class PlayerCommands {
}
