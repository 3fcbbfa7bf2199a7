package unnamed;

/** Called with the scope whose observed state reads changed (Compose's onCommitAffectingLayer). */
public interface InvalidationCallback {
    /** Marks a coordinator's layer to be drawn again. */
    InvalidationCallback DEFAULT = scope -> ((LayerCoordinator) scope).layerInvalidated = true;

    void onChanged(Object scope);
}
