package unnamed;

/** Log line, built only when logged: the package has no launcher activity to open. */
public final class PackageMessage implements ValueSupplier {
    public final String packageName;

    public PackageMessage(String packageName, int kind) {
        this.packageName = packageName;
    }

    @Override
    public Object get() {
        return "No launch intent for package " + this.packageName;
    }
}
