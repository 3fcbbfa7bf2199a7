package unnamed;

/**
 * How the player's audio is used (music, speech and so on).
 */
public final class PlayerAudioAttributes {
}
