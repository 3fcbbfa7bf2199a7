package unnamed;

/** An item of a picker grid: the drawable it shows and that image's content description. */
public final class GridItem {
    public final int imageRes;
    public final String description;

    public GridItem(int imageRes, String description) {
        this.imageRes = imageRes;
        this.description = description;
    }
}
