package unnamed;

/**
 * The summary of one source: its data's type name, status, prefix type and id.
 */
public final class ItemInfoProto {
    public final String typeName;
    public final int status;
    public final int prefixType;
    public final String itemId;

    ItemInfoProto(String typeName, int status, int prefixType, String itemId) {
        this.typeName = typeName;
        this.status = status;
        this.prefixType = prefixType;
        this.itemId = itemId;
    }

    public static ItemInfoProtoBuilder newBuilder() {
        return new ItemInfoProtoBuilder();
    }
}
