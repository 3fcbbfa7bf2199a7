package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small collection helpers (sorted-array search, pairs to a map, join, safe index) and the node
 * updater of the composer: a layout node's property is written only when the node is new or the
 * value changed since the last composition.
 */
public final class CollectionUtils {
    public static final long[] emptyLongs = new long[0];
    public static final Object[] emptyObjects = new Object[0];
    /** The process's installation runner, set where it is built; used once initialized is set. */
    public static volatile InstallationRunner runner;
    public static volatile boolean initialized;

    private CollectionUtils() {
    }

    /** Index of key among the first size sorted keys, or -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** The pairs (Pair, kotlin.Pair or map entries) as a map in their order; later keys win. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            if (item instanceof Pair) {
                map.put(((Pair) item).first, ((Pair) item).second);
            } else if (item instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond());
            } else {
                Map.Entry entry = (Map.Entry) item;
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /** A copy of map in its order. */
    public static Map toMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map pairsToMap(Iterable pairs) {
        return toMap(pairs);
    }

    public static Map copyToMap(Map map) {
        return toMap(map);
    }

    /** Adds elements (an Iterable or an array) to destination. */
    public static boolean addAll(Object elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        if (elements instanceof Object[]) {
            return Collections.addAll(destination, (Object[]) elements);
        }
        boolean changed = false;
        for (Object item : (Iterable) elements) {
            changed |= destination.add(item);
        }
        return changed;
    }

    /** The item at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The items as prefix + each item's text, separated + postfix; transform gives the text. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int flags) {
        return Iterables.joinToString(items, separator, prefix, postfix, transform, flags);
    }

    /** A state that the caller does not allow (a frozen object changed). */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    // ---- node updater ----

    /** Writes value through setter when the node is new or value differs from the remembered one. */
    public static void update(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Equality.equal(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        update(setter, composer, value);
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        update(setter, composer, value);
    }

    public static void applySetter(Function2 setter, Composer composer, Object value) {
        update(setter, composer, value);
    }

    /** Runs block on the current node on every composition (block takes the node, or node and Unit). */
    public static void applyKeyHash(Composer composer, Object block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            if (block instanceof Function2) {
                ((Function2) block).invoke(node, unit);
            } else {
                ((Function1) block).invoke(node);
            }
            return Unit.INSTANCE;
        });
    }

    public static void applyHash(Composer composer, Object block) {
        applyKeyHash(composer, block);
    }

    public static void applyUpdater(Composer composer, Object block) {
        applyKeyHash(composer, block);
    }

    public static void applyUpdate(Composer composer, Object block) {
        applyKeyHash(composer, block);
    }

    /** The modifier as the node takes it (the stand-in has no composed modifiers to resolve). */
    public static ComposeModifier materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier instanceof ComposeModifier ? (ComposeModifier) modifier : EmptyModifier.INSTANCE.then(modifier);
    }

    public static ComposeModifier materialize(Composer composer, ModifierChain modifier) {
        return materializeModifier(composer, modifier);
    }

    public static ComposeModifier resolveModifier(Composer composer, ModifierChain modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * modifier then padding of horizontal dp left and right and vertical dp top and bottom; bit 1
     * of mask leaves horizontal at 0, bit 2 leaves vertical at 0.
     */
    public static ComposeModifier padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** A padding element, in dp on each side. */
    public static final class Padding implements ComposeModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Padding && Arrays.equals(sides(), ((Padding) o).sides());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(sides());
        }

        private float[] sides() {
            return new float[] {start, top, end, bottom};
        }

        @Override
        public String toString() {
            return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
        }
    }
}
