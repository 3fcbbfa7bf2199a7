package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A string resource with named arguments (pairs of name and value) for its {name} places.
 */
public final class TextResource {
    public final int resId;
    public final List<Pair> args;

    public TextResource(int resId) {
        this(resId, Collections.emptyList());
    }

    public TextResource(int resId, List<Pair> args) {
        this.resId = resId;
        this.args = args;
    }
}
