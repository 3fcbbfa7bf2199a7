package unnamed;

/** Shows a header image (its address as the node's image) at a height in dp; the stand-in loads no pixels. */
public final class ImageBlock {
    private ImageBlock() {
    }

    /** image(image, modifier, height, contentScale, alpha, colorFilter); changed and defaults bits are kept as given. */
    public static void image(HeaderImage image, ModifierChain modifier, float height, Object contentScale, float alpha, Object colorFilter,
            Composer composer, int changed, int defaults) {
        Images.image(new ImagePainter(0), image.url, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), height), null,
                contentScale, (defaults & 16) != 0 ? 1.0F : alpha, colorFilter, composer, 0, 0);
    }
}
