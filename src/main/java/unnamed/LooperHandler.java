/*
 * Handler subclass that adds no behaviour of its own; each constructor binds it to the looper
 * passed in, and one also takes a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper l) {
        super(l);
    }
    public LooperHandler(Looper mainLooper, int i) {
        super(mainLooper);
        Looper.getMainLooper();
    }
    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
