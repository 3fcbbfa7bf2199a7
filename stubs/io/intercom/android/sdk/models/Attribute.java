/* Stand-in for the support SDK's Attribute (io.intercom.android.sdk.models): a data attribute a
 * conversation asks for, with how it is rendered ("phone", "text", ...). The SDK is not served. */
package io.intercom.android.sdk.models;

public class Attribute {
    private final String renderType;

    public Attribute(String renderType) {
        this.renderType = renderType;
    }

    public String getRenderType() {
        return renderType;
    }
}
