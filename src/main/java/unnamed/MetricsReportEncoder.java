/*
 * Encodes a MetricsReport by handing its window, log source metrics, global metrics and app
 * namespace to a field context, in that order. Each field is described by a FieldSpec holding its
 * name and a protobuf tag number, 1 through 4 in the same order. The shared INSTANCE keeps no
 * per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MetricsReportEncoder implements ValueEncoder {
    public static final MetricsReportEncoder INSTANCE = new MetricsReportEncoder();
    public static final FieldSpec WINDOW;
    public static final FieldSpec LOG_SOURCE_METRICS;
    public static final FieldSpec GLOBAL_METRICS;
    public static final FieldSpec APP_NAMESPACE;

    static {
        // Each FieldSpec's annotation map is an unmodifiable copy keyed by the ProtobufTag class.
        HashMap windowTags = Throw.singletonMap(ProtobufTag.class, new ProtobufTagImpl(1));
        WINDOW = new FieldSpec("window", Throw.unmodifiableCopy(windowTags));
        HashMap logSourceTags = Throw.singletonMap(ProtobufTag.class, new ProtobufTagImpl(2));
        LOG_SOURCE_METRICS = new FieldSpec("logSourceMetrics", Throw.unmodifiableCopy(logSourceTags));
        HashMap globalTags = Throw.singletonMap(ProtobufTag.class, new ProtobufTagImpl(3));
        GLOBAL_METRICS = new FieldSpec("globalMetrics", Throw.unmodifiableCopy(globalTags));
        HashMap namespaceTags = Throw.singletonMap(ProtobufTag.class, new ProtobufTagImpl(4));
        APP_NAMESPACE = new FieldSpec("appNamespace", Throw.unmodifiableCopy(namespaceTags));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of other types throw ClassCastException here.
        MetricsReport report = (MetricsReport) obj;
        FieldWriterContext context = (FieldWriterContext) obj2;
        context.add(WINDOW, report.window);
        context.add(LOG_SOURCE_METRICS, report.logSourceMetrics);
        context.add(GLOBAL_METRICS, report.globalMetrics);
        context.add(APP_NAMESPACE, report.appNamespace);
    }
}
