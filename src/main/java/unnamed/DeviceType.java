package unnamed;

/**
 * The kind of device a screenshot was taken on.
 */
public enum DeviceType {
    PHONE, TABLET
}
