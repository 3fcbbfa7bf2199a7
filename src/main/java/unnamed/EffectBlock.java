package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The launched effects of the notification prompt (suspend blocks, invoked with scope and
 * continuation). Kind 1 cycles the card stack for as long as it runs: every 2.5 s the front card
 * lifts (animating = true) and 0.35 s later goes to the back while the others move forward (each
 * slot s of order becomes s - 1, slot 0 becomes the last), then animating is cleared. Kind 0
 * runs when the prompt's reset key changes: a prompt left pending (pending = true) is shown
 * again (visible = true, pending = false).
 */
public final class EffectBlock implements BinaryFunction {
    private static final long PAUSE_MS = 2500L;
    private static final long LIFT_MS = 350L;

    public final int kind;
    public final int resetKey;
    public final NavigationState first;
    public final NavigationState second;

    /** Kind 1 and over: first = animating, second = order. */
    public EffectBlock(Object animating, Object order, Object continuation, int kind) {
        this.kind = kind;
        this.resetKey = 0;
        this.first = (NavigationState) animating;
        this.second = (NavigationState) order;
    }

    /** Kind 0: first = pending, second = visible. */
    public EffectBlock(int resetKey, Object pending, Object visible, Object continuation) {
        this.kind = 0;
        this.resetKey = resetKey;
        this.first = (NavigationState) pending;
        this.second = (NavigationState) visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(this.first.getValue())) {
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        return new Cycle((Continuation<Object>) continuation).run();
    }

    /** The running stack cycle: a continuation that delay resumes after each pause. */
    private final class Cycle implements Continuation<Object> {
        private final Continuation<Object> completion;
        private int phase;

        Cycle(Continuation<Object> completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return this.completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                this.completion.resumeWith(ResultKt.createFailure(e));
                return;
            }
            run();
        }

        Object run() {
            while (true) {
                long wait;
                if (this.phase == 1) {
                    first.setValue(Boolean.TRUE);
                    wait = LIFT_MS;
                    this.phase = 2;
                } else {
                    if (this.phase == 2) {
                        List<Integer> order = new ArrayList<>();
                        int size = ((List<?>) second.getValue()).size();
                        for (Object slot : (List<?>) second.getValue()) {
                            int s = ((Number) slot).intValue();
                            order.add(s == 0 ? size - 1 : s - 1);
                        }
                        second.setValue(order);
                        first.setValue(Boolean.FALSE);
                    }
                    wait = PAUSE_MS;
                    this.phase = 1;
                }
                if (DelayKt.delay(wait, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        }
    }
}
