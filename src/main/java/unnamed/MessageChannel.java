package unnamed;

/**
 * A queue of messages between coroutines: send and trySend offer a message without suspending
 * (false when the channel is full or closed), close ends it.
 */
public interface MessageChannel {
    boolean trySend(Object message);

    default boolean send(Object message) {
        return trySend(message);
    }

    void close();
}
