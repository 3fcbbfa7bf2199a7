/*
 * Tests the AppUpdateModel and Profile JSON serializers against live responses from a
 * BackendServer serving stubs/backend-data. Each test decodes a response and checks a few fields.
 * It then re-encodes the model and compares the result with the response after withoutDefaults has
 * dropped nulls and default-valued flags. Next it decodes trimmed copies to check the defaults,
 * and checks that removing each required key throws a MissingFieldException that names it. The
 * server is started once per class, and its returned url is used both to build request addresses
 * and to find the port to stop.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbelor.store.backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.MissingFieldException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AppUpdateModel;
import unnamed.AppUpdateModelSerializer;
import unnamed.JsonFormat;
import unnamed.Profile;

/**
 * The first commit's serializers against the JSON the backend stand-in sends: an update
 * (AppUpdateModel) and a profile read and written back give the same JSON; a missing required
 * field fails, a missing optional one takes its default.
 */
public class SerializersTest {
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * Every decode and encode in both tests goes through this one instance, so each round trip
     * uses the same settings.
     */
    private static final JsonFormat FORMAT = new JsonFormat(true);
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Base URL returned by BackendServer.start; get() prefixes each path with it.
     */
    private static String url;

    @BeforeClass
    public static void backend() throws IOException {
        url = BackendServer.start(0, Paths.get("stubs/backend-data"), null);
    }

    @AfterClass
    public static void stopBackend() {
        // Takes the text after the last colon as the port: a url ending in ":8080" gives 8080.
        // This only works while the url has no path after the port.
        BackendServer.stop(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
    }

    @Test
    public void anUpdateRoundTripsWithItsRequiredAndDefaultFields() throws IOException {
        // Asks for updates for com.example.notes at version code 1 with no token. If the
        // response's "updates" array is empty, get(0) throws and the test fails.
        JsonObject sent = JsonParser.parseString(get("/v1/apps/updates?installed=com.example.notes:1", null))
                .getAsJsonObject().getAsJsonArray("updates").get(0).getAsJsonObject();
        AppUpdateModel update = (AppUpdateModel) FORMAT.decodeFromString(AppUpdateModelSerializer.INSTANCE, sent.toString());
        assertEquals("com.example.notes", update.appId);
        assertEquals(sent.get("version_code").getAsLong(), update.versionCode);
        assertEquals(sent.get("sha256").getAsString(), update.sha256);
        assertEquals(3, update.schemaVersion);
        // Written back: the same JSON, less what equals its default (null, supported_abis []).
        assertEquals(withoutDefaults(sent, "supported_abis", new com.google.gson.JsonArray()), JsonParser.parseString(FORMAT.encodeToString(AppUpdateModelSerializer.INSTANCE, update)));

        // Works on a deep copy because sent is copied again, with all keys present, for the
        // required-field loop.
        JsonObject optionalOnly = sent.deepCopy();
        // Removes only optional keys; decoding must still succeed and fill in the defaults checked
        // below.
        for (String key : List.of("app_version_id", "short_version_string", "name", "preview_url", "whats_new", "min_sdk_version", "supported_abis", "download_size_bytes")) {
            optionalOnly.remove(key);
        }
        AppUpdateModel bare = (AppUpdateModel) FORMAT.decodeFromString(AppUpdateModelSerializer.INSTANCE, optionalOnly.toString());
        assertEquals(null, bare.name);
        assertTrue(bare.supportedAbis.isEmpty());
        assertEquals(null, bare.downloadSizeBytes);

        // Each required key is removed from a fresh full copy. If decoding succeeds, fail() throws
        // an AssertionError, which the MissingFieldException catch does not catch, so the test
        // fails.
        for (String required : List.of("app_id", "version_code", "download_url", "sha256", "signer_sha256", "age_rating")) {
            JsonObject missing = sent.deepCopy();
            missing.remove(required);
            try {
                FORMAT.decodeFromString(AppUpdateModelSerializer.INSTANCE, missing.toString());
                fail("decoded without " + required);
            } catch (MissingFieldException expected) {
                assertTrue(expected.getMessage(), expected.getMissingFields().contains(required));
            }
        }
    }

    @Test
    public void aProfileRoundTripsWithItsRequiredAndDefaultFields() throws IOException {
        // Needs a signed-in access token, because get() sends it as x-access-token for
        // /v1/profile.
        JsonObject sent = JsonParser.parseString(get("/v1/profile", signIn(url, "+4915112345678").get("access_token").getAsString())).getAsJsonObject();
        Profile profile = (Profile) FORMAT.decodeFromString(Profile.serializer(), sent.toString());
        assertEquals("Mia Keller", profile.name);
        assertEquals("DE", profile.country);
        // Written back: the same JSON, less what equals its default (null, the flags false).
        JsonObject written = withoutDefaults(sent, "onside_staff", new com.google.gson.JsonPrimitive(false));
        // withoutDefaults drops one key per call, so the second call also drops is_guest when it
        // is false. Nulls are dropped on both passes.
        assertEquals(withoutDefaults(written, "is_guest", new com.google.gson.JsonPrimitive(false)), JsonParser.parseString(FORMAT.encodeToString(Profile.serializer(), profile)));

        // Holds just id and country, the two keys the loop below treats as required; every other
        // field must take its default.
        JsonObject bare = new JsonObject();
        bare.addProperty("id", "acc-1");
        bare.addProperty("country", "FR");
        Profile defaults = (Profile) FORMAT.decodeFromString(Profile.serializer(), bare.toString());
        assertEquals(Boolean.FALSE, defaults.onsideStaff);
        assertEquals(Boolean.FALSE, defaults.isGuest);
        assertEquals(null, defaults.email);
        for (String required : List.of("id", "country")) {
            JsonObject missing = sent.deepCopy();
            missing.remove(required);
            try {
                FORMAT.decodeFromString(Profile.serializer(), missing.toString());
                fail("decoded without " + required);
            } catch (MissingFieldException expected) {
                assertTrue(expected.getMessage(), expected.getMissingFields().contains(required));
            }
        }
    }

    /** The token pair (AuthTokens JSON) of a phone sign-in at the stand-in at base; it "texts" the code by printing it. */
    static JsonObject signIn(String base, String phone) throws IOException {
        // The server prints the code in this JVM, so System.out is swapped for a buffer during the
        // challenge. The finally block restores it even if the post fails.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        JsonObject challenge;
        try {
            challenge = post(base + "/oauth-api/v1/phone/challenge", "{\"phone\": \"" + phone + "\"}");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("your sign-in code is (\\d+)").matcher(sms.toString());
        assertTrue(sms.toString(), code.find());
        // Sends the challenge_id from the first response with the captured digits; the verify
        // response's JSON is returned as the token pair.
        return post(base + "/oauth-api/v1/phone/verify",
                "{\"challenge_id\": \"" + challenge.get("challenge_id").getAsString() + "\", \"code\": \"" + code.group(1) + "\"}");
    }

    private static JsonObject post(String address, String body) throws IOException {
        // try-with-resources closes the response; a status other than 200 fails with the address
        // as the message before the body is parsed.
        try (Response response = HTTP.newCall(new Request.Builder().url(address).post(RequestBody.create(body, JSON)).build()).execute()) {
            assertEquals(address, 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String get(String path, String accessToken) throws IOException {
        Request.Builder request = new Request.Builder().url(url + path);
        // The updates request passes null and so goes without the header.
        if (accessToken != null) {
            request.header("x-access-token", accessToken);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            assertEquals(path, 200, response.code());
            return response.body().string();
        }
    }

    /** The object without its null members and without key when it holds defaultValue (the serializers leave those out). */
    private static JsonObject withoutDefaults(JsonObject object, String key, JsonElement defaultValue) {
        // Example: {"a":null,"is_guest":false,"b":1} with key is_guest and default false gives
        // {"b":1}; with default true, is_guest stays. The comparison uses JsonElement.equals, so
        // JsonPrimitive(false) matches a parsed false.
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            if (!member.getValue().isJsonNull() && !(member.getKey().equals(key) && member.getValue().equals(defaultValue))) {
                copy.add(member.getKey(), member.getValue());
            }
        }
        return copy;
    }
}
