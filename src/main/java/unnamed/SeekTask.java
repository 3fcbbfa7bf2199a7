/*
 * A coroutine block that hands one seek to the coordinator. The coordinator records the offset as
 * its position and then runs the callback, which writes the same offset into the playback node's
 * position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Launched in the playback node's scope: hands one seek offset to the coordinator. */
public final class SeekTask implements Function2<Object, Object, Object> {
    public final PlaybackNode playback;
    public final long offset;
    public final SeekCoordinator coordinator;
    public final SeekCallback callback;

    public SeekTask(PlaybackNode playback, long offset, SeekCoordinator coordinator, SeekCallback callback, Object completion) {
        this.playback = playback;
        this.offset = offset;
        this.coordinator = coordinator;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The coordinator records offset before running the callback, so coordinator.position is
        // already updated while the callback moves the playback node.
        coordinator.seek(offset, callback);
        return Unit.INSTANCE;
    }
}
