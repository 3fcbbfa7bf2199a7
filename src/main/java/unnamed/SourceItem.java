package unnamed;

/**
 * One source of a SourceSet: the type of its data, its status, its prefix type and its id.
 */
public final class SourceItem {
    private final Class<?> data;
    private final int status;
    private final int prefixType;
    private final String itemId;

    public SourceItem(Class<?> data, int status, int prefixType, String itemId) {
        this.data = data;
        this.status = status;
        this.prefixType = prefixType;
        this.itemId = itemId;
    }

    public Class<?> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getPrefixType() {
        return prefixType;
    }

    public String getItemId() {
        return itemId;
    }
}
