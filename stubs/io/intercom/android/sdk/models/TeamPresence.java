/* Stand-in for the support SDK's TeamPresence (io.intercom.android.sdk.models): the teammates
 * active now, in the order the service gives them. The SDK is not served. */
package io.intercom.android.sdk.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamPresence {
    private final List<Participant> activeAdmins;

    public TeamPresence(List<Participant> activeAdmins) {
        this.activeAdmins = Collections.unmodifiableList(new ArrayList<>(activeAdmins));
    }

    public List<Participant> getBuiltActiveAdmins() {
        return activeAdmins;
    }
}
