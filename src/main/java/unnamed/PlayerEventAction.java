package unnamed;

/**
 * Event sent to each PlayerListener: the playWhenReady value and its reason.
 */
public final class PlayerEventAction {
    public final int reason;
    public final boolean value;

    public PlayerEventAction(int reason, boolean value) {
        this.reason = reason;
        this.value = value;
    }

    public final void invoke(PlayerListener listener) {
        listener.onPlayWhenReadyChanged(this.reason, this.value);
    }
}
