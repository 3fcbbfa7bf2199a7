package unnamed;

/**
 * Preferences keys of the hybrid wrapper versions (Cordova, React Native) that host the support
 * SDK, if any.
 */
public final class HybridKeys {
    public static final Key<String> CORDOVA_VERSION = new Key<>("cordova_version");
    public static final Key<String> REACT_NATIVE_VERSION = new Key<>("react_native_version");

    private HybridKeys() {
    }
}
