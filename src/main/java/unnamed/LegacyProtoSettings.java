/*
 * Protocol-buffer message with two enum fields and presence bits. The runtime calls dispatch with
 * an operation number to get the initialised flag, the schema, a new instance, a builder, the
 * default instance or the parser. The default instance is registered once when the class loads.
 */
package unnamed;

public final class LegacyProtoSettings extends ProtoMessage {
    private static volatile MessageParser PARSER;
    private static final LegacyProtoSettings DEFAULT_INSTANCE = new LegacyProtoSettings();
    private int presenceBits;
    private int firstType;
    private int secondType;

    static {
        ProtoMessage.registerDefault(LegacyProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // Operation numbers start at 1, so i - 1 maps 1 to case 0, which returns the flag 1, and 7
        // to case 6, the parser; 2 and any unknown number fall to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValidator.DEFAULT, "", EnumValidator.DEFAULT});
            case 3:
                return new LegacyProtoSettings();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means only one parser instance is
                // ever published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LegacyProtoSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final int firstTypeOrDefault() {
        int number = EnumNumbers.forNumber(this.firstType);
        // A result of 0 from forNumber is replaced with 1, so a raw value that maps to 0 reads as
        // 1.
        return number == 0 ? 1 : number;
    }

    public final int secondTypeOrDefault() {
        int number = EnumNumbers.forNumber(this.secondType);
        return number == 0 ? 1 : number;
    }
}
