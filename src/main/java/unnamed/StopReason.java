package unnamed;

/**
 * Why an installation is paused: the person paused it, its constraints (network, storage) are
 * not met, or the foreground host could not run.
 */
public enum StopReason {
    User,
    WaitingForConstraints,
    WaitingForForeground
}
