package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Null-safe equality and ordering checks that data classes and state updates use, the state
 * factories of the composer, and the context arithmetic of single context elements.
 */
public final class Equality {

    private Equality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Same as areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Orders two longs: negative, zero or positive. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
    /** A new mutable state holding value; a write of an equal value is no change. */
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, UninitializedMarker.STRUCTURAL);
    }

    public static ParcelableMutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    /** Makes the readers of an invalidation state (a never-equal state of Unit) run again. */
    public static void invalidate(Object state) {
        ((NavigationState) state).setValue(Unit.INSTANCE);
    }

    /** The elements of context added to those of base, replacing those under the same keys. */
    public static CoroutineContextHolder plus(CoroutineContext base, CoroutineContext context) {
        return CoroutineContextHolder.of(base.plus(context));
    }

    /** The element itself when it sits under key, else null. */
    public static Config get(Config element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when element sits under key, else the element. */
    public static CoroutineContextHolder minusKey(Config element, ContextKey key) {
        return element.getKey() == key ? CoroutineContextHolder.of(EmptyCoroutineContext.INSTANCE) : element;
    }

    // ---- composition helpers (Compose's background, RectangleShape, rememberUpdatedState,
    // LaunchedEffect, rememberCoroutineScope) ----

    /** The rectangle: a shape without rounded corners (Compose's RectangleShape). */
    public static final OutlineShape RECTANGLE_SHAPE = new RoundedOutlineShape(0.0F);
    public static final OutlineShape shape = RECTANGLE_SHAPE;

    /** A background element: the decorated node is filled with color inside shape. */
    public static final class Background implements ComposeModifier {
        public final long color;
        public final OutlineShape shape;

        public Background(long color, OutlineShape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == this.color && areEqual(((Background) other).shape, this.shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.color) * 31 + (this.shape == null ? 0 : this.shape.hashCode());
        }

        @Override
        public String toString() {
            return "background(#" + Long.toHexString(this.color >>> 32) + ", " + this.shape + ")";
        }
    }

    /** modifier followed by a background of color in shape. */
    public static ComposeModifier background(ModifierChain modifier, long color, OutlineShape shape) {
        return modifier.then(new Background(color, shape));
    }

    /**
     * A state remembered in the current composition that holds the newest value: each composition
     * writes value into it, so long-running effects read the latest one without restarting.
     */
    public static NavigationState rememberUpdated(Object value) {
        Composer composer = Composer.current();
        Object state = composer.rememberedValue();
        if (!(state instanceof NavigationState)) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((NavigationState) state).setValue(value);
        return (NavigationState) state;
    }

    /** A running effect: the keys it was started with and its job. */
    static final class Effect {
        final Object[] keys;
        final kotlinx.coroutines.Job job;

        Effect(Object[] keys, kotlinx.coroutines.Job job) {
            this.keys = keys;
            this.job = job;
        }
    }

    private static final kotlinx.coroutines.CoroutineScope EFFECT_SCOPE = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /**
     * Launches block (a suspend CoroutineScope lambda) the first time this place composes, and
     * again, cancelling the running one, whenever the keys change (Compose's LaunchedEffect). The
     * composer cancels it once this place leaves the composition.
     */
    private static void effect(Object block, Object[] keys) {
        Composer composer = Composer.current();
        Object slot = composer.rememberedValue();
        if (slot instanceof Effect && java.util.Arrays.equals(((Effect) slot).keys, keys)) {
            return;
        }
        // The effect it replaces is forgotten: cancelled.
        Composer.forget(slot);
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(EFFECT_SCOPE, EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
        composer.updateRememberedValue(new Effect(keys, job));
    }

    public static void launchedEffect(Object block, Object key) {
        effect(block, new Object[] {key});
    }

    public static void launchedEffectKeyed(Object key1, Object key2, Object block) {
        effect(block, new Object[] {key1, key2});
    }

    /** A coroutine scope for handlers of a composition: runs on the main thread (rememberCoroutineScope). */
    public static CoroutineScope2 createCompositionScope(Composer composer) {
        return CoroutineUtils.scopeOf(kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }
}
