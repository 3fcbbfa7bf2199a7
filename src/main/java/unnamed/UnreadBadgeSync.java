package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.ably.lib.types.Message;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the launcher's unread badge in step with the real-time channel: "new_comment" (data: the
 * conversation id) marks a conversation unread, "conversation_seen" marks it read. The store's
 * unread ids change at once; the badge shows their count on the main thread.
 */
public final class UnreadBadgeSync implements MessageCallback {
    public final TeamPresenceStore store;
    public final LauncherBadgeController badge;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnreadBadgeSync(TeamPresenceStore store, LauncherBadgeController badge) {
        this.store = store;
        this.badge = badge;
    }

    @Override
    public synchronized void onMessage(Message message) {
        Set<String> ids = new LinkedHashSet<>(store.getUnreadConversationIds().getValue());
        String id = String.valueOf(message.data);
        if ("new_comment".equals(message.name)) {
            ids.add(id);
        } else if ("conversation_seen".equals(message.name)) {
            ids.remove(id);
        } else {
            return;
        }
        store.getUnreadConversationIds().setValue(ids);
        int count = ids.size();
        main.post(() -> badge.updateUnreadCount(count));
    }
}
