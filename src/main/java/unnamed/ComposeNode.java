package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A node that composition emits (a layout node in Compose UI). The stand-in does not measure or
 * draw: it keeps the tree and what the node shows (text, icon description, click handler,
 * enabled), which its modifier elements and setters record, so that a screen can be printed as
 * text and a node tapped.
 */
public class ComposeNode {
    public static final NodeFactory CONSTRUCTOR = ComposeNode::new;
    public static final Setter SET_MEASURE_POLICY = (node, value) -> {
        ((ComposeNode) node).measurePolicy = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Setter SET_RESOLVED_LOCALS = (node, value) -> {
        ((ComposeNode) node).locals = value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Setter SET_COMPOSITE_KEY_HASH = (node, value) -> {
        ((ComposeNode) node).compositeKeyHash = ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    };
    public static final Setter SET_MODIFIER = (node, value) -> {
        ((ComposeNode) node).setModifier((ModifierChain) value);
        return kotlin.Unit.INSTANCE;
    };

    public ComposeNode parent;
    /** The owner of the tree this node roots (see OwnerView.of). */
    public OwnerView owner;
    public final List<ComposeNode> children = new ArrayList<>();
    public ModifierChain modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    /** Text shown by this node, or null. */
    public String text;
    /** An icon or image shown by this node: its content description (may be null). */
    public boolean image;
    public String contentDescription;
    /** Tap handler (a Function0 or Runnable), or null when the node is not clickable. */
    public Object onClick;
    public boolean enabled = true;
    /** Set for a modal window's content (a dialog): while one is shown, only its nodes take taps. */
    public boolean modal;
    /** The nodes that the modifier's ModifierNodeElements made, in chain order. */
    public final List<ModifierNode> modifierNodes = new ArrayList<>();
    private final List<Class<?>> modifierNodeKinds = new ArrayList<>();
    /** Text set by the node's own setters; modifier elements add to it. */
    private String ownText;
    private String ownDescription;
    private boolean ownImage;

    /** Sets the node's own text (Text composables). */
    public void setText(String text) {
        this.ownText = text;
        this.text = text;
    }

    /** Marks the node as an icon or image with the given description. */
    public void setImage(String contentDescription) {
        this.ownImage = true;
        this.image = true;
        this.ownDescription = contentDescription;
        this.contentDescription = contentDescription;
    }

    /** Replaces the modifier and lets its elements record what they add. */
    public void setModifier(ModifierChain modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        this.text = this.ownText;
        this.image = this.ownImage;
        this.contentDescription = this.ownDescription;
        this.onClick = null;
        this.enabled = true;
        this.modal = false;
        List<ModifierNode> nodes = new ArrayList<>();
        List<Class<?>> kinds = new ArrayList<>();
        for (ModifierChain element : this.modifier.elements()) {
            element.applyTo(this);
            if (element instanceof ModifierNodeElement) {
                ModifierNodeElement nodeElement = (ModifierNodeElement) element;
                int i = nodes.size();
                ModifierNode node;
                // A node made by an element of the same class at the same place is updated, not remade.
                if (i < this.modifierNodes.size() && this.modifierNodeKinds.get(i) == element.getClass()) {
                    node = this.modifierNodes.get(i);
                    nodeElement.update(node);
                } else {
                    node = nodeElement.create();
                }
                nodes.add(node);
                kinds.add(element.getClass());
            }
        }
        for (ModifierNode old : this.modifierNodes) {
            if (!nodes.contains(old) && old.attached) {
                old.detach();
            }
        }
        for (int i = 0; i < nodes.size(); i++) {
            ModifierNode node = nodes.get(i);
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            if (!node.attached) {
                node.attach(this);
            }
        }
        this.modifierNodes.clear();
        this.modifierNodes.addAll(nodes);
        this.modifierNodeKinds.clear();
        this.modifierNodeKinds.addAll(kinds);
    }

    /** True while the node is in its tree: a root, or held by a parent that is itself attached. */
    public boolean isAttached() {
        return parent == null || parent.children.contains(this) && parent.isAttached();
    }

    /** Runs the tap handler; false when the node has none or is disabled. */
    public boolean click() {
        if (this.onClick == null || !this.enabled) {
            return false;
        }
        if (this.onClick instanceof Function0) {
            ((Function0<?>) this.onClick).invoke();
        } else if (this.onClick instanceof Runnable) {
            ((Runnable) this.onClick).run();
        } else {
            return false;
        }
        return true;
    }

    /** The first node (depth first) whose text or description equals label. */
    public ComposeNode find(String label) {
        if (label.equals(this.text) || label.equals(this.contentDescription)) {
            return this;
        }
        for (ComposeNode child : this.children) {
            ComposeNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The last modal node (the topmost dialog) under this node, or null. */
    public ComposeNode topModal() {
        ComposeNode top = this.modal ? this : null;
        for (ComposeNode child : this.children) {
            ComposeNode found = child.topModal();
            if (found != null) {
                top = found;
            }
        }
        return top;
    }

    /** This node if clickable, else the nearest clickable ancestor, else null. */
    public ComposeNode clickTarget() {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onClick != null) {
                return node;
            }
        }
        return null;
    }

    /** All texts under this node, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (this.text != null) {
            out.add(this.text);
        }
        for (ComposeNode child : this.children) {
            child.collectTexts(out);
        }
    }

    /** One line per node that shows something, indented by depth; plain layout nodes are skipped. */
    public String toText() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, 0);
        return sb.toString();
    }

    private void appendTo(StringBuilder sb, int depth) {
        String line = describe();
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
            depth++;
        }
        for (ComposeNode child : this.children) {
            child.appendTo(sb, depth);
        }
    }

    /** What this node shows, or null for a plain layout node. */
    public String describe() {
        StringBuilder sb = new StringBuilder(this.modal ? "[dialog]" : "");
        if (this.text != null) {
            sb.append(sb.length() > 0 ? " " : "").append('"').append(this.text).append('"');
        }
        if (this.image) {
            sb.append(sb.length() > 0 ? " " : "").append("[icon").append(this.contentDescription != null ? ": " + this.contentDescription : "").append(']');
        } else if (this.contentDescription != null) {
            sb.append(sb.length() > 0 ? " " : "").append('[').append(this.contentDescription).append(']');
        }
        if (this.onClick != null) {
            sb.append(sb.length() > 0 ? " " : "").append(this.enabled ? "(clickable)" : "(disabled)");
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    @Override
    public String toString() {
        String d = describe();
        return "ComposeNode(" + (d == null ? "layout" : d) + ", " + this.children.size() + " children)";
    }
}
