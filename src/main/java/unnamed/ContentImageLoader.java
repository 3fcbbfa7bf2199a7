package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A job picked by kind. Kind 23 hands a uri to a {@link DeepLinkHandler}'s repository
 * ({@link DeepLinkRepository#handleUri}) and returns its answer. Other kinds are not known here.
 */
public final class ContentImageLoader extends SuspendLambda2 implements Function2<Object, Object, Object> {
    private final Object target;
    private final Object argument;
    private final int kind;
    private int label;

    public ContentImageLoader(Object target, Object argument, Continuation2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContentImageLoader) create(scope, ContinuationAdapter.of(continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ContentImageLoader(this.target, this.argument, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (this.kind != 23) {
            throw new IllegalStateException("Unknown job kind " + this.kind);
        }
        if (this.label != 0) {
            // Resumed with the repository's answer.
            return result;
        }
        this.label = 1;
        return ((DeepLinkHandler) this.target).source.handleUri((Uri) this.argument, this);
    }
}
