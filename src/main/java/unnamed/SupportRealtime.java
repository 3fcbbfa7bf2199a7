package unnamed;

import android.view.LayoutInflater;

import io.ably.lib.realtime.AblyRealtime;
import io.intercom.android.sdk.metrics.ops.OpsMetricTracker;

import java.util.Collections;

import okhttp3.OkHttpClient;

/**
 * The support SDK's real-time connection (Ably): the messages of the user's channel go to its
 * ChannelOwner's listener, an UnreadBadgeSync that keeps the unread conversations and the
 * launcher's badge. One per process and support service, opened when the messenger first shows,
 * which starts a support session (a new-session ping).
 */
public final class SupportRealtime {
    /** The channel the support service publishes the user's conversation events on. */
    public static final String CHANNEL = "support-user";
    private static SupportRealtime current;
    private final String endpoint;
    private final AblyRealtime client;
    public final ChannelOwner owner = new ChannelOwner();

    private SupportRealtime(String endpoint, LauncherBadgeController badge) {
        this.endpoint = endpoint;
        this.owner.listener = new UnreadBadgeSync(Injector.get().teamPresence(), badge);
        this.client = new AblyRealtime(endpoint);
        this.client.channels.get(CHANNEL).subscribe(new ChannelMessageListener(this.owner));
        // Opening the messenger starts a support session: a forced new-session ping (PingMetricsTracker -> PingClient).
        new PingMetricsTracker(new LazyInstanceProvider(() -> new PingClient(new OkHttpClient(), endpoint)), new OpsMetricTracker(),
                Injector.get().teamPresence()).onPing(new PingRequest(true, Collections.emptyMap(), true), new PingCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A lost ping is not retried: the next messenger start pings again.
                    }
                });
    }

    /** The connection to the current support service, opened (with a launcher badge inflated by inflater) if not yet. */
    public static synchronized SupportRealtime open(LayoutInflater inflater) {
        String endpoint = BaseUrls.store();
        if (current == null || !current.endpoint.equals(endpoint)) {
            if (current != null) {
                current.client.close();
            }
            current = new SupportRealtime(endpoint, new LauncherBadgeController(inflater, new CacheKey(0), Injector.get().metricTracker()));
        }
        return current;
    }
}
