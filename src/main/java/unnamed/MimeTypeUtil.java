package unnamed;

import java.util.Locale;

/**
 * Puts MIME types in their usual form: lower case, without spaces, aliases replaced.
 */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String of(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String normalized = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "video/x-mpeg2":
                return "video/mp2t";
            default:
                return normalized;
        }
    }
}
