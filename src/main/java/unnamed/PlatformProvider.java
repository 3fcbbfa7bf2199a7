package unnamed;

/**
 * The logging platform set up by the app, if any: PlatformHolder takes it before trying
 * LoggingPlatform.DEFAULT_PLATFORMS. Null until set.
 */
public final class PlatformProvider {
    public static volatile LoggingPlatform platform;

    private PlatformProvider() {
    }
}
