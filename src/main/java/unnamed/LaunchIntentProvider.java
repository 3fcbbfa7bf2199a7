package unnamed;

/** Makes the intent that launches an app, from the app's package name. */
public final class LaunchIntentProvider {
    /** Given the package name, gives the launch Intent. */
    public final Emitter intentFactory;

    public LaunchIntentProvider(Emitter intentFactory) {
        this.intentFactory = intentFactory;
    }
}
