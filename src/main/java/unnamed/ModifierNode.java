package unnamed;

/**
 * The node that a ModifierNodeElement creates and keeps on an emitted node (Compose's
 * Modifier.Node): nodes of one chain are linked through parent and child, node is the node itself
 * (or the one it delegates for), kindSet/childKindSet say which capabilities it and those after it
 * have. The stand-in attaches it when its element is applied and calls onAttach/onDetach.
 */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int childKindSet;
    public boolean attached;
    public boolean isAttached;
    /** The emitted node this modifier node decorates, while attached. */
    public ComposeNode owner;
    private kotlinx.coroutines.CoroutineScope scope;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Attaches this node to owner and runs onAttach. */
    public final void attach(ComposeNode owner) {
        this.owner = owner;
        this.attached = true;
        this.isAttached = true;
        onAttach();
    }

    /**
     * The scope of this node's coroutines (Compose's Modifier.Node.coroutineScope): on the main
     * thread, cancelled when the node detaches.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (this.scope == null) {
            this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate()
                    .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return this.scope;
    }

    /** Runs onDetach, cancels the node's coroutines and detaches this node. */
    public final void detach() {
        onDetach();
        if (this.scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
            this.scope = null;
        }
        this.attached = false;
        this.isAttached = false;
        this.owner = null;
    }
}
