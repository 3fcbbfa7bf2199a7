package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small lambdas without captured state, {@code kind} selecting the body. Kinds 5 and 6 are the
 * empty composable slots of the text-field defaults (invoked with a composer and change flags,
 * they emit nothing); kind 6 invoked without arguments is the message logged when the installed
 * apps cannot be read.
 */
public final class IndexedLambda implements Function0<Object>, Function2<Object, Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "Failed to read the installed apps";
    }

    /** A composable slot: skips itself when the composer can skip, as an empty body does. */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
