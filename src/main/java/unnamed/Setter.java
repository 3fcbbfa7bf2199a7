package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Writes one property of an emitted node: invoked with (node, value) by Composer.apply when the
 * value is new or changed.
 */
public interface Setter extends Function2<Object, Object, Object> {
}
