package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

/**
 * A launched block chosen by kind: 25 hands a UI event to a UiEventTarget (EventHandlerViewModel)
 * off the main thread (first: the view model, second: the event); 5 runs a suspend function (first) with a tag
 * (second); 18 prefetches one feed asset (first: the FeedAssetsPrefetcher, second: its URL) into the
 * image loader's disk cache on the IO pool (kind 19 is that fetch).
 */
public final class ObserveTask implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public ObserveTask(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 25:
                ((UiEventTarget) first).handleEvent((UiEvent) second);
                return Unit.INSTANCE;
            case 5:
                return ((Function2) first).invoke(second, continuation);
            case 18:
                return ContextRunner.runIn(Dispatchers.getIO(), new ObserveTask(first, second, null, 19), (Continuation) continuation);
            case 19:
                prefetch((DataSource) ((FeedAssetsPrefetcher) first).lazy.getValue(), (String) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ObserveTask kind " + kind);
        }
    }

    /** Downloads url into the loader's disk cache (file named by the URL's SHA-256) unless it is there. */
    private static void prefetch(DataSource loader, String url) {
        DataClient cache = (DataClient) loader.dependencies.client.getValue();
        File target = new File(cache.directory, ByteString.encodeUtf8(url).sha256().hex());
        if (target.exists()) {
            return;
        }
        Call.Factory calls = (Call.Factory) loader.dependencies.callFactory.getValue();
        try (Response response = calls.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                SdkLogger.log(LogLevel.WARNING, "FeedAssetsPrefetch", () -> "Prefetch of " + url + " answered " + response.code());
                return;
            }
            cache.directory.mkdirs();
            File temp = new File(cache.directory, target.getName() + ".tmp");
            try (InputStream body = response.body().byteStream()) {
                Files.copy(body, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | IllegalArgumentException e) {
            SdkLogger.log(LogLevel.WARNING, "FeedAssetsPrefetch", () -> "Prefetch of " + url + " failed: " + e);
        }
    }
}
