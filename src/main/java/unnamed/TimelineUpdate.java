package unnamed;

/**
 * The player's timeline after a change.
 */
public final class TimelineUpdate {
}
