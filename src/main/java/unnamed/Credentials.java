package unnamed;

/**
 * The stored parental-control PIN: its length (count, null when no PIN was ever set), the random
 * salt (nonce) and the salted hash (tokenHash) it is checked by, and flag bits. The PIN itself is
 * never kept.
 */
public final class Credentials {
    public final Integer count;
    public final String nonce;
    public final String tokenHash;
    public final int flags;

    public Credentials(Integer count, String nonce, String tokenHash, int flags) {
        this.count = count;
        this.nonce = nonce;
        this.tokenHash = tokenHash;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials that = (Credentials) other;
        return Equality.areEqual(count, that.count) && Equality.areEqual(nonce, that.nonce)
                && Equality.areEqual(tokenHash, that.tokenHash) && flags == that.flags;
    }

    @Override
    public int hashCode() {
        int result = count == null ? 0 : count.hashCode();
        result = result * 31 + (nonce == null ? 0 : nonce.hashCode());
        result = result * 31 + (tokenHash == null ? 0 : tokenHash.hashCode());
        return result * 31 + flags;
    }

    /** The salt and hash are left out, so they never reach a log. */
    @Override
    public String toString() {
        return "Credentials(count=" + count + ", flags=" + flags + ")";
    }
}
