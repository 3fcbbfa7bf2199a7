package unnamed;

/**
 * A modifier node that draws its layout (Compose's DrawModifierNode): draw gets a scope whose
 * drawContent() draws what the layout draws itself.
 */
public interface DrawNode {
    void draw(ContentDrawScope scope);
}
