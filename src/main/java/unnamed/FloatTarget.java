package unnamed;

/** Somewhere a float value is written to (a property of a node or layer). */
public interface FloatTarget {
    void set(float value);
}
