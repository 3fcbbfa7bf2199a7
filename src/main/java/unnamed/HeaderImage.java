package unnamed;

/** A header card's image: its address and description. */
public final class HeaderImage {
    public final String url;
    public final String description;

    public HeaderImage(String url, String description) {
        this.url = url;
        this.description = description;
    }
}
