package unnamed;

/**
 * Key of a value in Preferences: its name. Two keys with the same name are the same key; the
 * type parameter is the value's type.
 */
public final class Key<T> {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && name.equals(((Key) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
