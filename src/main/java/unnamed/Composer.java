package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer: runs compiled composable functions as they call it and keeps what they leave
 * behind in a tree of groups (each with its remembered slots, its restart scope and, for node
 * groups, the emitted ComposeNode).
 *
 * A plain stand-in for Compose's ComposerImpl: it matches groups by key in call order, gives back
 * remembered values, compares `changed` arguments against the slot that held them, hands out
 * composition locals, records which restart scope read which snapshot state, and reruns a scope's
 * update block when such a state is written. Nodes are not laid out or drawn; rootNode() is the
 * emitted tree (see ComposeNode.toText and ComposeNode.click).
 *
 * UiComposer, ContentComposer and ComposerImpl are this class under the other names callers use;
 * the composer made by ComposeActivitySupport is a ComposerImpl, so it passes for all of them.
 */
public class Composer {
    /** Key of the groups that hold a node. */
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int ROOT_KEY = 100;
    private static final int MAX_RERUNS = 10000;

    /** One group of the composition: its key, its children, its remembered slots. */
    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        int childCursor;
        int slotCursor;
        boolean isNew = true;
        boolean skipped;
        boolean isNode;
        ComposeNode node;
        RestartScope scope;
        LocalMap locals;
        long hash;
        int depth;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
            this.depth = parent == null ? 0 : parent.depth + 1;
        }
    }

    /** True while the current group is new: its slots are empty and its nodes must be created. */
    public boolean inserting;
    /** Hash of the keys from the root to the current group. */
    public long compoundKeyHash;

    private final Group root;
    private Group current;
    private LocalMap locals;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final Map<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    private final Set<RestartScope> invalid = new LinkedHashSet<>();
    private boolean composing;
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver = state -> {
        recordRead(state);
        return kotlin.Unit.INSTANCE;
    };
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> writeObserver = state -> {
        stateWritten(state);
        return kotlin.Unit.INSTANCE;
    };

    public Composer(LocalMap locals) {
        this.locals = locals;
        this.root = new Group(ROOT_KEY, null);
        this.root.isNode = true;
        this.root.node = new ComposeNode();
        this.root.locals = locals;
        Snapshots.registerWriteObserver(this.writeObserver);
    }

    // ---- running a composition ----

    /** Composes content (a Function2 of composer and changed flags) as the root of this composer. */
    public synchronized void setContent(Function2 content) {
        boolean first = this.root.isNew;
        Group saved = this.current;
        this.current = this.root;
        this.root.childCursor = 0;
        this.root.slotCursor = 0;
        this.root.skipped = false;
        this.inserting = first;
        this.compoundKeyHash = this.root.hash;
        this.locals = this.root.locals;
        runComposing(() -> content.invoke(this, first ? 0 : 1));
        trim(this.root);
        this.root.isNew = false;
        rebuildNodes(this.root);
        this.current = saved;
        recompose();
    }

    /** Ends this composition (Compose's Composition.dispose): its effects stop and state writes no longer reach it. */
    public synchronized void dispose() {
        Snapshots.unregisterWriteObserver(this.writeObserver);
        discard(this.root);
    }

    /** The root of the emitted node tree. */
    public ComposeNode rootNode() {
        return this.root.node;
    }

    /** The emitted tree as text, one line per node that shows something. */
    public synchronized String printTree() {
        return this.root.node.toText();
    }

    /**
     * Taps the first node whose text or description is label (or its clickable ancestor). While a
     * dialog is shown, only the topmost dialog's nodes can be tapped, as in a modal window.
     */
    public boolean click(String label) {
        ComposeNode target;
        synchronized (this) {
            ComposeNode modal = this.root.node.topModal();
            ComposeNode node = (modal != null ? modal : this.root.node).find(label);
            target = node == null ? null : node.clickTarget();
            for (ComposeNode n = target; modal != null && n != modal; n = n.parent) {
                if (n == null) {
                    target = null;
                    break;
                }
            }
        }
        boolean clicked = target != null && target.click();
        recompose();
        return clicked;
    }

    /** A back press: dismisses the topmost dialog (true), or false when none is shown. */
    public boolean back() {
        ComposeNode modal;
        synchronized (this) {
            modal = this.root.node.topModal();
        }
        boolean handled = modal != null && Dialogs.back(modal);
        recompose();
        return handled;
    }

    /** Reruns every invalid restart scope, outermost first, until none is left. */
    public synchronized void recompose() {
        if (this.composing) {
            return;
        }
        int reruns = 0;
        while (!this.invalid.isEmpty() && reruns++ < MAX_RERUNS) {
            RestartScope scope = null;
            for (RestartScope s : this.invalid) {
                if (scope == null || s.depth < scope.depth) {
                    scope = s;
                }
            }
            this.invalid.remove(scope);
            Group group = (Group) scope.group;
            if (group == null || scope.updateBlock == null || group.parent == null) {
                continue;
            }
            Group parent = group.parent;
            int index = parent.children.indexOf(group);
            if (index < 0) {
                continue;
            }
            scope.invalid = true;
            Group saved = this.current;
            this.current = parent;
            parent.childCursor = index;
            this.inserting = false;
            this.compoundKeyHash = parent.hash;
            this.locals = group.locals;
            Function2 block = scope.updateBlock;
            runComposing(() -> block.invoke(this, 1));
            this.current = saved;
            rebuildNodes(nodeGroupOf(parent));
        }
        this.invalid.clear();
    }

    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** The composer composing on this thread, or null outside composition (Compose's currentComposer). */
    public static Composer current() {
        return CURRENT.get();
    }

    private void runComposing(Runnable body) {
        this.composing = true;
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> previous = Snapshots.setReadObserver(this.readObserver);
        try {
            body.run();
        } finally {
            Snapshots.setReadObserver(previous);
            CURRENT.set(outer);
            this.composing = false;
        }
    }

    void invalidate(RestartScope scope) {
        synchronized (this) {
            if (scope.group == null) {
                return;
            }
            scope.invalid = true;
            this.invalid.add(scope);
            if (this.composing) {
                return;
            }
        }
        recompose();
    }

    private void recordRead(Object state) {
        if (!this.scopes.isEmpty()) {
            this.readers.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(this.scopes.get(this.scopes.size() - 1));
        }
    }

    private void stateWritten(Object state) {
        List<RestartScope> toInvalidate;
        synchronized (this) {
            Set<RestartScope> set = this.readers.get(state);
            if (set == null) {
                return;
            }
            toInvalidate = new ArrayList<>(set);
        }
        for (RestartScope scope : toInvalidate) {
            invalidate(scope);
        }
    }

    // ---- groups ----

    private Group enter(int key) {
        Group parent = this.current;
        Group group = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                group = parent.children.remove(i);
                group.isNew = false;
                break;
            }
        }
        if (group == null) {
            group = new Group(key, parent);
        }
        parent.children.add(parent.childCursor++, group);
        group.childCursor = 0;
        group.slotCursor = 0;
        group.skipped = false;
        group.hash = Long.rotateLeft(parent.hash, 3) ^ key;
        group.locals = this.locals;
        this.current = group;
        this.inserting = group.isNew;
        this.compoundKeyHash = group.hash;
        return group;
    }

    private void exit() {
        Group group = this.current;
        if (!group.skipped) {
            trim(group);
        }
        group.isNew = false;
        if (group.isNode) {
            rebuildNodes(group);
        }
        Group parent = group.parent;
        this.current = parent;
        this.inserting = parent.isNew;
        this.compoundKeyHash = parent.hash;
        this.locals = group.locals;
    }

    /** Drops the children and slots that this pass did not reach. */
    private void trim(Group group) {
        while (group.children.size() > group.childCursor) {
            discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void discard(Group group) {
        if (group.scope != null) {
            group.scope.group = null;
            this.invalid.remove(group.scope);
        }
        group.slots.forEach(Composer::forget);
        for (Group child : group.children) {
            discard(child);
        }
    }

    /** A slot whose place left the composition: an effect it holds is cancelled (Compose's RememberObserver.onForgotten). */
    static void forget(Object slot) {
        if (slot instanceof Equality.Effect) {
            ((Equality.Effect) slot).job.cancel(null);
        }
    }

    private Group nodeGroupOf(Group group) {
        while (!group.isNode) {
            group = group.parent;
        }
        return group;
    }

    private void rebuildNodes(Group group) {
        ComposeNode node = group.node;
        if (node == null) {
            return;
        }
        node.children.clear();
        collectNodes(group, node);
    }

    private void collectNodes(Group group, ComposeNode into) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    child.node.parent = into;
                    into.children.add(child.node);
                }
            } else {
                collectNodes(child, into);
            }
        }
    }

    public Composer startRestartGroup(int key) {
        Group group = enter(key);
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(this);
            group.scope = scope;
        }
        scope.group = group;
        scope.depth = group.depth;
        scope.forced = scope.invalid;
        scope.invalid = false;
        this.invalid.remove(scope);
        this.scopes.add(scope);
        return this;
    }

    /** Closes a restart group; the caller sets the scope's updateBlock. */
    public RestartScope endRestartGroup() {
        RestartScope scope = this.scopes.remove(this.scopes.size() - 1);
        scope.forced = false;
        exit();
        return scope;
    }

    public void startReplaceGroup(int key) {
        enter(key);
    }

    public void startReplaceableGroup(int key) {
        enter(key);
    }

    public void startGroup(int key) {
        enter(key);
    }


    /** Closes the current group (node or not). */
    public void end(boolean isNode) {
        exit();
    }

    public void endGroup(boolean isNode) {
        exit();
    }



    public void endReplaceableGroup(boolean isNode) {
        exit();
    }


    public void endNode(boolean isNode) {
        exit();
    }


    public void startDefaults() {
        enter(DEFAULTS_KEY);
    }

    public void endDefaults() {
        exit();
    }

    /** Defaults never go stale here: composition locals are not re-provided. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    /** True when the current restart group may skip its body if its inputs are unchanged. */
    public boolean getSkipping() {
        if (this.inserting) {
            return false;
        }
        return this.scopes.isEmpty() || !this.scopes.get(this.scopes.size() - 1).forced;
    }

    public boolean skipping() {
        return getSkipping();
    }

    /** Whether to run a composable's body: its inputs changed (or bit 0 forces it), or skipping is off. */
    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return parametersChanged || (forceBit & 1) != 0 || !getSkipping();
    }

    public boolean shouldRender(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public boolean shouldStart(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    /** Keeps everything the current group holds, as its body is not run this time. */
    public void skipToGroupEnd() {
        Group group = this.current;
        group.skipped = true;
        group.childCursor = group.children.size();
        group.slotCursor = group.slots.size();
    }

    // ---- nodes ----

    /** Opens a node group; createNode or useNode follows, then the node's setters, then end(true). */
    public void startNode() {
        enter(NODE_KEY).isNode = true;
    }

    public void startReusableNode() {
        startNode();
    }

    public void emitNode() {
        startNode();
    }

    /** Makes the current node group's node with factory (a Function0 giving a ComposeNode). */
    public void createNode(Object factory) {
        Object made = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
        this.current.node = made instanceof ComposeNode ? (ComposeNode) made : new ComposeNode();
        this.current.node.locals = this.locals;
    }

    /** Keeps the node that the current node group already holds. */
    public void useNode() {
        if (this.current.node == null) {
            this.current.node = new ComposeNode();
        }
        this.current.node.locals = this.locals;
    }

    /** The node being emitted (of the nearest node group). */
    public ComposeNode getNode() {
        return nodeGroupOf(this.current).node;
    }

    /** Runs block with the current node and value (a node setter). */
    public void apply(Object value, Function2 block) {
        block.invoke(getNode(), value);
    }

    // ---- slots ----

    /** The next slot of the current group: its remembered value, or CompositionKeys.EMPTY. */
    public Object rememberedValue() {
        Group group = this.current;
        if (group.slotCursor < group.slots.size()) {
            return group.slots.get(group.slotCursor++);
        }
        group.slots.add(CompositionKeys.EMPTY);
        group.slotCursor++;
        return CompositionKeys.EMPTY;
    }

    /** Stores value in the slot that rememberedValue() just gave. */
    public void updateRememberedValue(Object value) {
        Group group = this.current;
        if (group.slotCursor == 0) {
            rememberedValue();
        }
        group.slots.set(group.slotCursor - 1, value);
    }

    public Object nextSlotForCache() {
        return rememberedValue();
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    /** Compares value with the one stored at the next slot (equals) and stores it; true if different. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == CompositionKeys.EMPTY || !java.util.Objects.equals(stored, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Like changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }


    // ---- composition locals ----

    /** The value of a composition local here: provided, else the key's default. */
    public Object consume(Object key) {
        return this.locals.get(key);
    }

    public Object readLocal(Object key) {
        return consume(key);
    }

    /**
     * Provides value for key (CompositionLocalProvider) to what is composed after this call in the
     * current group; the group's end restores the locals it started with.
     */
    public void providing(Object key, Object value) {
        this.locals = this.locals.plus(key, value);
    }

    /** The composition locals in effect here. */
    public LocalMap currentLocals() {
        return this.locals;
    }

    public LocalMap currentLocalMap() {
        return this.locals;
    }

    public LocalMap getCurrentLocals() {
        return this.locals;
    }

    public LocalMap currentCompositionLocalMap() {
        return this.locals;
    }

    public LocalMap getCompositionLocalScope() {
        return this.locals;
    }
}
