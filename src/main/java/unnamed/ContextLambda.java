package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Hands out, when invoked, a service of the app context chosen by kind: 0 is the context's
 * WorkScheduler (the background work queue).
 */
public final class ContextLambda implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return WorkScheduler.getInstance(context);
    }
}
