/*
 * Supplies one SharedState per provider, created in the constructor and wrapped in LazyProvider2;
 * get returns the holder's value.
 */
package unnamed;

public final class SharedStateProvider implements Provider {
    public final LazyProvider2 holder;

    public static final SharedStateProvider instance = new SharedStateProvider();

    public SharedStateProvider() {
        SharedState _init = new SharedState();
        holder = new LazyProvider2(_init);
    }

    @Override
    public final Object get() {
        return (SharedState) holder.value;
    }
}
