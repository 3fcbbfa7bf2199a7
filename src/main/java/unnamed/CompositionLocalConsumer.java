package unnamed;

/**
 * A modifier node that reads composition locals where it sits (Compose's
 * CompositionLocalConsumerModifierNode); the reads go through ServiceLocator.lookup(node, key).
 */
public interface CompositionLocalConsumer {
}
