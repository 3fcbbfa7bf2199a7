/* Stand-in for the analytics SDK's local database (Firebase is not served): its records are the batches the measurement service keeps (uploads); its tasks run on the service's worker queue. */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class Database {
    public final Object service;
    public volatile boolean writing;

    public Database(MeasurementService service) {
        this.service = service;
    }

    public void assertNotMain() {
        new TaskHost((MeasurementService) service).assertNotMain();
    }

    public void assertInitialized() {
        MeasurementService.checkInitialized(service);
    }

    public Session openSession(boolean readOnly) {
        return new Session(readOnly, ((MeasurementService) service).uploads.size());
    }

    public void beginWrite() {
        writing = true;
    }

    public void execute(Runnable task) {
        ((MeasurementService) service).worker.enqueue(task);
    }

    /** Waits until the records queued so far are written. */
    public void flush() {
        sync(new AtomicReference<>());
    }

    /** Waits (up to 5 s) until the tasks queued before it ran; result then holds true. */
    public void sync(AtomicReference<Object> result) {
        CountDownLatch done = new CountDownLatch(1);
        execute(() -> {
            result.set(Boolean.TRUE);
            done.countDown();
        });
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
