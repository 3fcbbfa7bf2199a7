/* Stand-in for the analytics SDK's delayed engagement task (Firebase is not served): the tasks still pending, dropped by clear. */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Cleaner {
    public final List<Runnable> pending = new CopyOnWriteArrayList<>();

    public void clear() {
        pending.clear();
    }
}
