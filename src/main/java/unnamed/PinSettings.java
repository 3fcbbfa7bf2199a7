/*
 * An immutable value that is compared by length and enabled, so two settings with equal fields are
 * interchangeable as state values.
 */
package unnamed;

/**
 * Parental-control PIN settings: whether the lock is on and the chosen PIN length (null until one
 * is chosen).
 */
public final class PinSettings {
    public final Integer length;
    public final boolean enabled;

    public PinSettings(Integer length, boolean enabled) {
        this.length = length;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinSettings)) {
            return false;
        }
        PinSettings that = (PinSettings) other;
        // Objects.equals lets a null length on either side compare correctly.
        return java.util.Objects.equals(this.length, that.length) && this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // A null length hashes as 0; for example, length 4 with enabled true gives 4 * 31 + 1 =
        // 125.
        return (this.length == null ? 0 : this.length.hashCode()) * 31 + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PinSettings(length=" + this.length + ", enabled=" + this.enabled + ")";
    }
}
