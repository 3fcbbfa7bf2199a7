/* Stand-in for the in-app support SDK's metric tracker (io.intercom.android.sdk.metrics): the SDK
 * is not served. Each call is recorded as one line in recorded(), so a run shows what was tracked. */
package io.intercom.android.sdk.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each tracking call here only turns its event name and key=value pairs into one text line, which
 * it appends to a synchronized in-memory list, and nothing is sent anywhere; recorded() copies
 * that list while holding the list's lock.
 */
public class MetricTracker {
    private final List<String> recorded = Collections.synchronizedList(new ArrayList<>());

    /** The metrics recorded so far, oldest first, each as "name key=value ...". */
    public List<String> recorded() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    private void record(String name, Object... keysAndValues) {
        StringBuilder line = new StringBuilder(name);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            line.append(' ').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        recorded.add(line.toString());
    }

    public void failedHelpCenter(String place, String context, String statusCode, boolean fromSearchBrowse) {
        record("failed_help_center", "place", place, "context", context, "status_code", statusCode, "search_browse", fromSearchBrowse);
    }

    public void viewedNativeHelpCenter(String context, boolean showFooter, boolean fromSearchBrowse) {
        record("viewed_native_help_center", "context", context, "show_footer", showFooter, "search_browse", fromSearchBrowse);
    }

    public void viewedTicketDetails(Long ticketTypeId, String conversationId, String status, String source) {
        record("viewed_ticket_details", "ticket_type_id", ticketTypeId, "conversation_id", conversationId, "status", status, "source", source);
    }

    public void submittedCreateTicketForm(Long ticketTypeId, String conversationId, String source) {
        record("submitted_create_ticket_form", "ticket_type_id", ticketTypeId, "conversation_id", conversationId, "source", source);
    }

    public void clickedSearchBrowseCard() {
        record("clicked_search_browse_card");
    }

    public void clickedExternalLinkCard() {
        record("clicked_external_link_card");
    }

    public void clickedPoweredBy(String place) {
        record("clicked_powered_by", "place", place);
    }

    public void clickedArticleSuggestion(String articleId) {
        record("clicked_article_suggestion", "article_id", articleId);
    }

    public void receivedNotificationFromBadgeWhenMessengerClosed(String unreadCount) {
        record("received_notification_from_badge", "unread_count", unreadCount);
    }
}
