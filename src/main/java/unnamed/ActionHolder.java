/*
 * Modifier node holding a draw action and reporting the shared NodeKeys traversal key.
 */
package unnamed;

public final class ActionHolder extends ModifierNode implements TraversableNode {
    public DrawLambda action;

    @Override
    public final Object traverseKey() {
        return NodeKeys.INSTANCE;
    }
}
