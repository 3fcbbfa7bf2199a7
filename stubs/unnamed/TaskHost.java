/* Stand-in for the analytics SDK's task host (Firebase is not served): the measurement service a task works for, with the SDK's thread and state checks. */
package unnamed;

import android.os.Looper;

public final class TaskHost {
    public final Object service;
    /** Whether measurement was disabled when the analytics data was last reset. */
    public boolean resetFlag;

    public TaskHost(MeasurementService service) {
        this.service = service;
    }

    /** Work that reads or writes storage must not run on the main thread. */
    public void assertNotMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void assertInitialized() {
        MeasurementService.checkInitialized(service);
    }
}
