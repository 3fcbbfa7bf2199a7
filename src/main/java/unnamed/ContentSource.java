package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A stream of content values that a ContentController shows (SuspendLambda kind 1). */
public final class ContentSource {
    public final Flow<Object> flow;

    public ContentSource(Flow<Object> flow) {
        this.flow = flow;
    }
}
