package unnamed;

import android.content.Context;

/**
 * What the notification permission prompt keeps between starts: its countdown (a PromptCounter),
 * in the app's "notification_prompt" preferences file.
 */
public final class PromptPreferences {
    public final JsonValueStore store;

    public PromptPreferences(Context context) {
        this.store = new JsonValueStore(context, "notification_prompt", "counter");
    }
}
