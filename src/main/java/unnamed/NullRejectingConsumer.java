/*
 * Rejects every encode call by handing the first argument to Throw.fail, ignoring the second,
 * through one shared instance.
 */
package unnamed;

public final class NullRejectingConsumer implements ValueEncoder {

    public static final NullRejectingConsumer INSTANCE = new NullRejectingConsumer();

    static {
        FieldSpec.of("clsId");
    }

    @Override
    public final void encode(Object object, Object object2) {
        Throw.fail(object);
        throw null;
    }
}
