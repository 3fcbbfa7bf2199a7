/* Stand-in for media3's ExoTimeoutException: a player operation that did not finish in time. media3
 * is not served. */
package androidx.media3.exoplayer;

public class ExoTimeoutException extends RuntimeException {
    public ExoTimeoutException(String message) {
        super(message);
    }
}
