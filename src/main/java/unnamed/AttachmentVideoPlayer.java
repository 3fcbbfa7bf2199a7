package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a support message's video attachment held as a local file: makes the app's player with
 * the project's own extractor (AC-4), prepares it on the file, chooses its tracks and starts their
 * decoders (AdaptiveTrackSelectionFactory, DefaultRendererFactory), logs each sample it finds (track,
 * time, size, flags) and the decoder of each track, and shows the player in view.
 */
public final class AttachmentVideoPlayer {
    private AttachmentVideoPlayer() {
    }

    /** Returns the player; it stays idle (nothing logged) when no extractor reads the file. */
    public static PlayerImpl play(VideoPlayerView view, File file) throws IOException {
        PlayerImpl player = new PlayerImpl(() -> new Extractor[] {new Ac4Extractor()});
        if (player.prepare(file)) {
            List<String> lines = new ArrayList<>(player.samples);
            // Default limits (none) and the shared renderer defaults, whose codec adapters are synchronous.
            lines.addAll(player.selectTracks(new AdaptiveTrackSelectionFactory(new SelectorParameters(Integer.MAX_VALUE,
                    Integer.MAX_VALUE, Integer.MAX_VALUE), new SelectionConfig(true), true, new int[] {0}), SharedDefaults.value));
            for (String line : lines) {
                SdkLogger.log(LogLevel.INFO, "AttachmentVideo", () -> line);
            }
        }
        view.player = player;
        view.updateForCurrentTracks(true);
        return player;
    }
}
