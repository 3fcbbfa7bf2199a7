/*
 * A coroutine context element that records which data store an updateData call is running on and
 * links to the element of any enclosing call. updateData walks up this chain and reports an
 * illegal state if any level holds the same store instance, which blocks a nested update on one
 * store.
 */
package unnamed;

public final class NestedUpdateGuardContext implements Config {
    public final NestedUpdateGuardContext parent;
    public final DataWriter store;

    public NestedUpdateGuardContext(NestedUpdateGuardContext parent, DataWriter store) {
        this.parent = parent;
        this.store = store;
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return Equality.plus(this, context);
    }

    @Override
    public final Config get(ContextKey key) {
        return Equality.get(this, key);
    }

    public final void updateData(DataWriter dataWriter) {
        // Stores are compared by reference, and the walk ends quietly at the root, whose parent is
        // null.
        if (this.store != dataWriter) {
            NestedUpdateGuardContext parent = this.parent;
            if (parent != null) {
                parent.updateData(dataWriter);
            }
            return;
        }
        ErrorLogger.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final ContextKey getKey() {
        return UninitializedMarker.NESTED_UPDATE_KEY;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        return Equality.minusKey(this, key);
    }
}
