package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function of plain objects (Kotlin's Function1), such as a module's definition
 * block run on its ModuleBuilder.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
