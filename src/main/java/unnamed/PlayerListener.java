/*
 * A player event callback interface in which every method has an empty default body, so an
 * implementer overrides only the events it needs and ignores the rest. The events cover surface
 * size, playback state and parameters, play-when-ready, loading, tracks, timeline, position
 * discontinuities, media item and metadata changes, cues, audio attributes and session, repeat and
 * shuffle modes, device volume, available commands, the first rendered frame and errors. onEvents
 * receives a grouped PlayerEvents value alongside the individual callbacks.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public interface PlayerListener {

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onTracksChanged(PlayerTracks tracks) {
    }

    default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
    }

    default void onMetadata(PlayerMetadata metadata) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onAudioAttributesChanged(PlayerAudioAttributes audioAttributes) {
    }

    default void onPlayWhenReadyChanged(int playWhenReady, boolean reason) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onCues(CueGroupInfo cues) {
    }

    default void onTimelineChanged(TimelineUpdate timeline) {
    }

    default void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onMediaItemTransition(PlayerMediaItem mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(PlayerMediaMetadata mediaMetadata) {
    }

    default void onShuffleModeChanged(int shuffleModeEnabled) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onCueListChanged(List cueGroup) {
    }

    default void onDeviceVolumeChanged(int device, boolean volume) {
    }

    default void onAvailableCommandsChanged(PlayerCommands volume) {
    }

    default void onEvents(PlayerEvents id) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    /**
     * Both this method and onPlayerErrorChanged take a PlaybackException, and each has its own
     * empty default, so overriding one does not affect the other.
     */
    default void onPlayerError(PlaybackException error) {
    }
}
