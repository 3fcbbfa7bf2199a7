package unnamed;

/** Outcome of an APK signature check: VerifyResult (passed) or RefuseReason (refused). */
public interface VerifyOutcome {
}
