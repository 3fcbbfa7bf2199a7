package unnamed;

import java.util.List;

/**
 * A set of sources under one primary id, each a SourceItem; ProtoConverters turns it into a
 * SummaryProto.
 */
public final class SourceSet {
    private final String primaryId;
    private final List<SourceItem> items;

    public SourceSet(String primaryId, List<SourceItem> items) {
        this.primaryId = primaryId;
        this.items = List.copyOf(items);
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public List<SourceItem> getItems() {
        return items;
    }
}
