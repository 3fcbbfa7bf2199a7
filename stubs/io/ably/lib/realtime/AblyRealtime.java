/* Stand-in for Ably's AblyRealtime (io.ably.lib.realtime): the real-time client and its channels.
 * Ably is not served; here a channel's messages come from the backend stand-in's real-time
 * endpoint (long polls of GET ENDPOINT/v1/support/realtime/CHANNEL?after=N). */
package io.ably.lib.realtime;

public class AblyRealtime {
    final String endpoint;
    volatile boolean closed;
    public final Channels channels = new Channels();

    public AblyRealtime(String endpoint) {
        this.endpoint = endpoint.replaceAll("/+$", "");
    }

    /** Ends every channel's subscription. */
    public void close() {
        closed = true;
    }

    public final class Channels {
        public Channel get(String name) {
            return new Channel(AblyRealtime.this, name);
        }
    }
}
