/* Stand-in for androidx.activity.ComponentActivity (not served here): the activity base that the
   program's activities extend. */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.ComposeActivitySupport;
import unnamed.Holder2;
import unnamed.LazyValue;
import unnamed.Navigation;
import unnamed.ResultLauncher;
import unnamed.StateCompat;

/**
 * Base of the program's activities, over android.app.Activity: stateHolder keeps whether the
 * activity has reported itself fully drawn (DrawExecutor stops once it has). Back goes to the
 * composition first (an open dialog closes), then to the activity's Navigation if it has one.
 * pendingResults holds the launchers whose requests wait for an answer, by request code
 * (androidx's ActivityResultRegistry).
 */
public class ComponentActivity extends Activity {
    public final Holder2 stateHolder = new LazyValue((kotlin.jvm.functions.Function0<Object>) StateCompat::new);
    public final Map<Integer, ResultLauncher> pendingResults = new HashMap<>();

    /** A permission request's answer: its launcher gets whether the permission was granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** A started activity's result: its launcher gets the result code. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.onResult(resultCode);
        }
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        ((StateCompat) stateHolder.getValue()).markReady();
    }

    @Override
    public void onBackPressed() {
        if (!ComposeActivitySupport.onBackPressed(this)) {
            // Then the activity's own routes (Navigation pops its top route, or finishes).
            Navigation navigation = Navigation.of(this);
            if (navigation != null) {
                navigation.back();
            } else {
                super.onBackPressed();
            }
        }
    }
}
