/*
 * Serializes values to JSON through Android's JsonWriter. It acts both as the field context that
 * object encoders write name/value pairs into and as the value context for raw values. writeValue
 * picks a form by runtime type, recursing into arrays, collections and maps. For other objects it
 * looks up a registered object encoder, then a value encoder, then handles enums, and finally
 * falls back to the default encoder. writeField writes a property name and value and decides how
 * nulls appear. Name/value calls must happen inside an open JSON object.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonDataEncoderContext implements FieldWriterContext, ValueWriterContext {
    public final boolean active;
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ValueEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonDataEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, ValueEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldWriterContext add(FieldSpec field, Object obj) throws IOException {
        writeField(obj, field.name);
        return this;
    }

    @Override
    public final ValueWriterContext writeString(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueWriterContext writeBoolean(boolean z) throws IOException {
        checkActive();
        this.jsonWriter.value(z);
        return this;
    }

    @Override
    public final FieldWriterContext addBoolean(FieldSpec field, boolean z) throws IOException {
        // Each typed add method writes the name and then the primitive value, so nulls never arise
        // here and ignoreNullValues does not apply.
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final FieldWriterContext addInt(FieldSpec field, int i) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final FieldWriterContext addDouble(FieldSpec field, double d) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final FieldWriterContext addLong(FieldSpec field, long j) throws IOException {
        String name = field.name;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(j);
        return this;
    }

    /**
     * The branch order matters: nulls, Numbers, arrays, Collections and Maps are handled before
     * the encoder maps are consulted, so an encoder registered for such a type is never used.
     */
    public final JsonDataEncoderContext writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            int i = 0;
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                // Byte arrays become one Base64 string rather than a JSON array of numbers.
                writeString(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;
                    while (i < length) {
                        jsonWriter.value(ints[i]);
                        i++;
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;
                    while (i < length) {
                        checkActive();
                        jsonWriter.value(longs[i]);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length = doubles.length;
                    while (i < length) {
                        jsonWriter.value(doubles[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length = booleans.length;
                    while (i < length) {
                        jsonWriter.value(booleans[i]);
                        i++;
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed elements go back through writeValue, so null elements become JSON
                    // null.
                    Number[] numbers = (Number[]) obj;
                    int length = numbers.length;
                    while (i < length) {
                        writeValue(numbers[i]);
                        i++;
                    }
                } else {
                    Object[] objects = (Object[]) obj;
                    int length = objects.length;
                    while (i < length) {
                        writeValue(objects[i]);
                        i++;
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object element : collection) {
                writeValue(element);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Map entries become object members in the map's iteration order, and each value goes
            // through writeField, so it follows the null-value rule.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key makes the cast fail, and that failure is rethrown as
                    // EncodingException naming the key and its class.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
        } else {
            // Encoders are looked up by the exact runtime class, so a subclass of a registered
            // type falls through to the later branches.
            ValueEncoder objectEncoder = (ValueEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // Object encoders write fields, so their output is wrapped in a JSON object; value
                // encoders write a bare value instead.
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
            } else {
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    if (obj instanceof NumberedEnum) {
                        int number = ((NumberedEnum) obj).number();
                        checkActive();
                        jsonWriter.value(number);
                    } else {
                        writeString(((Enum) obj).name());
                    }
                } else {
                    jsonWriter.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    /**
     * With ignoreNullValues, a null value writes nothing, not even the name; otherwise the name is
     * written followed by JSON null. For example, writeField(null, "x") yields either no output or
     * "x":null.
     */
    public final JsonDataEncoderContext writeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            JsonWriter jsonWriter = this.jsonWriter;
            jsonWriter.name(str);
            writeValue(obj);
        } else {
            checkActive();
            JsonWriter jsonWriter = this.jsonWriter;
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    /**
     * Reports misuse through ErrorLogger.illegalState when active is false.
     */
    public final void checkActive() {
        if (!this.active) {
            ErrorLogger.illegalState("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
