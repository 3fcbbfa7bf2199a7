package unnamed;

/**
 * A drawing block (Compose's DrawScope.() -> Unit lambdas of drawWithContent/drawBehind): invoked
 * with the draw scope of the node it decorates.
 */
public interface DrawBlock extends Emitter {
}
