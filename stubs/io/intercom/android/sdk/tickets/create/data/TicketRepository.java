/* Stand-in for the support SDK's TicketRepository (io.intercom.android.sdk.tickets.create.data): the
 * tickets' service calls. The SDK is not served; this one loads tickets from the backend stand-in and
 * remembers which tickets were marked read. */
package io.intercom.android.sdk.tickets.create.data;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.intercom.android.sdk.models.Ticket;

import java.io.IOException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TicketRepository {
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> readTicketIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The SDK's defaults constructor: each null argument with its bit set in mask takes its default. */
    public TicketRepository(Object api, Object dispatcher, Object userIdentity, Object metricTracker, Object store, int mask, Object marker) {
    }

    /**
     * Loads a ticket by id from the support service (the backend stand-in's GET
     * v1/support/tickets/ID at the store's base URL). A failed load (not found, no connection, an
     * unreadable answer) is a RuntimeException.
     */
    public Ticket getTicket(String ticketId) {
        Request request = new Request.Builder().url(unnamed.BaseUrls.store().replaceAll("/+$", "") + "/v1/support/tickets/" + ticketId).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("Ticket " + ticketId + " not loaded: HTTP " + response.code());
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonObject status = json.getAsJsonObject("status");
            return new Ticket(json.get("id").getAsString(),
                    json.has("ticket_type_id") ? json.get("ticket_type_id").getAsLong() : null,
                    json.has("conversation_id") ? json.get("conversation_id").getAsString() : null,
                    new Ticket.Status(status.get("type").getAsString(), status.get("title").getAsString()),
                    json.has("read") ? json.get("read").getAsBoolean() : null);
        } catch (IOException e) {
            throw new IllegalStateException("Ticket " + ticketId + " not loaded", e);
        }
    }

    /**
     * Uploads a prepared ticket attachment (the backend stand-in's POST v1/support/uploads?name=NAME, the file as the
     * body): Success with an Upload.Builder of the answer's id and public_url, else how it failed.
     */
    public unnamed.UploadResult uploadFile(unnamed.MediaImage file) {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(unnamed.BaseUrls.store().replaceAll("/+$", "") + "/v1/support/uploads").newBuilder()
                .addQueryParameter("name", file.getFileName()).build();
        Request request = new Request.Builder().url(url).post(okhttp3.RequestBody.create(file.localFile(), okhttp3.MediaType.parse(file.getMimeType()))).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return new unnamed.UploadResult.ServerError(new IOException("HTTP " + response.code() + " for " + url));
            }
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return new unnamed.UploadResult.Success(new io.intercom.android.sdk.models.Upload.Builder(json.get("id").getAsLong(), json.get("public_url").getAsString()));
        } catch (IOException e) {
            return new unnamed.UploadResult.NetworkError(e);
        } catch (RuntimeException e) {
            return new unnamed.UploadResult.UnknownError(e);
        }
    }

    public void markAsRead(String ticketId) {
        readTicketIds.add(ticketId);
    }

    public boolean isMarkedRead(String ticketId) {
        return readTicketIds.contains(ticketId);
    }
}
