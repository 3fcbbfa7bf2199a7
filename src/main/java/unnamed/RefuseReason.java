package unnamed;

/** Why a file was refused. */
public final class RefuseReason implements VerifyOutcome {
    public final String reason;

    public RefuseReason(String reason) {
        this.reason = reason;
    }
}
