/*
 * Gathers the four summary fields through setters and copies them into a new ItemInfoProto on
 * build. A field never set stays null or 0, and later builds see the latest values set.
 */
package unnamed;

/**
 * Builds an ItemInfoProto; unset fields stay empty (null, 0).
 */
public final class ItemInfoProtoBuilder {
    private String typeName;
    private int status;
    private int prefixType;
    private String itemId;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPrefixType(int prefixType) {
        this.prefixType = prefixType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public ItemInfoProto build() {
        return new ItemInfoProto(typeName, status, prefixType, itemId);
    }
}
