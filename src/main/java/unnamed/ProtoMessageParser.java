/*
 * Reads one message from a stream: it creates a mutable instance from the default message and
 * merges fields into it through the schema found for its class. The message is then made immutable
 * and checked for a clean end and for required fields. Failures during the merge are turned into
 * zzaeh, except for RuntimeExceptions whose cause is not one.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a new message of the default instance's type from a stream.
 */
public final class ProtoMessageParser implements MessageParser {

    public final ProtoMessage defaultInstance;

    static {
        ExtensionRegistry registry = ExtensionRegistry.empty;
        int version = ProtoVersion.current;
    }

    public ProtoMessageParser(ProtoMessage protoMessage) {
        defaultInstance = protoMessage;
    }

    public final ProtoMessage parseFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws zzaeh {
        // Reads through a 4096-byte buffer.
        CodedInput codedInput = CodedInput.newInstance(input, 4096);
        int stateFlags = ProtoMessage.stateFlags;
        ProtoMessage message = defaultInstance.newMutableInstance();
        try {
            MessageSchema schemaFor = SchemaRegistry.instance.schemaFor(message.getClass());
            CodedReader codedReader = codedInput.reader;
            // Reuses the reader cached on the input when there is one; otherwise it wraps the
            // input in a new one.
            if (codedReader == null) {
                codedReader = new CodedReader(codedInput);
            }
            schemaFor.mergeFrom(message, codedReader, extensionRegistry);
            schemaFor.makeImmutable(message);
        } catch (zzaeh e2) {
            // When e2.w is set, a new zzaeh wrapping the caught one is thrown; otherwise the
            // original is rethrown unchanged.
            if (e2.w) {
                throw new zzaeh(e2.getMessage(), e2);
            }
            throw e2;
        } catch (zzafy e3) {
            throw e3.a();
        } catch (IOException e4) {
            // An IOException carrying a zzaeh as its cause surfaces that cause; any other is
            // wrapped in a new zzaeh.
            if (e4.getCause() instanceof zzaeh) {
                throw ((zzaeh) e4.getCause());
            }
            throw new zzaeh(e4.getMessage(), e4);
        } catch (RuntimeException e5) {
            if (e5.getCause() instanceof zzaeh) {
                throw ((zzaeh) e5.getCause());
            }
            throw e5;
        }
        // The last tag read must be 0, or this call fails after the merge.
        codedInput.checkLastTagWas(0);
        // A message missing required content is rejected with the exception produced by zzafy.a().
        if (!ProtoMessage.isInitialized(message, true)) {
            throw new zzafy().a();
        }
        return message;
    }
}
