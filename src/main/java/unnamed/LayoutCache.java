package unnamed;

/**
 * The laid-out form of a text (Compose's text layout cache), kept beside a text substitution so
 * that the substitute is laid out once. The stand-in lays out nothing, so no cache is ever filled.
 */
public final class LayoutCache {
}
