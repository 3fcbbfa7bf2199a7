package unnamed;

/**
 * The app is installed and up to date: the button opens it.
 */
public final class LaunchableState implements PurchaseState {
    public static final LaunchableState INSTANCE = new LaunchableState();

    private LaunchableState() {
    }

    @Override
    public String toString() {
        return "Launchable";
    }
}
