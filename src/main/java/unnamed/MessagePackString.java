/*
 * Represents a string as MessagePack UTF-8 bytes, decoded to text lazily and cached. The byte
 * constructor defers decoding, and the String constructor encodes eagerly and never decodes.
 * decodeString first tries a strict decode and falls back to replacement characters, recording the
 * strict failure. getString reports that failure while toString does not, and toJson quotes the
 * toString text with JSON-style escapes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageStringCodingException;

public abstract class MessagePackString extends ImmutableValueBase implements StringValueView {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final byte[] bytes;
    public volatile String string;
    public volatile CharacterCodingException decodeError;

    /**
     * The array is stored as given, without a copy, and also serves as the lock in decodeString.
     */
    public MessagePackString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Encodes at once with MessagePack.UTF8; decodeError stays null, so getString never throws for
     * such values. A null string throws NullPointerException.
     */
    public MessagePackString(String string) {
        this.string = string;
        this.bytes = string.getBytes(MessagePack.UTF8);
    }

    public static void appendUnicodeEscape(int i, StringBuilder stringBuilder) {
        stringBuilder.append("\\u");
        stringBuilder.append(HEX_DIGITS[(i >> 12) & 15]);
        stringBuilder.append(HEX_DIGITS[(i >> 8) & 15]);
        stringBuilder.append(HEX_DIGITS[(i >> 4) & 15]);
        stringBuilder.append(HEX_DIGITS[i & 15]);
    }

    public static void appendQuoted(String str, StringBuilder stringBuilder) {
        stringBuilder.append("\"");
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt < ' ') {
                switch (charAt) {
                    case '\b':
                        stringBuilder.append("\\b");
                        break;
                    case '\t':
                        stringBuilder.append("\\t");
                        break;
                    case '\n':
                        stringBuilder.append("\\n");
                        break;
                    default:
                        appendUnicodeEscape(charAt, stringBuilder);
                        break;
                    case '\f':
                        stringBuilder.append("\\f");
                        break;
                    case '\r':
                        stringBuilder.append("\\r");
                        break;
                }
            } else if (charAt <= 127) {
                if (charAt != '\"') {
                    if (charAt != '\\') {
                        stringBuilder.append(charAt);
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\\"");
                }
            } else if (charAt >= 55296 && charAt <= 57343) {
                appendUnicodeEscape(charAt, stringBuilder);
            } else {
                stringBuilder.append(charAt);
            }
        }
        stringBuilder.append("\"");
    }

    public final void decodeString() {
        // string is checked again under the lock, so concurrent first calls decode only once.
        // volatile lets the unlocked null checks in getString and toString see the stored result.
        synchronized (this.bytes) {
            if (this.string == null) {
                try {
                    this.string = MessagePack.UTF8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(this.bytes).asReadOnlyBuffer()).toString();
                } catch (CharacterCodingException e) {
                    // The strict exception is kept in decodeError, while string holds the
                    // replacement-decoded text. If even the lenient decode fails,
                    // MessageStringCodingException is thrown and nothing is cached.
                    try {
                        this.string = MessagePack.UTF8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE).decode(ByteBuffer.wrap(this.bytes).asReadOnlyBuffer()).toString();
                    } catch (CharacterCodingException e2) {
                        throw new MessageStringCodingException(e2);
                    }
                    this.decodeError = e;
                }
            }
        }
    }

    /**
     * Unlike toString, this throws MessageStringCodingException when the bytes were not valid
     * UTF-8, even though the replacement text is cached.
     */
    public final String getString() {
        if (this.string == null) {
            decodeString();
        }
        CharacterCodingException characterCodingException = this.decodeError;
        if (characterCodingException != null) {
            throw new MessageStringCodingException(characterCodingException);
        }
        return this.string;
    }

    /**
     * Goes through toString, so invalid bytes produce quoted replacement text here rather than an
     * exception.
     */
    @Override
    public final String toJson() {
        StringBuilder sb = new StringBuilder();
        appendQuoted(toString(), sb);
        return sb.toString();
    }

    @Override
    public final String toString() {
        if (this.string == null) {
            decodeString();
        }
        return this.string;
    }
}
