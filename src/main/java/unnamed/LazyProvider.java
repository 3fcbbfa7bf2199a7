/*
 * Singleton Provider whose get returns the held LazyValue object itself, not a computed value.
 * That LazyValue's initializer yields null.
 */
package unnamed;

public final class LazyProvider implements Provider {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final InstanceHolder lazyHolder = new InstanceHolder(new LazyValue((kotlin.jvm.functions.Function0) () -> null));

    @Override
    public final Object get() {
        return (LazyValue) this.lazyHolder.value;
    }
}
