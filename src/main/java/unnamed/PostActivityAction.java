package unnamed;

import io.intercom.android.sdk.post.IntercomPostActivity;

/** An action of the support post screen, run on a tap: kind 2 closes the post (its top bar's close). */
public final class PostActivityAction implements ValueSupplier {
    public final IntercomPostActivity activity;
    public final int kind;

    public PostActivityAction(IntercomPostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
