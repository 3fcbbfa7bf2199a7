/* Stand-in for androidx.activity.ComponentActivity (not served here): the activity base that the
   program's activities extend. */
package androidx.activity;

import android.app.Activity;

import unnamed.ComposeActivitySupport;
import unnamed.Holder2;
import unnamed.LazyValue;
import unnamed.Navigation;
import unnamed.StateCompat;

/**
 * Base of the program's activities, over android.app.Activity: stateHolder keeps whether the
 * activity has reported itself fully drawn (DrawExecutor stops once it has). Back goes to the
 * composition first (an open dialog closes), then to the activity's Navigation if it has one.
 */
public class ComponentActivity extends Activity {
    public final Holder2 stateHolder = new LazyValue((kotlin.jvm.functions.Function0<Object>) StateCompat::new);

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
