/*
 * Request key tied to a TaskOwner. job combines the owner's state flow and profile flow through a
 * CombinedFunction bound to this key, and onEvent starts an ObserveTask in the owner's scope only
 * when a tag is set.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ImageRequestKey {

    public final TaskOwner owner;
    public final String key;
    public final String tag;
    public final StateFlow job;

    public ImageRequestKey(TaskOwner owner, String key, String tag) {

        this.owner = owner;
        this.key = key;
        this.tag = tag;

        this.job = Flows.combine((StateFlow) owner.stateHolder.stateFlow, (StateFlow) owner.profileHolder.profileState, new CombinedFunction(0, this));

    }

    public void onEvent(Function2 function2) {
        if (tag != null) {
            CoroutineLauncher.launch(owner.scope, null, null, new ObserveTask(function2, tag, null, 5), 3);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Only key is compared; owner and tag are ignored, so two instances with the same key are
        // equal and hash alike.
        return (obj instanceof ImageRequestKey) && Checks.equal(((ImageRequestKey) obj).key, key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

}
