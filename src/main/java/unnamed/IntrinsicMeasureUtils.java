package unnamed;

import java.net.URLConnection;

/**
 * Helpers of the UI layer: the MIME type of an image to save or share, guessed from its URL.
 */
public final class IntrinsicMeasureUtils {
    private IntrinsicMeasureUtils() {
    }

    /**
     * The type that url's file name suggests when it falls under accepted (a pattern such as
     * "image/*"), else fallback.
     */
    public static String guessMimeType(String url, String accepted, String fallback) {
        String path = url;
        int cut = indexOfAny(path, '?', '#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String guessed = URLConnection.guessContentTypeFromName(path);
        if (guessed == null || !matches(guessed, accepted)) {
            return fallback;
        }
        return guessed;
    }

    public static String resolveMimeType(String url, String accepted, String fallback) {
        return guessMimeType(url, accepted, fallback);
    }

    private static boolean matches(String type, String pattern) {
        if (pattern.endsWith("/*")) {
            return type.startsWith(pattern.substring(0, pattern.length() - 1));
        }
        return type.equals(pattern);
    }

    private static int indexOfAny(String s, char a, char b) {
        int i = s.indexOf(a);
        int j = s.indexOf(b);
        return i < 0 ? j : j < 0 ? i : Math.min(i, j);
    }

    /**
     * Tells node's owner that its semantics changed. The stand-in keeps no semantics tree: what
     * the printed screen shows is read from the nodes when it prints, so nothing is cached to drop.
     */
    public static void invalidateSemantics(ModifierNode node) {
    }

    /**
     * Asks node's layout to be measured again (Compose's invalidateMeasurement). The stand-in
     * measures nothing and caches no sizes, so there is nothing to redo.
     */
    public static void remeasure(ModifierNode node) {
    }

    /**
     * A layout modifier's default intrinsic sizes: the stand-in measures nothing of its own, so a
     * modifier adds no size and the modified child's intrinsic size is the answer.
     */
    public static int minIntrinsicWidth(IntrinsicMeasurableWrapper modifier, MeasureScope scope, Constraints child, int height) {
        return child.minIntrinsicWidth(height);
    }

    public static int maxIntrinsicWidth(IntrinsicMeasurableWrapper modifier, MeasureScope scope, Constraints child, int height) {
        return child.maxIntrinsicWidth(height);
    }

    public static int minIntrinsicHeight(IntrinsicMeasurableWrapper modifier, MeasureScope scope, Constraints child, int width) {
        return child.minIntrinsicHeight(width);
    }

    public static int maxIntrinsicHeight(IntrinsicMeasurableWrapper modifier, MeasureScope scope, Constraints child, int width) {
        return child.maxIntrinsicHeight(width);
    }
}
