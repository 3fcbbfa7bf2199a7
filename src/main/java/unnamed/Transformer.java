package unnamed;

/**
 * Gives the size an image is decoded at; ORIGINAL keeps the image's own size.
 */
public interface Transformer {
    Transformer ORIGINAL = () -> new ImageSize(Dimension.UNDEFINED, Dimension.UNDEFINED);

    ImageSize size();
}
