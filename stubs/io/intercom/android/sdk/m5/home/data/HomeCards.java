/* Stand-in for the support SDK's HomeCards (io.intercom.android.sdk.m5.home.data): one card of
 * the messenger home; the recent-conversations card carries its conversations, the external-links
 * card its links. The SDK is not served. */
package io.intercom.android.sdk.m5.home.data;

import io.intercom.android.sdk.models.Conversation;
import java.util.List;

public abstract class HomeCards {
    /** The user's recent conversations. */
    public static final class HomeRecentConversationData extends HomeCards {
        private final List<Conversation> conversations;

        public HomeRecentConversationData(List<Conversation> conversations) {
            this.conversations = conversations;
        }

        public List<Conversation> getConversations() {
            return conversations;
        }
    }

    /** The user's recent tickets, by id. */
    public static final class HomeRecentTicketsData extends HomeCards {
        private final List<String> ticketIds;

        public HomeRecentTicketsData(List<String> ticketIds) {
            this.ticketIds = ticketIds;
        }

        public List<String> getTicketIds() {
            return ticketIds;
        }
    }

    /** Links to pages outside the messenger. */
    public static final class HomeExternalLinksData extends HomeCards {
        private final List<Link> links;

        public HomeExternalLinksData(List<Link> links) {
            this.links = links;
        }

        public List<Link> getLinks() {
            return links;
        }
    }
}
