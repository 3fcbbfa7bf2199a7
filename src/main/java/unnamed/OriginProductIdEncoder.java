/*
 * Encodes an origin event by writing its product id under the field "originAssociatedProductId".
 * The event must also be a ProductInfo, or the cast fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class OriginProductIdEncoder implements ValueEncoder {
    public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();
    public static final FieldSpec originKey = FieldSpec.of("originAssociatedProductId");
    @Override public final void encode(Object obj, Object ctx) throws IOException {
        OriginEvent event = (OriginEvent) obj;
        EncoderContext context = (EncoderContext) ctx;
        Integer originAssociatedProductId = ((ProductInfo) event).id;
        context.add(originKey, originAssociatedProductId);
    }
}
