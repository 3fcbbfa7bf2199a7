/* Stand-in for the support SDK's HomeV2Response (io.intercom.android.sdk.m5.home.data): the
 * messenger home as the support service sends it, a list of cards and the "powered by" badge (null when none). The
 * SDK is not served. */
package io.intercom.android.sdk.m5.home.data;

import io.intercom.android.sdk.models.PoweredBy;

import java.util.List;

public final class HomeV2Response {
    private final List<HomeCards> cards;
    private final PoweredBy poweredBy;

    public HomeV2Response(List<HomeCards> cards) {
        this(cards, null);
    }

    public HomeV2Response(List<HomeCards> cards, PoweredBy poweredBy) {
        this.cards = cards;
        this.poweredBy = poweredBy;
    }

    public PoweredBy getPoweredBy() {
        return poweredBy;
    }

    public List<HomeCards> getCards() {
        return cards;
    }
}
