package unnamed;

import android.content.Context;
import android.content.Intent;

/** The contract that starts an activity for a result (input: an Intent), kind 1: StartActivityForResult. */
public final class TaggedResultContract extends ResultContract {
    public final int kind;

    public TaggedResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public int requestCode() {
        return REQUEST_CODE + kind;
    }

    /** From an activity the started one's result comes back under requestCode; otherwise it starts in a new task. */
    @Override
    public void launch(Context context, Object input) {
        Intent intent = (Intent) input;
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode());
        }
    }
}
