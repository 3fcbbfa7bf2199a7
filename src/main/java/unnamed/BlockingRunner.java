package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspend block from blocking code: the calling thread waits until the block, run in the
 * given context, has its result.
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlockingOn(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, new ContentBitmapJob.BlockBridge(block));
    }
}
