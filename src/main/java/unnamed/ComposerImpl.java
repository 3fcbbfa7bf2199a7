package unnamed;

/**
 * The composer that a composition runs with (see Composer): a ComposerImpl is also a
 * ContentComposer, UiComposer and Composer, so composables declared with any of those names accept
 * it.
 */
public class ComposerImpl extends ContentComposer {
    /** The groups and slots this composition has recorded (empty until it records some). */
    public GroupTable slotTable = new GroupTable(new int[0], 0, new Object[0], 0);
    /** What names this composition in a traced path (e.g. its host view); null when unnamed. */
    public Object tag;
    /** Where this composition sits in the one that hosts it; null for a root composition. */
    public ComposedResult parent;

    /** Where this composition records its changes (a nested run swaps in its own). */
    public ChangeRecorder changeRecorder = new ChangeRecorder();
    /** Where this composition reads its slot table; null outside a nested run. */
    public SlotCursor reader;
    /** Node counts of the groups being moved; null when none. */
    public int[] nodeCounts;
    /** Composition-local updates waiting for the groups being moved; null when none. */
    public Object providerUpdates;

    public ComposerImpl() {
        super(LocalMap.EMPTY);
    }

    public ComposerImpl(LocalMap locals) {
        super(locals);
    }

    /** Runs this composition again over its invalidated scopes (movable content moved in or out). */
    public void recomposeMovableContent(Object from, Object to) {
        recompose();
    }

    /** The groups from this composition's host up to the root composition; empty for a root. */
    public java.util.List parentPath() {
        return parent == null ? java.util.Collections.emptyList() : parent.path;
    }
}
