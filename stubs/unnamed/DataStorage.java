/* Stand-in for the analytics SDK's in-memory data (Firebase is not served): the engagement timer and a cache of values by key. */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataStorage {
    public final Object service;
    public final Timer timer;
    public final Map<String, Object> cache = new ConcurrentHashMap<>();

    public DataStorage(MeasurementService service) {
        this.service = service;
        this.timer = new Timer(this);
    }

    public void assertNotMain() {
        new TaskHost((MeasurementService) service).assertNotMain();
    }
}
