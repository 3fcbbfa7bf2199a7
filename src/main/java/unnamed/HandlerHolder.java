package unnamed;

/**
 * Holds the one handler a default setting uses.
 */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
