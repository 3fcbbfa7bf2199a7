/*
 * Runs one fixed action on a shared PlayerSessionState, chosen by kind, each time get() is called.
 * Kinds 1, 2, 3 and 5 call one player method, kinds 0 and 4 pass the state to Helpers.release, and
 * kind 6 selects the session's index in the pending entry's owner list. Kinds 0 and 4 return Unit,
 * and every other kind returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements ValueSupplier {
    public final int kind;
    public final PlayerSessionState state;

    public ActionLambda(PlayerSessionState sessionState, int kind) {
        this.kind = kind;
        this.state = sessionState;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        PlayerSessionState state = this.state;
        switch (this.kind) {
            case 0:
                Helpers.release(state);
                return unit;
            case 1:
                state.player.setEnabled(true);
                break;
            case 2:
                state.player.setActive(true);
                break;
            case 3:
                state.player.stop();
                break;
            case 4:
                Helpers.release(state);
                return unit;
            case 5:
                state.player.pause();
                break;
            case 6:
                TrackerEntry entry = state.pending.kind;
                int index = state.session.index;
                entry.owner.list.select(index);
                break;
            default:
                // This branch covers any kind other than 0 to 6. An inactive tracker resets the
                // timer, and an active one runs its callback only when the callback is non-null
                // and the state is not paused.
                PlaybackTracker tracker = state.pending;
                TimerHelper timer = state.timer;
                boolean paused = state.paused;
                if (!tracker.isActive()) {
                    TimerHelper.reset(timer);
                } else if (!paused) {
                    Runnable2 callback = tracker.callback;
                    if (callback != null) {
                        ((Runnable2) callback).run();
                    }
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }
}
