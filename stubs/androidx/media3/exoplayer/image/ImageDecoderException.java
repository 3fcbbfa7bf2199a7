/* Stand-in for media3's ImageDecoderException: an image that could not be decoded. media3 is not
 * served. */
package androidx.media3.exoplayer.image;

public class ImageDecoderException extends Exception {
    public ImageDecoderException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecoderException(Throwable cause) {
        super(cause);
    }
}
