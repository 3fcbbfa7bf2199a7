package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a key that composables read with Composer.consume. Where no enclosing
 * LocalMap provides a value, the key's default factory gives one (made once, then kept).
 */
public class CompositionLocalKey {
    private final Function0<?> defaultFactory;
    private Object defaultValue = CompositionKeys.EMPTY;
    private final String name;

    public CompositionLocalKey(String name, Function0<?> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public CompositionLocalKey(Function0<?> defaultFactory) {
        this(null, defaultFactory);
    }

    /** The value used where nothing provides this local. */
    public synchronized Object defaultValue() {
        if (this.defaultValue == CompositionKeys.EMPTY) {
            this.defaultValue = this.defaultFactory == null ? null : this.defaultFactory.invoke();
        }
        return this.defaultValue;
    }

    @Override
    public String toString() {
        return this.name != null ? this.name : "CompositionLocal@" + Integer.toHexString(hashCode());
    }
}
