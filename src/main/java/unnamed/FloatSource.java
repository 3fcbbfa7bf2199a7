/*
 * Returns one of two integer values from a layout state holder as a float, chosen by index: 0
 * reads the first and any other index reads the second. The value is read fresh on every get call.
 */
package unnamed;

public final class FloatSource implements ValueSupplier
{
    public final int index;
    public final LayoutStateHolder source;

    public FloatSource(final LayoutStateHolder source, final int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        final LayoutStateHolder source = this.source;
        int value;
        switch (index) {
            case 0: {
                value = source.layoutState.first.getIntValue();
                break;
            }
            default: {
                value = source.layoutState.second.getIntValue();
                break;
            }
        }
        return (float) value;
    }
}
