package unnamed;

/**
 * Tells whether a number read for an enum field is one of its values; DEFAULT accepts any
 * number (unknown ones are kept and read back as the default by the message).
 */
public interface EnumValidator {
    EnumValidator DEFAULT = number -> true;

    boolean isInRange(int number);
}
