package unnamed;

import java.util.ConcurrentModificationException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throws the errors that the code raises on states it does not handle: a branch that no case
 * matched, a broken invariant, a bad argument. report, log and logError only log the problem
 * (through SdkLogger, as an error) for callers that go on with a fallback. ErrorLog is the same
 * helper under a shorter name; shared writes warnings.
 */
public class ErrorLogger {
    public static final ErrorLogger shared = new ErrorLogger();

    protected ErrorLogger() {
    }

    /** Logs a warning that does not stop the caller. */
    public final void warn(String message) {
        SdkLogger.log(LogLevel.WARNING, "ErrorLogger", () -> message);
    }

    /** A value that no branch handles. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        noWhenBranchMatched();
    }

    public static void noBranchMatched() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void reportUnreachable() {
        noWhenBranchMatched();
    }

    public static void unexpectedState() {
        noWhenBranchMatched();
    }

    public static void fail() {
        noWhenBranchMatched();
    }

    /**
     * A state that no branch handles, where the caller goes on with a fallback (null, 0): logs it
     * as an error and returns.
     */
    public static void report() {
        report("Unexpected state: no branch matched");
    }

    public static void logError() {
        report();
    }

    public static void log() {
        report();
    }

    /** A broken invariant or a call in the wrong state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static void unreachable(String message) {
        illegalState(message);
    }

    public static void invalidState(String message) {
        illegalState(message);
    }

    public static void stateError(String message) {
        illegalState(message);
    }

    /** Logs message as an error through SdkLogger and returns; the caller goes on. */
    public static void report(String message) {
        SdkLogger.log(LogLevel.ERROR, "ErrorLogger", () -> message);
    }

    /** An argument that the callee cannot take. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A saved-state key that is missing, null or of another type than expected. */
    public static void savedStateKeyMissing(String key) {
        invalidArgument("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }

    public static void argumentError(String message) {
        invalidArgument(message);
    }

    public static void nullArgument(String message) {
        invalidArgument(message);
    }

    public static void log(String message) {
        report(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A collection changed while it was being walked. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
