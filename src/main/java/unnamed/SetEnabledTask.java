/*
 * Sets playWhenReady on the controller's player and sends event 23 with a PlayerEventAction to its
 * listeners, only when the value actually changes. Repeating the current value does nothing.
 */
package unnamed;

public final class SetEnabledTask implements Runnable {
    public final PlayerController controller;
    public final boolean value;

    public SetEnabledTask(PlayerController controller, boolean value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final void run() {
        int sdkInt = Util.SDK_INT;
        PlayerState playerState = this.controller.player;
        boolean current = playerState.playWhenReady;
        boolean value = this.value;
        if (current == value) {
            return;
        }
        playerState.playWhenReady = value;
        playerState.listeners.sendEvent(23, new PlayerEventAction(1, value));
    }
}
