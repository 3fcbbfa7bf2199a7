package unnamed;

/** Builds the marketplace snapshot for the store's own package (CombinedFunction kind 7). */
public final class AccountFactory {
    public final String packageName;

    public AccountFactory(String packageName) {
        this.packageName = packageName;
    }
}
