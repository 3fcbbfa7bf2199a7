/*
 * Pairs an Emitter key, exposed through KeyHolder.getKey, with a ContentLambda3 value, both fixed
 * at construction.
 */
package unnamed;

public final class KeyedValue implements KeyHolder {

    @Override
    public final Emitter getKey() {
        return key;
    }

    public final ContentLambda3 value;

    public final Emitter key;

    public KeyedValue(Emitter key, ContentLambda3 value) {
        this.key = key;
        this.value = value;
    }
}
