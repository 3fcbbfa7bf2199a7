/* Stand-in for the measurement SDK's remote flag base (GMS is not served): a named flag whose
 * value comes from its FlagSource's overrides, else from the default a(); b parses the text form,
 * c casts, d/e read and write the cached value. */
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
    public abstract Object a();

    /** Parses the text form of a value. */
    public abstract Object b(String text);

    /** Casts a stored value. */
    public abstract Object c(Object value);

    /** The cached value. */
    public abstract Object d();

    /** Stores the cached value. */
    public abstract void e(Object value);

    /** The flag's value: the source's override when it has one that parses, else the default. */
    public final Object get() {
        String override = source == null ? null : source.get(name);
        Object value = a();
        if (override != null) {
            try {
                value = b(override);
            } catch (RuntimeException e) {
                value = a();
            }
        }
        e(value);
        return c(d());
    }
}
