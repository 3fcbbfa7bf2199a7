/*
 * Protobuf-lite message with an int version (field 1) and a KeyParams params (field 2). Parsing
 * and building go through GeneratedMessageLite, which calls back into dynamicMethod for the
 * parser, default instance, builder and field layout.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyMessage extends GeneratedMessageLite
{
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created on first request; volatile so the double-checked lock in dynamicMethod publishes a
     * fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE;
    private KeyParams params_;
    private int version_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE = new KeyMessage());
    }
    
    public static KeyMessage parseFrom(final CodedInput input, final ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (KeyMessage)GeneratedMessageLite.parseFrom(KeyMessage.DEFAULT_INSTANCE, input, registry);
    }
    
    public static KeyMessage getDefaultInstance() {
        return KeyMessage.DEFAULT_INSTANCE;
    }
    
    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder)KeyMessage.DEFAULT_INSTANCE.newBuilderForType();
    }
    
    /**
     * The code is first mapped by Throw.methodNumber; a result outside 0–6 is treated as
     * unreachable and yields null.
     */
    @Override
    public final Object dynamicMethod(int method) {
        method = Throw.methodNumber(method);
        switch (method) {
            default: {
                ErrorLogger.unreachable();
                return null;
            }
            case 6: {
                MessageParser parser;
                if ((parser = KeyMessage.PARSER) == null) {
                    synchronized (KeyMessage.class) {
                        if ((parser = KeyMessage.PARSER) == null) {
                            KeyMessage.PARSER = (parser = new ProtoMessageParser(KeyMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return KeyMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new KeyMessageBuilder();
            }
            case 3: {
                return new KeyMessage();
            }
            case 2: {
                // Names the two backing fields in field-number order, version_ before params_.
                return new MessageSchemaInfo(KeyMessage.DEFAULT_INSTANCE, "", new Object[] { "version_", "params_" });
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
        }
    }
    
    /**
     * Never returns null: unset params reads as the KeyParams default instance.
     */
    public final KeyParams getParams() {
        KeyParams defaultInstance;
        if (this.params_ == null) {
            defaultInstance = KeyParams.getDefaultInstance();
        }
        else {
            defaultInstance = this.params_;
        }
        return defaultInstance;
    }
    
    public final int getVersion() {
        return this.version_;
    }
    
    public final void setParams(final KeyParams keyParams) {
        // getClass() throws NullPointerException for null, so params_ cannot be set to null here.
        keyParams.getClass();
        this.params_ = keyParams;
    }
    
    public final void clearVersion() {
        this.version_ = 0;
    }
}
