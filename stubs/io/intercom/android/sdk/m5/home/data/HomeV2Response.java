/* Stand-in for the support SDK's HomeV2Response (io.intercom.android.sdk.m5.home.data): the
 * messenger home as the support service sends it, a list of cards. The SDK is not served. */
package io.intercom.android.sdk.m5.home.data;

import java.util.List;

public final class HomeV2Response {
    private final List<HomeCards> cards;

    public HomeV2Response(List<HomeCards> cards) {
        this.cards = cards;
    }

    public List<HomeCards> getCards() {
        return cards;
    }
}
