/*
 * Draws a clickable play image for a video URL. A click starts a background coroutine that copies
 * the URL's stream into a file in the cache directory and then, on the main thread, hands that
 * file to AttachmentVideoPlayer with a new VideoPlayerView.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A support message's video attachment: a play image labelled with the video's file name. A tap
 * fetches the video into the cache and plays it with the app's player (AttachmentVideoPlayer);
 * the device draws nothing here.
 */
public final class VideoPreview {
    private VideoPreview() {
    }

    /** render(changed, composer, modifier, url, thumbnail). */
    public static void render(int changed, Composer composer, ModifierChain modifier, String url, Object thumbnail) {
        // The context is read during composition, and the click lambda captures it for the cache
        // directory and the player view.
        Context context = (Context) composer.consume(ViewKeys.localContext);
        kotlin.jvm.functions.Function0<Object> play = () -> {
            // Each click launches in a new MainScope on the IO dispatcher; the click handler
            // returns at once, before the download finishes.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                try (InputStream in = new URL(url).openStream()) {
                    // The name is the URL's hash in hex, a dash and the last path segment, e.g.
                    // ".../clips/a.mp4" gives "<hex>-a.mp4"; two URLs ending in the same name
                    // usually get different files.
                    File file = new File(context.getCacheDir(), Integer.toHexString(url.hashCode()) + "-" + url.substring(url.lastIndexOf('/') + 1));
                    // REPLACE_EXISTING makes a repeated click overwrite the earlier copy instead
                    // of failing.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return BuildersKt.withContext(Dispatchers.getMain(), (s, c) -> {
                        try {
                            return AttachmentVideoPlayer.play(new VideoPlayerView(context), file);
                        } catch (java.io.IOException e) {
                            return Unit.INSTANCE;
                        }
                    }, (kotlin.coroutines.Continuation<Object>) continuation);
                } catch (java.io.IOException e) {
                    // A failed open or copy ends the coroutine quietly without playing anything.
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        };
        // The description is "Video " plus the text after the last '/'; a URL with no '/' gives
        // lastIndexOf -1, so the whole URL is used.
        Images.image(Images.painterResource(com.welbelor.marketplace.app.R.drawable.ic_install_play, 0, composer), "Video " + url.substring(url.lastIndexOf('/') + 1),
                Clickables.clickable(modifier, null, null, true, null, play, 0), null, null, 1.0F, null, composer, 0, 0);
    }
}
