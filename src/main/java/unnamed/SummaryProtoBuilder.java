package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a SummaryProto; items keep the order they were added in.
 */
public final class SummaryProtoBuilder {
    private String primaryId;
    private final List<ItemInfoProto> items = new ArrayList<>();

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void addItem(ItemInfoProto item) {
        items.add(item);
    }

    public SummaryProto build() {
        return new SummaryProto(primaryId, items);
    }
}
