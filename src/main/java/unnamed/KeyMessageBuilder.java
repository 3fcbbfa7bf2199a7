package unnamed;

/**
 * Builder of a KeyMessage, starting from a new empty message.
 */
public final class KeyMessageBuilder {
    public final KeyMessage instance = (KeyMessage) KeyMessage.getDefaultInstance().newMutableInstance();
}
