/*
 * Builds a SummaryProto from a SourceSet: first the primary id, then one ItemInfoProto per item in
 * list order, each carrying its data's type name, status, prefix type and item id.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverters {
    public static final int DEFAULT_VALUE;

    public static SummaryProto convertToProto(SourceSet sourceSet) {
        SummaryProtoBuilder builder = SummaryProto.newBuilder();
        builder.setPrimaryId(sourceSet.getPrimaryId());
        for (SourceItem item : (List<SourceItem>) sourceSet.getItems()) {
            ItemInfoProtoBuilder itemBuilder = ItemInfoProto.newBuilder();
            // Each item's getData() must return non-null, or this call throws.
            itemBuilder.setTypeName(item.getData().getTypeName());
            itemBuilder.setStatus(item.getStatus());
            itemBuilder.setPrefixType(item.getPrefixType());
            itemBuilder.setItemId(item.getItemId());
            builder.addItem((ItemInfoProto) itemBuilder.build());
        }
        return (SummaryProto) builder.build();
    }

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }
}
