package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stateless encoder shared through INSTANCE. Each field carries a tag number from 1 to 4.
 */
public final class MetricsReportEncoder implements EntityEncoder {
    public static final MetricsReportEncoder INSTANCE = new MetricsReportEncoder();
    public static final EncodedField WINDOW;
    public static final EncodedField LOG_SOURCE_METRICS;
    public static final EncodedField GLOBAL_METRICS;
    public static final EncodedField APP_NAMESPACE;

    static {
        HashMap windowTags = Throw.singletonMap(FieldTag.class, new FieldTagImpl(1));
        WINDOW = new EncodedField("window", Throw.unmodifiableCopy(windowTags));
        HashMap logSourceTags = Throw.singletonMap(FieldTag.class, new FieldTagImpl(2));
        LOG_SOURCE_METRICS = new EncodedField("logSourceMetrics", Throw.unmodifiableCopy(logSourceTags));
        HashMap globalTags = Throw.singletonMap(FieldTag.class, new FieldTagImpl(3));
        GLOBAL_METRICS = new EncodedField("globalMetrics", Throw.unmodifiableCopy(globalTags));
        HashMap namespaceTags = Throw.singletonMap(FieldTag.class, new FieldTagImpl(4));
        APP_NAMESPACE = new EncodedField("appNamespace", Throw.unmodifiableCopy(namespaceTags));
    }

    /**
     * Fields are written in tag order. The arguments must be a MetricsReport and a
     * FieldWriterContext, or the casts throw.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricsReport report = (MetricsReport) obj;
        FieldWriterContext context = (FieldWriterContext) obj2;
        context.add(WINDOW, report.window);
        context.add(LOG_SOURCE_METRICS, report.logSourceMetrics);
        context.add(GLOBAL_METRICS, report.globalMetrics);
        context.add(APP_NAMESPACE, report.appNamespace);
    }
}
