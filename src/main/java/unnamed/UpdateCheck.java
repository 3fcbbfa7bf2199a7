package unnamed;

/** One update check: the number of installed apps checked. */
public final class UpdateCheck {
    public final int apps;

    public UpdateCheck(int apps) {
        this.apps = apps;
    }
}
