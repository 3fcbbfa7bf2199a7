package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The program's dependency locator (Koin-like): start loads every module into the root scope with
 * the Android context, and lazy holders resolve from it on their first getValue.
 */
public final class ServiceLocator {
    private static volatile DiScope root;

    private ServiceLocator() {
    }

    /**
     * Starts the locator: binds the context (and the Application, when it is one), loads the
     * modules and builds their eager singletons. Throws IllegalStateException when started twice.
     */
    public static synchronized DiScope start(Context context, UnaryFunction... modules) {
        if (root != null) {
            throw new IllegalStateException("The locator is already started");
        }
        DiScope scope = new DiScope(Scopes.ROOT);
        scope.declare(Context.class, context);
        if (context instanceof Application) {
            scope.declare(Application.class, context);
        }
        List<ModuleBuilder> builders = new ArrayList<>();
        for (UnaryFunction module : modules) {
            builders.add(ModuleBuilder.of(module));
        }
        root = scope;
        try {
            scope.load(builders);
        } catch (RuntimeException | Error e) {
            root = null;
            throw e;
        }
        return scope;
    }

    /** Forgets the started scope, so that start may run again (a new process, a test). */
    public static synchronized void stop() {
        root = null;
    }

    /** The root scope; throws IllegalStateException before start. */
    public static DiScope rootScope() {
        DiScope scope = root;
        if (scope == null) {
            throw new IllegalStateException("The locator has not been started");
        }
        return scope;
    }

    /** A holder computing initializer's value on its first getValue, then keeping it. */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    // ---- Compose members that callers reach through this class (G5) ----

    /**
     * The value of a composition local where node sits (Compose's currentValueOf): node is a
     * ModifierNode (its emitted node's locals are read) or a ComposeNode; where none provides the
     * key, its default value.
     */
    public static Object lookup(Object node, Object key) {
        ComposeNode at = node instanceof ModifierNode ? ((ModifierNode) node).owner : node instanceof ComposeNode ? (ComposeNode) node : null;
        for (; at != null; at = at.parent) {
            if (at.locals instanceof LocalMap) {
                return ((LocalMap) at.locals).get(key);
            }
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }

    public static Object get(Object node, Object key) {
        return lookup(node, key);
    }

    /** base followed by other. */
    public static ComposeModifier toModifier(ModifierChain base, ModifierChain other) {
        return base.then(other);
    }

    /** Spacer: an empty node that only takes the room its modifier gives it. */
    public static void Spacer(Composer composer, ModifierChain modifier) {
        composer.startReplaceGroup(-72882467);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier));
        composer.endNode(true);
        composer.endReplaceableGroup(false);
    }

    /** Draws a recorded layer into scope. */
    public static void drawLayer(Object scope, ImageSnapshot layer) {
        layer.draw(scope);
    }

    public static void drawSnapshot(Object scope, ImageSnapshot snapshot) {
        snapshot.draw(scope);
    }
}
