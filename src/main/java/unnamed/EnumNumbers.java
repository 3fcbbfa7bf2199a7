package unnamed;

/**
 * The number of a stored enum value: the value itself, or 0 (unset) for a negative one, which no
 * enum of the messages here declares.
 */
public final class EnumNumbers {
    private EnumNumbers() {
    }

    public static int forNumber(int value) {
        return value < 0 ? 0 : value;
    }
}
