package unnamed;

import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.functions.Function0;

/**
 * Builds the log line about an intent only when the line is written: kind 0 an activity that no
 * app handles, kinds 1 and 2 a broadcast that a receiver got (with its extras).
 */
public final class IntentLogMessage implements Function0<Object> {
    public final Intent intent;
    public final int kind;

    public IntentLogMessage(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return "No activity found for " + this.intent;
        }
        return "onReceive " + this.intent.getAction() + " " + extrasOf(this.intent);
    }

    /** The extras as {key=value, ...}. */
    static String extrasOf(Intent intent) {
        Bundle extras = intent.getExtras();
        StringBuilder text = new StringBuilder("{");
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (text.length() > 1) {
                    text.append(", ");
                }
                text.append(key).append('=').append(extras.get(key));
            }
        }
        return text.append('}').toString();
    }
}
