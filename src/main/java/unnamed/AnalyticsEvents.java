/*
 * Builds attribute maps for app analytics events and passes each one to EventLogger under a fixed
 * event name. Keys are inserted in a set order into a LinkedHashMap, and optional values are added
 * only when present. For the two failure events, an error report is also sent through
 * AnalyticsHelper.report when an errorReporter was supplied.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class AnalyticsEvents {

    public final EventLogger logger;
    /**
     * May be null. It only decides whether failure events are also reported; the report itself
     * goes through the static AnalyticsHelper.report.
     */
    public final AnalyticsHelper errorReporter;

    public AnalyticsEvents(EventLogger logger, AnalyticsHelper errorReporter) {
        Objects.requireNonNull(logger);
        this.logger = logger;
        this.errorReporter = errorReporter;
    }

    /**
     * Adds a single "event_name" entry to the given attributes through Etc.merge; the result is
     * what gets reported together with the exception.
     */
    public static LinkedHashMap withEventName(String eventName, LinkedHashMap map) {
        Map eventNameAttr = Collections.singletonMap("event_name", eventName);
        Objects.requireNonNull(eventNameAttr);
        return Etc.merge(map, eventNameAttr);
    }

    public final void logApplicationCardTap(ScreenSource screen, String appId, SourceTag tag) {
        Objects.requireNonNull(appId);
        Map data = new LinkedHashMap<>();
        data.put("origin", screen.value);
        data.put("app_id", appId);
        data.put("kind", tag.kind());
        logger.logEvent("application_card_supplementary_did_tap", data);
    }

    /**
     * status_code is added only when statusCode is non-null. The error report is built before the
     * "error" description is added to data. That description is added afterwards, so only the
     * logged event carries it.
     */
    public final void logFeedLoadFailed(TabSource source, boolean isFirstPage, boolean hadContent, ErrorKind errorKind, Integer statusCode, Exception error) {
        LinkedHashMap data = new LinkedHashMap<>();
        data.put("tab", source.value);
        data.put("is_first_page", isFirstPage);
        data.put("had_content", hadContent);
        data.put("error_kind", errorKind.value());
        if (statusCode != null) {
            data.put("status_code", statusCode);
        }
        if (errorReporter != null) {
            LinkedHashMap eventData = withEventName("feed_load_failed", data);
            AnalyticsHelper.report(error, eventData);
        }
        // The exception is turned into text by Helpers.describeError with a first argument of 0,
        // the same call used by the other failure events.
        data.put("error", Helpers.describeError(0, error));
        logger.logEvent("feed_load_failed", data);
    }

    public final void logFeedLoadedWithParsingErrors(TabSource source, boolean isFirstPage, int itemCount) {
        Map data = new LinkedHashMap<>();
        data.put("tab", source.value);
        data.put("is_first_page", isFirstPage);
        data.put("item_count", itemCount);
        logger.logEvent("feed_loaded_with_parsing_errors", data);
    }

    /**
     * appId is optional: a null id leaves the "app_id" key out, while "reason" is always present.
     */
    public final void logInstallationSessionAbandoned(String appId, Reason reason) {
        Map data = new LinkedHashMap<>();
        if (appId != null) {
            data.put("app_id", appId);
        }
        data.put("reason", reason.value());
        logger.logEvent("installation_session_abandoned", data);
    }

    public final void logMarketplaceButtonInstallationCancelled(double progress, String appId) {
        Map data = new LinkedHashMap<>();
        data.put("app_id", appId);
        data.put("progress", progress);
        logger.logEvent("marketplace_button_installation_cancelled", data);
    }

    /**
     * The error report happens only with a non-null errorReporter; in either case the logged event
     * gets an "error" description.
     */
    public final void logNetworkRequestFailed(int statusCode, Exception error, String url) {
        LinkedHashMap data = new LinkedHashMap<>();
        data.put("url", url);
        data.put("status_code", statusCode);
        if (errorReporter != null) {
            LinkedHashMap eventData = withEventName("network_request_failed", data);
            AnalyticsHelper.report(error, eventData);
        }
        data.put("error", Helpers.describeError(0, error));
        logger.logEvent("network_request_failed", data);
    }

    /**
     * attempt is logged under "retry_count", and "error" is added only when an IOException is
     * present.
     */
    public final void logNetworkRequestWillRetry(String url, int attempt, int statusCode, IOException error) {
        Map data = new LinkedHashMap<>();
        data.put("url", url);
        data.put("retry_count", attempt);
        data.put("status_code", statusCode);
        if (error != null) {
            data.put("error", Helpers.describeError(0, error));
        }
        logger.logEvent("network_request_will_retry", data);
    }
}
