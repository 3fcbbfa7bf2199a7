package unnamed;

/** Draws a picker grid item: its image with its description, in modifier, scaled by contentScale. */
public final class ItemViews {
    private ItemViews() {
    }

    public static void drawItem(ModifierChain modifier, Object contentScale, GridItem item, Composer composer, int changed, int defaults) {
        Images.image(Images.painterResource(item.imageRes, 0, composer), item.description, modifier, null, contentScale, 1.0F, null, composer, 0, 0);
    }
}
