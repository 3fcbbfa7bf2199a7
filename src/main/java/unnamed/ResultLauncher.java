package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * Launches a contract's request and hands its result to the callback (androidx's
 * ActivityResultLauncher). The host activity keeps the launcher under the contract's request code
 * and delivers the result with onResult.
 */
public final class ResultLauncher {
    public final ResultContract contract;
    public Emitter callback;
    public final Context context;

    public ResultLauncher(ResultContract contract, Emitter callback, Context context) {
        this.contract = contract;
        this.callback = callback;
        this.context = context;
    }

    public void launch(Object input) {
        if (this.context instanceof ComponentActivity) {
            ((ComponentActivity) this.context).pendingResults.put(this.contract.requestCode(), this);
        }
        this.contract.launch(this.context, input);
    }

    /** The result of the last launch: passes it to the callback. */
    public void onResult(Object result) {
        this.callback.invoke(result);
    }
}
