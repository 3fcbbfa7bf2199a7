package unnamed;

/** One problem found while checking an APK's signatures: which scheme and what is wrong. */
public final class SignatureError {
    public final String scheme;
    public final String message;

    public SignatureError(String scheme, String message) {
        this.scheme = scheme;
        this.message = message;
    }

    @Override
    public String toString() {
        return scheme + ": " + message;
    }
}
