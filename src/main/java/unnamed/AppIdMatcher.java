package unnamed;

import java.util.Map;

/**
 * Picks one app's value out of what an app-status or update flow emits: from a map by app id, from a
 * (app id, value) pair, or an AppUpdateModel of that app; null (dropped) for anything else.
 */
public final class AppIdMatcher implements Emitter {
    public final String appId;

    public AppIdMatcher(String appId, int kind) {
        this.appId = appId;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(this.appId);
        }
        if (value instanceof kotlin.Pair) {
            return this.appId.equals(((kotlin.Pair<?, ?>) value).getFirst()) ? ((kotlin.Pair<?, ?>) value).getSecond() : null;
        }
        return value instanceof AppUpdateModel && this.appId.equals(((AppUpdateModel) value).appId) ? value : null;
    }
}
