package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * An activity-result contract (androidx's ActivityResultContracts): this one asks for one runtime
 * permission (input: the permission name; result: Boolean granted). TaggedResultContract starts an
 * activity instead.
 */
public class ResultContract {
    /** The request code of permission requests made through this contract. */
    public static final int REQUEST_CODE = 0x4e50;

    /** The request code that this contract's requests go out under. */
    public int requestCode() {
        return REQUEST_CODE;
    }

    /** Starts the request for input from context (an Activity). */
    public void launch(Context context, Object input) {
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{(String) input}, requestCode());
        }
    }
}
