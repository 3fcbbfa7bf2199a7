package unnamed;

/**
 * The stored parental-control PIN: a random salt and the hash of salt and PIN. A missing salt or
 * hash means no PIN can match.
 */
public final class PinRecord {
    public final String salt;
    public final String hash;

    public PinRecord(String salt, String hash) {
        this.salt = salt;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinRecord)) {
            return false;
        }
        PinRecord that = (PinRecord) other;
        return java.util.Objects.equals(this.salt, that.salt) && java.util.Objects.equals(this.hash, that.hash);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.salt, this.hash);
    }

    /** Neither salt nor hash is printed. */
    @Override
    public String toString() {
        return "PinRecord(salt=***, hash=***)";
    }
}
