package unnamed;

/**
 * Preferences key of the support SDK's device identifier.
 */
public final class DeviceIdKeys {
    public static final Key<String> DEVICE_IDENTIFIER = new Key<>("device_identifier");

    private DeviceIdKeys() {
    }
}
