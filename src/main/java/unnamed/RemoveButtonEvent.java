package unnamed;

/** A tap on the marketplace button's "remove" action for app. */
public final class RemoveButtonEvent {
    public final Target app;

    public RemoveButtonEvent(Target app) {
        app.getClass();
        this.app = app;
    }

    /** The app the button stands for: its installation metadata. */
    public static final class Target {
        public final AppInstallationMetadata metadata;

        public Target(AppInstallationMetadata metadata) {
            metadata.getClass();
            this.metadata = metadata;
        }
    }
}
