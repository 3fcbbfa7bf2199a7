package unnamed;

/** The receiver of a lazy list or grid item's content (Compose's LazyItemScope / LazyGridItemScope); the stand-in's item modifiers are static, so it has no members. */
public interface ItemRef {
}
