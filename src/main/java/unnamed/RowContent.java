package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content laid out in a row: invoked with (row scope, composer, changed flags). */
public interface RowContent extends Function3<Object, Object, Object, Object> {
}
