package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The texts a text node shows; DEFAULT (none) for a node that is not attached.
 */
public final class Result2 {
    public static final Result2 DEFAULT = new Result2(Collections.emptyList());

    public final List<String> texts;

    public Result2(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public String toString() {
        return "Result2(texts=" + this.texts + ")";
    }
}
