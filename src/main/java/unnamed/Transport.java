package unnamed;

/** How a submitted phone number is reached: by text message or by call. */
public enum Transport {
    SMS,
    CALL
}
