package unnamed;

/** A passed file check, with what was verified. */
public final class VerifyResult {
    public final String detail;

    public VerifyResult(String detail) {
        this.detail = detail;
    }
}
