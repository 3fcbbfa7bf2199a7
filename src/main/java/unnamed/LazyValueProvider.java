/*
 * Source that returns one supplier-built value, created once under synchronized lazy
 * initialisation and shared by every get call.
 */
package unnamed;

public final class LazyValueProvider implements ValueSource {

    public final LazyValue lazyValue;

    public LazyValueProvider(ValueSupplier supplier) {
        this.lazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, supplier);
    }

    @Override
    public final Object get(SourceContext context) {
        // The context argument is ignored; every call returns the same lazily created value.
        return this.lazyValue.getValue();
    }
}
