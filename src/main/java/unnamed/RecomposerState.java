package unnamed;

/** What a recomposer is doing (Compose's Recomposer.State), in order: changes count from Idle on. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
