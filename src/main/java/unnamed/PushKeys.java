package unnamed;

/**
 * Preferences key of the push token the support SDK registered.
 */
public final class PushKeys {
    public static final Key<String> PUSH_TOKEN = new Key<>("push_token");

    private PushKeys() {
    }
}
