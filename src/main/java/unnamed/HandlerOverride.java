package unnamed;

/**
 * Changes how TypeDispatcher treats one handler's values: mode 0 (the default) drops them, any
 * other mode lets them through.
 */
public final class HandlerOverride {
    public final int mode;

    public HandlerOverride() {
        this(0);
    }

    public HandlerOverride(int mode) {
        this.mode = mode;
    }
}
