package unnamed;

/** A view's focus owner: holds the invalidation manager of its focus targets. */
public final class FocusOwnerImpl {
    public final FocusInvalidationManager invalidationManager = new FocusInvalidationManager();
}
