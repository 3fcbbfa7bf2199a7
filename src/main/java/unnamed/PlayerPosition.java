package unnamed;

/**
 * A playback position: item and time, before or after a discontinuity.
 */
public final class PlayerPosition {
}
