package unnamed;

/**
 * Outcome of running the follow-up of an installation; anything but Handled leaves it pending.
 */
public enum FollowUpResult {
    Handled,
    NotReady,
    Failed
}
