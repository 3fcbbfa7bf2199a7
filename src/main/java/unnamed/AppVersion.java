package unnamed;

/**
 * A version of an app: its name as shown to people and its version code, by which versions are
 * ordered.
 */
public final class AppVersion {
    public final String name;

    public final long code;

    public AppVersion(String name, long code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppVersion && ((AppVersion) other).code == this.code
                && java.util.Objects.equals(((AppVersion) other).name, this.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.name) * 31 + Long.hashCode(this.code);
    }

    @Override
    public String toString() {
        return "AppVersion(name=" + this.name + ", code=" + this.code + ")";
    }
}
