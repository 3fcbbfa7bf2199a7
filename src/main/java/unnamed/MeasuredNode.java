package unnamed;

/**
 * A modifier node that measures its content; pending holds a value still waiting to be applied.
 */
public class MeasuredNode extends ModifierNode {
    public Object pending;
}
