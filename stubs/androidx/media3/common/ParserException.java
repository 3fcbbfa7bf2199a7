/* Stand-in for media3's ParserException: media data that could not be parsed. media3 is not served. */
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
