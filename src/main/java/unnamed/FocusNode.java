package unnamed;

/** A modifier node that takes part in focus (a ModifierNode subclass); AppUiUtils.invalidateFocusTargets visits the targets below it. */
public interface FocusNode extends DelegatableNode {
}
