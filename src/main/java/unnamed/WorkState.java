package unnamed;

/**
 * Stage of one installation: Queued → Downloading → Verifying → ReadyToStage → Staging →
 * Committing → AwaitingUserConfirmation → Finalizing → Succeeded, or Paused on the way, or
 * Failed.
 */
public enum WorkState {
    Queued,
    Downloading,
    Verifying,
    ReadyToStage,
    Staging,
    Committing,
    AwaitingUserConfirmation,
    Finalizing,
    Paused,
    Succeeded,
    Failed;

    /** True until the installation has succeeded or failed; a paused one is still active. */
    public final boolean isActive() {
        return this != Succeeded && this != Failed;
    }

    /** True while the installation moves on by itself: active and not paused. */
    public final boolean isInProgress() {
        return isActive() && this != Paused;
    }
}
