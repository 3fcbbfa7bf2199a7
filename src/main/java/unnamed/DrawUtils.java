package unnamed;

import kotlin.jvm.functions.Function1;

/** Drawing helpers of draw modifier nodes. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** Records block (invoked with a draw scope) as layer's content (Compose's ContentDrawScope.record). */
    public static void recordLayer(ContentDrawScope scope, ImageSnapshot layer, Function1 block) {
        layer.record(block);
    }
}
