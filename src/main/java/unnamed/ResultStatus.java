package unnamed;

/**
 * Whether the outcome of a finished installation has been reported yet.
 */
public enum ResultStatus {
    Pending,
    Reported
}
