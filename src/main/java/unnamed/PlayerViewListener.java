/*
 * Routes player events and view clicks to a VideoPlayerView, with each callback reading the
 * owner's player and views and calling its update, show or hide methods. Changes to
 * play-when-ready and to playback state refresh buffering and controller visibility, but while an
 * ad plays with hideControllerDuringAds set, the controller is hidden instead. On timeline
 * changes, the uid of the current period is kept in lastPeriodUid, with a single TimelinePeriod
 * reused as scratch, and tracks are redrawn unless that period still sits in the current window. A
 * click toggles controller visibility.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.SubtitleView;

public final class PlayerViewListener implements PlayerListener, View.OnClickListener, PlayerViewCallback, PlayerViewObserver {
    public final VideoPlayerView owner;
    /**
     * A scratch object that the getPeriod calls in onTimelineChanged fill and reuse, so no period
     * is allocated per event.
     */
    public final TimelinePeriod period;
    /**
     * The uid of the period recorded when tracks were last present. It is cleared when the
     * timeline is empty, or when the uid no longer maps to a period in the current window.
     */
    public Object lastPeriodUid;

    public PlayerViewListener(VideoPlayerView owner) {
        this.owner = owner;
        this.period = new TimelinePeriod();
    }

    @Override // unnamed.PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
        VideoPlayerView resizeMode = owner;
        View parent = resizeMode.surfaceView;
        // Acts only when BitConstants.LEVEL equals 34, the surface view is a SurfaceView and the
        // owner has surfaceSyncNeeded set; any other size change is ignored.
        if (BitConstants.LEVEL == 34 && (parent instanceof SurfaceView) && resizeMode.surfaceSyncNeeded) {
            SurfaceSyncHelper index = resizeMode.surfaceSyncHelper;
            index.getClass();
            TaggedRunnable onClick = new TaggedRunnable(19, resizeMode);
            IndexedTask zoomLevel = new IndexedTask(index, (SurfaceView) parent, onClick, 8);
            // Posted through the owner's mainHandler rather than run inline, so the sync work
            // executes later on that handler's thread.
            resizeMode.mainHandler.post(zoomLevel);
        }
    }

    @Override // unnamed.PlayerListener
    public final void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
        // UNSET parameters are ignored; for any others, the aspect ratio is updated only when a
        // player exists and its playbackState is not 1.
        if (!playbackParameters.equals(PlaybackParams.UNSET)) {
            VideoPlayer gravity = owner.player;
            if (gravity == null || ((PlayerImpl) gravity).playbackState() == 1) {
                return;
            }
            owner.updateAspectRatio();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onPlayWhenReadyChanged(int playWhenReady, boolean reason) {
        VideoPlayerView view = owner;
        view.updateBuffering();
        // Outside the case of an ad playing with hideControllerDuringAds set,
        // maybeShowController(false) runs; in that case the controller, if present, is hidden.
        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
            return;
        }
        ControllerView backgroundColor = view.controller;
        if (backgroundColor != null) {
            backgroundColor.hide();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onPlaybackStateChanged(int playbackState) {
        VideoPlayerView view = owner;
        view.updateBuffering();
        // Unlike the play-when-ready callback, a state change also refreshes the error message
        // before controller visibility is decided.
        view.updateErrorMessage();
        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
            return;
        }
        ControllerView backgroundColor = view.controller;
        if (backgroundColor != null) {
            backgroundColor.hide();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onCues(CueGroupInfo cueGroup) {
        SubtitleView subtitleView = owner.subtitleView;
        if (subtitleView != null) {
            // Cues are forwarded only when a subtitle view exists.
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override // unnamed.PlayerListener
    public final void onTimelineChanged(TimelineUpdate timeline) {
        VideoPlayerView player = owner;
        VideoPlayer currentPlayer = player.player;
        // Throws NullPointerException when the owner has no player, because everything below needs
        // one.
        currentPlayer.getClass();
        PlayerImpl playerImpl = (PlayerImpl) currentPlayer;
        MediaTimeline timelineUtil;
        // The timeline is read only when command 17 is available; otherwise it is treated as
        // EMPTY, which takes the empty branch below.
        if (playerImpl.isCommandAvailable(17)) {
            timelineUtil = playerImpl.currentTimeline();
        } else {
            timelineUtil = MediaTimeline.EMPTY;
        }
        if (timelineUtil.isEmpty()) {
            // An empty timeline forgets the tracked period and falls through to the track update.
            lastPeriodUid = null;
        } else {
            boolean trackingAvailable = playerImpl.isCommandAvailable(30);
            TimelinePeriod period2 = this.period;
            // When command 30 is available and at least one track group exists, the uid of the
            // playing period is recorded afresh.
            if (trackingAvailable && !playerImpl.currentTracks().groups.isEmpty()) {
                playerImpl.verifyThread();
                int periodIndex;
                // The index is 0 for an empty playback timeline; otherwise it is the index of the
                // playing period's uid.
                if (playerImpl.playbackInfo.timeline.isEmpty()) {
                    periodIndex = 0;
                } else {
                    PlaybackInfo info = playerImpl.playbackInfo;
                    periodIndex = info.timeline.indexOfPeriod(info.periodId.periodUid);
                }
                // Passing true asks getPeriod to fill in the uid, which is stored so that
                // indexOfPeriod can find the same period in a later timeline.
                lastPeriodUid = timelineUtil.getPeriod(periodIndex, period2, true).uid;
            } else {
                // Without fresh tracks, the old uid is checked against the new timeline. For
                // example, if it is found at index 2 in window 1 while the player is in window 1,
                // the method returns without updating; if the player is in window 3, or the uid is
                // not found (-1), the uid is cleared.
                Object lastPeriodUid = this.lastPeriodUid;
                if (lastPeriodUid != null) {
                    int index = timelineUtil.indexOfPeriod(lastPeriodUid);
                    if (index != -1) {
                        int windowIndex = timelineUtil.getPeriod(index, period2, false).windowIndex;
                        if (playerImpl.currentWindowIndex() == windowIndex) {
                            return;
                        }
                    }
                    this.lastPeriodUid = null;
                }
            }
        }
        // Reached when the timeline is empty, a period was freshly recorded, the old period was
        // lost or moved, or no uid was held; false is always passed.
        player.updateForCurrentTracks(false);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        owner.toggleControllerVisibility();
    }

    @Override // unnamed.PlayerListener
    public final void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
        ControllerView controller;
        VideoPlayerView view = owner;
        // A discontinuity only ever hides the controller, and only during an ad with hiding
        // enabled; it never shows the controller.
        if (view.isPlayingAd() && view.hideControllerDuringAds && (controller = view.controller) != null) {
            controller.hide();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onRenderedFirstFrame() {
        View visibility = owner.shutterView;
        if (visibility != null) {
            // 4 is View.INVISIBLE. Once a frame renders, the shutter is hidden, and then the
            // artwork view is made invisible if the owner has artwork, or hideArtwork runs
            // otherwise. Without a shutter view, nothing happens.
            visibility.setVisibility(4);
            VideoPlayerView b = owner;
            if (b.hasArtwork()) {
                ImageView i = owner.artworkView;
                if (i != null) {
                    i.setVisibility(4);
                }
            } else {
                b.hideArtwork();
            }
        }
    }
}
