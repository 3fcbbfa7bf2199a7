/* Stand-in for media3's ExoPlaybackException: a playback error of a given type (2: unexpected) with
 * its cause and error code. media3 is not served. */
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public class ExoPlaybackException extends PlaybackException {
    public final int type;

    public ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super(cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
