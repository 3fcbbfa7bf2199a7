package unnamed;

/**
 * Queries on modifier nodes.
 */
public final class NodeQueries {
    private NodeQueries() {
    }

    /** The texts shown where node sits (DEFAULT when it sits nowhere yet). */
    public static Result2 query(ModifierNode node) {
        return node.owner == null ? Result2.DEFAULT : new Result2(node.owner.texts());
    }
}
