/*
 * Drives ApkDownloadCoroutine against a loopback HttpServer that serves a 20-byte body at /apk and
 * logs every Range header it receives. A partial file holding the first 7 bytes makes the
 * coroutine ask for the rest with a Range request. The rangeAnswer field chooses the server's
 * reply, so one test sees a proper 206 and another sees a 416 or a 206 that starts at 0 instead of
 * the offset asked for. The last test checks that downloads over the size limits fail. Restarts
 * are counted through the callback passed to the coroutine.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The APK download's resume, restart and size rules, against a loopback server. */
public class ApkDownloadCoroutineTest {
    /**
     * 20 bytes; the partial file holds its first 7, so a correct resume rebuilds exactly this
     * array.
     */
    private static final byte[] APK = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Filled on the server's thread and read by the test after runBlocking returns; the string
     * "null" marks a request sent without a Range header.
     */
    private final List<String> ranges = new ArrayList<>();
    /** The status the server answers a Range request with: 206 from the asked offset, 216 from 0, or 416. */
    private volatile int rangeAnswer = 206;

    @Before
    public void serve() throws Exception {
        // Port 0 takes any free port; download reads the chosen one back from getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // Strips the 6-character "bytes=" prefix and the trailing "-", so "bytes=7-" gives 7.
            int from = range == null ? -1 : Integer.parseInt(range.substring(6, range.length() - 1));
            if (range != null && rangeAnswer == 416) {
                exchange.sendResponseHeaders(416, -1);
            } else if (range != null) {
                // For 216 the body still starts at 0 but goes out as 206 with a Content-Range from
                // 0: asked from 7, the client gets bytes 0-19/20 and must notice the wrong offset.
                int start = rangeAnswer == 206 ? from : 0;
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (APK.length - 1) + "/" + APK.length);
                exchange.sendResponseHeaders(206, APK.length - start);
                exchange.getResponseBody().write(APK, start, APK.length - start);
            } else {
                exchange.sendResponseHeaders(200, APK.length);
                exchange.getResponseBody().write(APK);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Object download(File file, Long totalSize, int[] restarts) throws Exception {
        Downloader downloader = new Downloader(new OkHttpClient(), folder.getRoot());
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/apk";
        // The restart callback increments restarts[0] so tests can count restarts, and the
        // progress listener ignores its values.
        ApkDownloadCoroutine coroutine = new ApkDownloadCoroutine(file, totalSize, downloader, url, java.util.Collections.emptyMap(), true,
                () -> restarts[0]++, new ProgressListener((done, total) -> kotlin.Unit.INSTANCE));
        // runBlocking runs the coroutine to completion on the test thread and returns its result
        // object.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.invoke(scope, continuation));
    }

    private File partial() throws Exception {
        File file = folder.newFile("app.apk");
        // Seven bytes equal to APK's first seven, so a resume must ask from offset 7.
        Files.write(file.toPath(), "0123456".getBytes(StandardCharsets.US_ASCII));
        return file;
    }

    @Test
    public void resumesFromTheStoredBytes() throws Exception {
        File file = partial();
        int[] restarts = {0};
        Object result = download(file, (long) APK.length, restarts);
        assertTrue(result instanceof FileResult);
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        // A single request that resumes at byte 7 shows the stored prefix was kept.
        assertEquals(List.of("bytes=7-"), ranges);
        assertEquals(0, restarts[0]);
    }

    @Test
    public void unsatisfiableRangeOrWrongOffsetRestartsOnceFromZero() throws Exception {
        for (int answer : new int[] {416, 216}) {
            ranges.clear();
            rangeAnswer = answer;
            File file = partial();
            int[] restarts = {0};
            Object result = download(file, (long) APK.length, restarts);
            assertTrue(result instanceof FileResult);
            assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
            // The first request resumes at 7; the second has no Range and fetches from 0 after the
            // one restart.
            assertEquals(List.of("bytes=7-", "null"), ranges);
            assertEquals(1, restarts[0]);
            // Deleted so the next round's partial() can create app.apk again;
            // TemporaryFolder.newFile throws when the file already exists.
            file.delete();
        }
    }

    @Test
    public void sizesOverTheExpectedOrTwoGibibytesFail() throws Exception {
        File file = partial();
        int[] restarts = {0};
        // 2147483649 is 2^31 + 1, one byte over two gibibytes; the download fails without sending
        // any request and deletes the partial file.
        assertEquals(new DownloadResult(new DownloadFailed(false)), download(file, 2147483649L, restarts));
        assertFalse(file.exists());
        assertTrue(ranges.isEmpty());

        File small = folder.newFile("small.apk");
        small.delete();
        // Expected size 10 against the 20-byte body: with no file present the server sends all 20
        // bytes, and the download must fail.
        assertEquals(new DownloadResult(new DownloadFailed(false)), download(small, 10L, restarts));
        // Afterwards the file may exist only if it is empty.
        assertFalse(small.exists() && small.length() > 0);
    }
}
