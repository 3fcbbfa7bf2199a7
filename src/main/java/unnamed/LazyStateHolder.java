/*
 * Singleton InstanceProvider that builds one FeatureFlags when the class initialises, holds it in
 * a LazyProvider2, and returns that holder's content from get.
 */
package unnamed;

public final class LazyStateHolder implements InstanceProvider {
    public static final LazyStateHolder instance;
    public final LazyProvider2 lazy;

    static {
        instance = new LazyStateHolder();
    }

    public LazyStateHolder() {
        LazyProvider2 lazy = new LazyProvider2(new FeatureFlags());
        this.lazy = lazy;
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.lazy.content;
    }
}
