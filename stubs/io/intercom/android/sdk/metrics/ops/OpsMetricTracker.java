/* Stand-in for the support SDK's operational metric tracker (io.intercom.android.sdk.metrics.ops):
 * the SDK is not served. Each event is recorded with when it happened, so a run shows the timings. */
package io.intercom.android.sdk.metrics.ops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpsMetricTracker {
    private final List<String> recorded = Collections.synchronizedList(new ArrayList<>());

    /** Records a phase ("start", "end") of the named timing. */
    public void trackEvent(String phase, String metric) {
        recorded.add(metric + " " + phase + " at=" + System.currentTimeMillis());
    }

    public List<String> recorded() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
