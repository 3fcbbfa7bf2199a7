/*
 * Decodes a feed JSON object leniently. A missing items field gives an empty list. A present
 * non-array items value and each item that fails to decode are logged at WARNING and left out.
 * These failures set the error flag of the resulting FeedResponse rather than throwing. Encoding
 * always throws, and the descriptor is built once in the static block.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The serializer of a feed answer on the wire ("PocFeed": items and next_cursor) into a FeedResponse (JsonFormat only). */
public final class PocFeedMapper implements KSerializer<Object> {
    public static final PocFeedMapper INSTANCE;

    public static final SerialDescriptor feedDefinition;

    @Override
    public Object deserialize(final Decoder decoder) {
        final LogLevel level = LogLevel.WARNING;
        final List raw = Collections.emptyList();
        // Any decoder other than JsonFormat's fails here with ClassCastException.
        final JsonFormat.TreeDecoder jsonDecoder = (JsonFormat.TreeDecoder) decoder;
        final JsonFormat ser = jsonDecoder.getFormat();
        // A root that is not a JSON object makes getAsJsonObject throw, so unlike the items field
        // it is not tolerated.
        final JsonObject root = jsonDecoder.decodeJsonElement().getAsJsonObject();
        Object items = root.get("items");
        boolean hadError = false;
        JsonArray list = null;
        // An absent items field is an empty feed with no error. Any other non-array value also
        // yields an empty list, but it sets the error flag.
        if (items instanceof JsonArray) {
            list = (JsonArray) items;
        } else if (items == null) {
            list = new JsonArray();
        } else {
            hadError = true;
            final Function0<String> errorSupplier = () -> "`items` is " + items.getClass().getSimpleName() + ", not an array";
            SdkLogger.log(level, "PocFeedMapper", errorSupplier);
            list = new JsonArray();
        }
        boolean error = hadError;
        Collection out = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            JsonElement element = (JsonElement) iterator.next();
            Object decoded = null;
            try {
                // Each element is turned back into text and decoded on its own, so one bad item
                // cannot stop the rest. For example, items [a, bad, c] gives a list [a, c] with
                // the error flag true.
                Object value = ser.decodeFromString(FeedItemSerializers.serializer, element.toString());
                decoded = value;
            } catch (Exception exception) {
                Function0<String> errorSupplier = () -> "Feed item left out: " + exception.getMessage();
                SdkLogger.log(level, "PocFeedMapper", errorSupplier);
                error = true;
                decoded = null;
            }

            Object item = decoded;
            // A null result is dropped. It sets the error flag only when it came from the catch
            // block above.
            if (decoded != null) {
                out.add(item);
            }
        }

        List feedItems = (List) out;
        Object nextRaw = root.get("next_cursor");
        // The cursor is null unless "next_cursor" is a JSON primitive (JSON null is not one).
        JsonPrimitive nextCursor = (JsonPrimitive) (nextRaw instanceof JsonPrimitive ? nextRaw : null);
        JsonPrimitive primitive = nextCursor;
        if (nextCursor != null && !(nextRaw instanceof JsonNull)) {
            primitive = (JsonPrimitive) nextCursor;
            // getAsString gives the primitive's text, so a numeric cursor 42 becomes "42" and true
            // becomes "true".
            return new FeedResponse(feedItems, primitive.getAsString(), error);
        } else {
            return new FeedResponse(feedItems, (String) null, error);
        }
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // Every call throws, so this serializer can only be used for decoding.
        throw new IllegalStateException("PocFeed is a wire model; the cache stores FeedPage instead");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return feedDefinition;
    }

    static {
        INSTANCE = new PocFeedMapper();
        String serialName = "PocFeed";
        // The empty array means the descriptor has no type parameters.
        SerialDescriptor[] descriptors = new SerialDescriptor[0];
        if (!StringsKt.isBlank(serialName)) {
            // A class descriptor with no elements (buildClassSerialDescriptor also refuses blank names).
            feedDefinition = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, descriptors, builder -> Unit.INSTANCE);
        } else {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
    }
}
