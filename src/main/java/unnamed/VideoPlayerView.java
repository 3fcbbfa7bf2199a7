package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

/**
 * View that shows a VideoPlayer: its surface, a shutter that covers the surface until the first
 * frame, artwork, subtitles and the playback controls. The device draws the picture.
 */
public final class VideoPlayerView extends FrameLayout {
    public View surfaceView;
    public boolean surfaceSyncNeeded;
    public final SurfaceSyncHelper surfaceSyncHelper = new SurfaceSyncHelper();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public VideoPlayer player;
    public boolean hideControllerDuringAds = true;
    public ControllerView controller;
    public SubtitleView subtitleView;
    public View shutterView;
    public ImageView artworkView;
    private boolean buffering;
    private float aspectRatio;

    public VideoPlayerView(Context context) {
        super(context);
    }

    /** This view plays no ads. */
    public final boolean isPlayingAd() {
        return false;
    }

    public final void updateBuffering() {
        this.buffering = this.player != null && this.player.playbackState() == 2;
    }

    /** Width over height of the playing video track, 0 while there is none. */
    public final void updateAspectRatio() {
        float ratio = 0f;
        if (this.player instanceof PlayerImpl) {
            for (Object group : ((PlayerImpl) this.player).currentTracks().groups) {
                Format format = ((TrackGroup) group).formats[0];
                if (format.width > 0 && format.height > 0) {
                    ratio = format.width * format.pixelAspectRatio / format.height;
                }
            }
        }
        if (ratio != this.aspectRatio) {
            this.aspectRatio = ratio;
            requestLayout();
        }
    }

    /** Errors are shown by the controls of this view, which keep no separate message. */
    public final void updateErrorMessage() {
        if (this.controller != null && this.player != null && this.player.playbackState() == 1) {
            this.controller.show();
        }
    }

    /** Shows the controls when forced or when playback is idle, ended or buffering. */
    public final void maybeShowController(boolean isForced) {
        if (this.controller == null || this.player == null) {
            return;
        }
        int state = this.player.playbackState();
        if (isForced || state == 1 || state == 4 || this.buffering) {
            this.controller.show();
        }
    }

    public final void toggleControllerVisibility() {
        if (this.controller == null) {
            return;
        }
        if (this.controller.getVisibility() == VISIBLE) {
            this.controller.hide();
        } else {
            this.controller.show();
        }
    }

    /** With no tracks the shutter covers the surface again; artwork is hidden either way. */
    public final void updateForCurrentTracks(boolean isNewPlayer) {
        boolean hasTracks = this.player instanceof PlayerImpl && !((PlayerImpl) this.player).currentTracks().groups.isEmpty();
        if (this.shutterView != null && (isNewPlayer || !hasTracks)) {
            this.shutterView.setVisibility(VISIBLE);
        }
        hideArtwork();
        updateAspectRatio();
    }

    public final boolean hasArtwork() {
        return this.artworkView != null && this.artworkView.getDrawable() != null;
    }

    public final void hideArtwork() {
        if (this.artworkView != null) {
            this.artworkView.setImageDrawable(null);
            this.artworkView.setVisibility(INVISIBLE);
        }
    }
}
