/*
 * Holds the seven fixed preference keys under which the stored values are saved; the class has no
 * instances.
 */
package unnamed;

/** The preference keys of the seven StoredValues, each stored encoded by ValueCodec. */
public final class StoredValueKeys {
    /**
     * Each key name is distinct, so each value has its own preference entry.
     */
    public static final Key firstValueKey = new Key<>("first_value");
    public static final Key secondValueKey = new Key<>("second_value");
    public static final Key thirdValueKey = new Key<>("third_value");
    public static final Key fourthValueKey = new Key<>("fourth_value");
    public static final Key fifthValueKey = new Key<>("fifth_value");
    public static final Key sixthValueKey = new Key<>("sixth_value");
    public static final Key seventhValueKey = new Key<>("seventh_value");

    private StoredValueKeys() {
    }
}
