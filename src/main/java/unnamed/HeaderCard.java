package unnamed;

/** A support home header card: a header line, an image, and the text shown on the card below the image. */
public final class HeaderCard {
    public final String header;
    public final HeaderImage image;
    public final String text;

    public HeaderCard(String header, HeaderImage image, String text) {
        this.header = header;
        this.image = image;
        this.text = text;
    }
}
