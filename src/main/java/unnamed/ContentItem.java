package unnamed;

/**
 * Abstract base of content items; subclasses say where the content is.
 */
public abstract class ContentItem {
}
