/* Stand-in for Ably's Channel (io.ably.lib.realtime): a named real-time channel. Ably is not
 * served; a subscription long-polls the backend stand-in for the channel's messages published
 * after it began and hands each to the listener, in order, on its own thread. */
package io.ably.lib.realtime;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.ably.lib.types.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Channel extends ChannelBase {
    private final AblyRealtime client;
    public final String name;

    Channel(AblyRealtime client, String name) {
        this.client = client;
        this.name = name;
    }

    /**
     * Hands every message published on the channel from now on to listener, until the client closes: attaches (learns
     * where the channel stands) before it returns, then receives on its own thread.
     */
    public void subscribe(MessageListener listener) {
        Long attached;
        try {
            attached = poll(null).get("next").getAsLong();
        } catch (IOException | RuntimeException e) {
            attached = null;
        }
        Long from = attached;
        Thread thread = new Thread(() -> {
            Long next = from;
            while (!client.closed) {
                try {
                    JsonObject answer = poll(next);
                    for (JsonElement element : answer.getAsJsonArray("messages")) {
                        JsonObject message = element.getAsJsonObject();
                        if (!client.closed) {
                            listener.onMessage(new Message(message.get("name").getAsString(),
                                    message.has("data") && !message.get("data").isJsonNull() ? message.get("data").getAsString() : null));
                        }
                    }
                    next = answer.get("next").getAsLong();
                } catch (IOException | RuntimeException e) {
                    // The connection is down: try again a moment later, as the client reconnects.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }
        }, "realtime-" + name);
        thread.setDaemon(true);
        thread.start();
    }

    /** One long poll: the messages after index next (null: none, only where the channel stands now). */
    private JsonObject poll(Long next) throws IOException {
        URL url = new URL(client.endpoint + "/v1/support/realtime/" + URLEncoder.encode(name, "UTF-8") + (next == null ? "" : "?after=" + next));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
