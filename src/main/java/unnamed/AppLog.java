package unnamed;

/**
 * SdkLogger under the name that the app-info overrides use: the same minLevel, listeners and log.
 */
public final class AppLog extends SdkLogger {

    private AppLog() {
    }
}
