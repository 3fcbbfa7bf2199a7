package unnamed;

/** What a picker has selected (a NumericSelection holds a pair of numbers). */
public interface PickerSelection {
}
