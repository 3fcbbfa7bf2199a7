package unnamed;

import java.util.List;

/**
 * A transport client's metrics report: the time window it covers, metrics per log source
 * (LogSourceEntry), global metrics and the app's namespace.
 */
public final class MetricsReport {
    public final Object window;
    public final List logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public MetricsReport(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
