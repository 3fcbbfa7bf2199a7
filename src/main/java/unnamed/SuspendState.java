package unnamed;

/**
 * The marker that a suspending call returns when it has suspended: Kotlin's own, so that it
 * matches what kotlinx.coroutines returns.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
