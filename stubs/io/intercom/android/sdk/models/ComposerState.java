/* Stand-in for the support SDK's conversation ComposerState (io.intercom.android.sdk.models):
 * whether the reply composer is shown. The SDK is not served. */
package io.intercom.android.sdk.models;

public class ComposerState {
    private final boolean visible;

    public ComposerState(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
