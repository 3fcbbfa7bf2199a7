package unnamed;

/** A feed item as the server sends it; only its id is read here. */
public final class FeedItemDto {
    private final String id;

    public FeedItemDto(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
