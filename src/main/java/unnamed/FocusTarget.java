package unnamed;

/**
 * A focusable modifier node (Compose's FocusTargetNode, node kind 0x400). Its beyond-bounds layout
 * is the nearest BeyondBoundsNode before it in its chain or in an ancestor layout node's chain.
 */
public class FocusTarget extends ModifierNode implements FocusNode {
    /** How many times its focus state was invalidated (the stand-in moves no focus). */
    public int invalidations;

    public FocusTarget() {
        kindSet = 0x400;
    }

    /** The nearest enclosing beyond-bounds layout, or null. */
    public BeyondBoundsNode beyondBoundsLayout() {
        for (ModifierNode n = parent; n != null; n = n.parent) {
            if (n instanceof BeyondBoundsNode) {
                return (BeyondBoundsNode) n;
            }
        }
        for (ComposeNode layout = owner == null ? null : owner.parent; layout != null; layout = layout.parent) {
            for (int i = layout.modifierNodes.size() - 1; i >= 0; i--) {
                if (layout.modifierNodes.get(i) instanceof BeyondBoundsNode) {
                    return (BeyondBoundsNode) layout.modifierNodes.get(i);
                }
            }
        }
        return null;
    }

    /** Its focus state must be read again. */
    public void invalidateFocus() {
        invalidations++;
        RectUtils.invalidate(this);
    }
}
