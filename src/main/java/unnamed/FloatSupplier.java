package unnamed;

/** Gives a float value on demand. */
public interface FloatSupplier {
    float value();
}
