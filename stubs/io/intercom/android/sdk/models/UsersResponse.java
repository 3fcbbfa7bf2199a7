/* Stand-in for the support SDK's UsersResponse (io.intercom.android.sdk.models): the service's
 * answer to a user update: the user, the workspace settings and the unread conversations. Read
 * from JSON into a Builder (missing parts get empty values). The SDK is not served. */
package io.intercom.android.sdk.models;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import unnamed.AppConfig;

public final class UsersResponse {
    public final User user;
    public final AppConfig config;
    public final UnreadConversations unreadConversations;

    public UsersResponse(User user, AppConfig config, UnreadConversations unreadConversations) {
        this.user = user;
        this.config = config;
        this.unreadConversations = unreadConversations;
    }

    /** The conversations with unread parts, and their ids. */
    public static final class UnreadConversations {
        public final List<Conversation> conversations;
        public final Set<String> unreadConversationIds;

        public UnreadConversations(List<Conversation> conversations) {
            this.conversations = conversations == null ? Collections.emptyList() : conversations;
            Set<String> ids = new LinkedHashSet<>();
            for (Conversation c : this.conversations) {
                ids.add(c.getId());
            }
            this.unreadConversationIds = Collections.unmodifiableSet(ids);
        }
    }

    /** The answer as read; build() fills in what is missing. */
    public static final class Builder {
        public User user;
        public AppConfig config;
        public List<Conversation> unreadConversations;

        public UsersResponse build() {
            return new UsersResponse(user == null ? User.NULL : user, config == null ? new AppConfig() : config,
                    new UnreadConversations(unreadConversations));
        }
    }
}
