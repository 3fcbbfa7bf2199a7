package unnamed;

/**
 * Preferences keys of the support SDK's cached user attributes (JSON text) and of the earliest
 * time the next attribute update may be sent.
 */
public final class CacheKeys {
    public static final CacheKeys INSTANCE = new CacheKeys();
    public static final Key<String> CACHED_ATTRIBUTES = new Key<>("cached_attributes");
    public static final Key<String> EARLIEST_UPDATE_AT = new Key<>("earliest_update_at");

    private CacheKeys() {
    }
}
