/* Stand-in for the support SDK's Ticket model (io.intercom.android.sdk.models): a support ticket
 * with its id, type, conversation, current status and read flag. The SDK is not served. */
package io.intercom.android.sdk.models;

public class Ticket {
    private final String id;
    private final Long ticketTypeId;
    private final String conversationId;
    private final Status currentStatus;
    private final Boolean read;

    public Ticket(String id, Long ticketTypeId, String conversationId, Status currentStatus, Boolean read) {
        this.id = id;
        this.ticketTypeId = ticketTypeId;
        this.conversationId = conversationId;
        this.currentStatus = currentStatus;
        this.read = read;
    }

    public String getId() {
        return id;
    }

    public Long getTicketTypeId() {
        return ticketTypeId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    /** Null when the service did not say. */
    public Boolean isRead() {
        return read;
    }

    /** A ticket's status: its type ("submitted", "in_progress", "resolved", ...) and shown title. */
    public static class Status {
        private final String type;
        private final String title;

        public Status(String type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }

    /** An attribute of a ticket. */
    public static class TicketAttribute {
        /** An attribute holding files. */
        public static class FilesAttribute extends TicketAttribute {
            /** One attached file: where it can be opened. */
            public static class File {
                private final String url;

                public File(String url) {
                    this.url = url;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
