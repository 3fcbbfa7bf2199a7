package unnamed;

/**
 * Singleton wrapper that exposes a single ProviderTarget instance through get().
 */
public final class SingletonProvider implements Provider {
    public static final SingletonProvider instance = new SingletonProvider();

    /**
     * The ProviderTarget is built once per SingletonProvider. get() always returns provider.value.
     */
    public final LazyProvider2 provider = new LazyProvider2(new ProviderTarget());

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
