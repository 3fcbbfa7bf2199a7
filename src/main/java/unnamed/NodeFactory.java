package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the node that Composer.createNode emits (a ComposeNode in this stand-in).
 */
public interface NodeFactory extends Function0<Object> {
    /** The companion object of the node class; callers only null-check it. */
    Object COMPANION = new Object();
    Object companion = COMPANION;
}
