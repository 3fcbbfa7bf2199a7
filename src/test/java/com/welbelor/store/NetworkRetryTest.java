/*
 * Two tests run an OkHttp client against a JDK HttpServer on loopback. The client carries two
 * RetryingNetworkInterceptor instances: one takes only the analytics, the other also a
 * ConnectivityMonitor. The server counts hits per path and answers 503 to the first N requests of
 * /fail/N. Each analytics event is recorded as "name retry_count status_code", and the whole list
 * is compared after each call. Setup starts the server and the locator; teardown stops both.
 */
package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import unnamed.AnalyticsEvents;
import unnamed.ConnectivityMonitor;
import unnamed.RequestOptions;
import unnamed.RetryingNetworkInterceptor;
import unnamed.ServiceLocator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * RetryingNetworkInterceptor's rules against a local server, on a client built as ApiClient builds
 * it: 5xx answers are retried up to 5 times (waiting 1 s, 2 s, ...), connection errors up to 3
 * times when the request's options allow it; each try is reported as a network_request_* event.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRetryTest {
    private HttpServer server;
    /**
     * This map is concurrent because the server's handler runs on its own threads.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /**
     * The callback adds entries under this list's lock. The tests read the list once calls have
     * returned.
     */
    private final List<String> events = new ArrayList<>();
    private OkHttpClient client;

    @Before
    public void start() throws IOException {
        // /fail/N answers 503 to the first N requests of that path, then 200.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int count = hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            // The last path segment is the failure count, so /fail/0 never fails.
            int failures = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            // For /fail/2, hits 1 and 2 get 503 "busy" and hit 3 gets 200 "ok".
            byte[] body = (count <= failures ? "busy" : "ok").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(count <= failures ? 503 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        StoreLauncher.online(RuntimeEnvironment.getApplication());
        // A key missing from the event data prints as null, as in "network_request_started null
        // null".
        AnalyticsEvents analytics = new AnalyticsEvents((name, data) -> {
            synchronized (events) {
                events.add(name + " " + data.get("retry_count") + " " + data.get("status_code"));
            }
        }, null);
        client = new OkHttpClient.Builder()
                .addInterceptor(new RetryingNetworkInterceptor(analytics))
                .addInterceptor(new RetryingNetworkInterceptor(new ConnectivityMonitor(RuntimeEnvironment.getApplication()), analytics))
                .build();
    }

    @After
    public void stop() {
        server.stop(0);
        ServiceLocator.stop();
    }

    @Test
    public void serverErrorsAreRetriedUpToFiveTimesWithGrowingWaits() throws IOException {
        // The timer spans both calls. The waits sum to 3 s, then 15 s, giving the 18,000 ms floor
        // checked at the end.
        long started = System.nanoTime();
        try (Response response = client.newCall(request("/fail/2", null)).execute()) {
            assertEquals(200, response.code());
        }
        // Three hits: two 503 answers, then 200. The events are one start, retries 1 and 2 with
        // 503, and success with 200.
        assertEquals(3, hits.get("/fail/2").get());
        assertEquals(List.of("network_request_started null null", "network_request_will_retry 1 503",
                "network_request_will_retry 2 503", "network_request_succeeded null 200"), events);

        events.clear();
        // /fail/9 outlasts the retries: 1 try plus 5 retries makes 6 hits, all 503. Event 0 is the
        // start, events 1 to 5 are retries 1 to 5, and event 6 is the failure.
        try (Response response = client.newCall(request("/fail/9", null)).execute()) {
            // The fifth retry's answer is returned as it is.
            assertEquals(503, response.code());
        }
        assertEquals(6, hits.get("/fail/9").get());
        assertEquals("network_request_will_retry 5 503", events.get(5));
        assertEquals("network_request_failed null 503", events.get(6));
        // Waits of 1+2 s, then 1+2+3+4+5 s.
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 18_000);
    }

    @Test
    public void connectionErrorsAreRetriedThreeTimesWhenTheRequestAllowsIt() throws IOException {
        int deadPort;
        // The socket binds a free loopback port and closes, so nothing listens there for the calls
        // below.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = socket.getLocalPort();
        }
        String url = "http://127.0.0.1:" + deadPort + "/fail/0";
        try {
            // With 12 as the last option, the three retries happen, each with -1 because no
            // response arrived. With 0 in the second call, the start is followed straight by the
            // failure.
            client.newCall(new Request.Builder().url(url).tag(RequestOptions.class, new RequestOptions(false, false, false, false, 12)).build()).execute();
            fail("connected to a closed port");
        } catch (IOException expected) {
            assertEquals(List.of("network_request_started null null", "network_request_will_retry 1 -1",
                    "network_request_will_retry 2 -1", "network_request_will_retry 3 -1", "network_request_failed null -1"), events);
        }

        events.clear();
        try {
            client.newCall(new Request.Builder().url(url).tag(RequestOptions.class, new RequestOptions(false, false, false, false, 0)).build()).execute();
            fail("connected to a closed port");
        } catch (IOException expected) {
            assertEquals(List.of("network_request_started null null", "network_request_failed null -1"), events);
        }
    }

    /**
     * Without options the request carries no RequestOptions tag. Both calls in the 5xx test go out
     * untagged.
     */
    private Request request(String path, RequestOptions options) {
        Request.Builder builder = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + path);
        return options == null ? builder.build() : builder.tag(RequestOptions.class, options).build();
    }
}
