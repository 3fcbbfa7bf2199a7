package unnamed;

/**
 * Whether the step after a successful installation (e.g. opening or announcing the app) still
 * has to run.
 */
public enum FollowUpState {
    Pending,
    Done
}
