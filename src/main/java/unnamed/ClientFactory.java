package unnamed;

/**
 * A one-argument function (Kotlin's Function1) under the method names its implementations and
 * callers use: invoke, apply and accept are the same call, and an implementation gives any one of
 * them.
 */
public interface ClientFactory extends Emitter {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return apply(value);
    }

    @Override
    default Object apply(Object value) {
        return invoke(value);
    }

    /** Handles a tap on a content block (the same call with the block). */
    default Object handleBlock(io.intercom.android.sdk.blocks.lib.models.Block block) {
        return invoke(block);
    }
}
