package unnamed;

/**
 * Which kinds of files a file picker offers.
 */
public enum PickerMediaType {
    All
}
