package unnamed;

/**
 * Why an installation notification was taken down; Orphaned: no installation held it any more.
 */
public enum DismissReason {
    Completed,
    Cancelled,
    Orphaned
}
