package unnamed;

/**
 * The kind of device the app runs on when it is not a TV: a phone or a tablet.
 */
public final class PhoneDevice {
    public static final PhoneDevice INSTANCE = new PhoneDevice();

    private PhoneDevice() {
    }

    @Override
    public String toString() {
        return "Phone";
    }
}
