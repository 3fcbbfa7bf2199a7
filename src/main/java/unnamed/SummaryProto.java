package unnamed;

import java.util.List;

/**
 * The summary of a SourceSet: its primary id and one ItemInfoProto per item, in order.
 */
public final class SummaryProto {
    public final String primaryId;
    public final List<ItemInfoProto> items;

    SummaryProto(String primaryId, List<ItemInfoProto> items) {
        this.primaryId = primaryId;
        this.items = List.copyOf(items);
    }

    public static SummaryProtoBuilder newBuilder() {
        return new SummaryProtoBuilder();
    }
}
