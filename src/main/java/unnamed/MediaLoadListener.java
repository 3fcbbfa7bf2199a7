/*
 * Callbacks for the lifecycle of media loads, each identified by window index and period id. They
 * cover start, completion, error with its IOException and a canceled flag, upstream discard, and
 * downstream format change with a reason.
 */
package unnamed;

import java.io.IOException;

public interface MediaLoadListener {
    public abstract void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, LoadDetails mediaLoadData, MediaDetails loadEventInfo, int reason);

    public abstract void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadDetails mediaLoadData, MediaDetails loadEventInfo);

    public abstract void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadDetails mediaLoadData, MediaDetails loadEventInfo);

    public abstract void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadDetails mediaLoadData, MediaDetails loadEventInfo, IOException error, boolean wasCanceled);

    public abstract void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, MediaDetails loadEventInfo);
}
