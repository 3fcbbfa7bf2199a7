package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily made child serializers of feed items, chosen by kind: 3 is the categories of a
 * horizontal categories list, each read as a header (title, optional caption).
 */
public final class FeedSerializerFactory implements Function0<Object> {
    public final int kind;

    public FeedSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return new SerializerSupplier.ListSerializer(FeedCategoriesHeaderSerializer.INSTANCE);
        }
        throw new IllegalStateException("No serializer of kind " + kind);
    }
}
