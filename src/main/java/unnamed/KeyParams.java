/*
 * An empty protobuf-lite message used as a key's parameters; it registers its single default
 * instance when the class loads and answers the library's dynamicMethod calls.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * The parameters message of a Tink key (KeyMessage field 2); the keys read here carry none of
 * their own.
 */
public final class KeyParams extends GeneratedMessageLite {
    private static final KeyParams DEFAULT_INSTANCE = new KeyParams();

    static {
        registerDefaultInstance(KeyParams.class, DEFAULT_INSTANCE);
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes outside the five cases give null.
        switch (Throw.methodNumber(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema info with an empty field string and no objects, so the message is read
                // and written with no fields.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyParams();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new ProtoMessageParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
