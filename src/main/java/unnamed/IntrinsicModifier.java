package unnamed;

/**
 * A single modifier element that a layout consults while measuring (Compose's Modifier.Element
 * as layout and parent-data modifiers extend it).
 */
public interface IntrinsicModifier extends ComposeModifier {
}
