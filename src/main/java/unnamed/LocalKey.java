package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local of the app's theme, read with Composer.consume or readLocal.
 */
public class LocalKey extends CompositionLocalKey {
    public LocalKey(String name, Function0<?> defaultFactory) {
        super(name, defaultFactory);
    }
}
