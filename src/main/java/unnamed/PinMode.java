package unnamed;

/**
 * Step of the parental-control PIN screen: unlock with the stored PIN, create a new PIN, or
 * confirm the new PIN by entering it again.
 */
public enum PinMode {
    Unlock,
    Create,
    Confirm
}
