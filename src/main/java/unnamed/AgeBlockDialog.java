package unnamed;

/**
 * The dialog state shown when the age gate holds an app back: the app's name and why.
 */
public final class AgeBlockDialog {
    public final String appName;
    public final AgeCheckBlocked reason;

    public AgeBlockDialog(String appName, AgeCheckBlocked reason) {
        this.appName = appName;
        this.reason = reason;
    }
}
