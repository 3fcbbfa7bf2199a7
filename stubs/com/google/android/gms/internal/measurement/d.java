/* Stand-in for the measurement SDK's remote flag base (GMS is not served): a named flag whose
 * value comes from its FlagSource's overrides, else from its default. */
package com.google.android.gms.internal.measurement;

import unnamed.FlagSource;

public abstract class d {
    public final String name;
    public final FlagSource source;

    protected d(String name, FlagSource source) {
        this.name = name;
        this.source = source;
    }

    /** The default value. */
    public abstract Object defaultValue();

    /** Parses the text form of a value. */
    public abstract Object parse(String text);

    /** Casts a stored value. */
    public abstract Object cast(Object value);

    /** The cached value. */
    public abstract Object getCachedValue();

    /** Stores the cached value. */
    public abstract void setCachedValue(Object value);

    /** The flag's value: the source's override when it has one that parses, else the default. */
    public final Object get() {
        String override = source == null ? null : source.get(name);
        Object value = defaultValue();
        if (override != null) {
            try {
                value = parse(override);
            } catch (RuntimeException e) {
                value = defaultValue();
            }
        }
        setCachedValue(value);
        return cast(getCachedValue());
    }
}
