package unnamed;

import android.app.Activity;
import android.content.Intent;

import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.post.IntercomPostActivity;

/**
 * The footer of the support post screen, a composable content block: "Reply" closes the post,
 * handing its conversation's id back so that the messenger opens the conversation to answer in.
 */
public final class PostFooterContent implements Function2 {
    public final Part part;
    public final IntercomPostActivity activity;

    public PostFooterContent(Part part, IntercomPostActivity activity) {
        this.part = part;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ValueSupplier reply = () -> {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("parcel_conversation_id",
                    activity.getIntent().getStringExtra("parcel_conversation_id")).putExtra("part_id", part.getId()));
            activity.finish();
            return kotlin.Unit.INSTANCE;
        };
        PostComposables.text("Reply", new Clickables.Click(reply, true), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
