/* Stand-in for the support SDK's BlockType (io.intercom.android.sdk.blocks.lib): the kinds of
 * content block, each with the name it has in the service's JSON. The SDK is not served. */
package io.intercom.android.sdk.blocks.lib;

public enum BlockType {
    IMAGE("image"),
    ATTACHMENTLIST("attachmentList");

    private final String serializedName;

    BlockType(String serializedName) {
        this.serializedName = serializedName;
    }

    public String getSerializedName() {
        return serializedName;
    }
}
