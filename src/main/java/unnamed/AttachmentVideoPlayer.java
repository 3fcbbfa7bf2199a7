package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Plays a support message's video attachment held as a local file: makes the app's player with
 * the project's own extractor (AC-4), prepares it on the file, logs each sample it finds (track,
 * time, size, flags) and shows the player in view.
 */
public final class AttachmentVideoPlayer {
    private AttachmentVideoPlayer() {
    }

    /** Returns the player; it stays idle (nothing logged) when no extractor reads the file. */
    public static PlayerImpl play(VideoPlayerView view, File file) throws IOException {
        PlayerImpl player = new PlayerImpl(() -> new Extractor[] {new Ac4Extractor()});
        if (player.prepare(file)) {
            for (String sample : player.samples) {
                SdkLogger.log(LogLevel.INFO, "AttachmentVideo", () -> sample);
            }
        }
        view.player = player;
        view.updateForCurrentTracks(true);
        return player;
    }
}
