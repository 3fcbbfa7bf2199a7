package unnamed;

/**
 * What the conversation shows under its bottom bar: nothing, or the support provider's badge.
 */
public enum BottomBadge {
    NONE,
    POWERED_BY
}
