/*
 * Double-valued flag: text values go through Double.parseDouble, the fallback value is -3.0, and
 * the last stored value sits in a volatile double that is boxed again on each read.
 */
package unnamed;

public final class DoubleFlag extends com.google.android.gms.internal.measurement.d {
    /**
     * Volatile, so a value stored by setCachedValue is visible to readers on other threads.
     */
    public volatile double cachedValue;

    public DoubleFlag(String str, FlagSource source) {
        super(str, source);
    }

    @Override
    public final Object defaultValue() {
        return Double.valueOf(-3.0d);
    }

    @Override
    public final Object parse(String str) {
        // Text that is not a valid double throws NumberFormatException to the caller.
        return Double.valueOf(Double.parseDouble(str));
    }

    @Override
    public final Object cast(Object obj) {
        return (Double) obj;
    }

    @Override
    public final Object getCachedValue() {
        return Double.valueOf(this.cachedValue);
    }

    @Override
    public final void setCachedValue(Object obj) {
        this.cachedValue = ((Double) obj).doubleValue();
    }
}
