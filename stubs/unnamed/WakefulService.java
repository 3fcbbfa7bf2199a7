/* Stand-in for the analytics SDK's wakeful service contract: a service that stops once its last start is handled and then releases the wake lock of the intent that started it. */
package unnamed;

import android.content.Intent;

public interface WakefulService {
    boolean stopServiceIfLast(int startId);

    void completeWakefulIntent(Intent intent);
}
