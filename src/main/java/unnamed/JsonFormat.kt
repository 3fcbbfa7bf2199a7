/*
 * Converts between JSON text and values for two serializer families: kotlinx.serialization
 * strategies go through Reader and TreeWriter subclasses, and the package's own KSerializer goes
 * through ProjectReader and ProjectWriter. Decoding first parses the whole text into a Gson tree.
 * A reader then walks the tree, and each beginStructure picks a list, map, polymorphic or class
 * reader from the descriptor's kind. Encoding runs the other way: each structure writer fills a
 * JsonObject or JsonArray and, at endStructure, passes it to its parent's sink, so the root sink
 * ends up holding the finished tree, which is then printed. Readers and writers read the
 * constructor flags through the format reference they hold.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import unnamed.SerialDescriptor as SerialDescriptor2

/**
 * The JSON format of the app's kotlinx serializers: text is parsed to a tree (Gson) that the
 * serializers read, and values are written to a tree that is printed. Classes are objects keyed by
 * element name, lists are arrays, maps are objects, and a polymorphic value is its object with a
 * "type" key naming the class.
 */
open class JsonFormat @JvmOverloads constructor(
    /** Keys that the class does not declare are skipped instead of failing. */
    @JvmField val ignoreUnknownKeys: Boolean = false,
    /** Elements equal to their default value are written too. */
    @JvmField val encodeDefaults: Boolean = false,
    /** Null elements are written as null instead of being left out. */
    @JvmField val explicitNulls: Boolean = true,
) {
    /**
     * The whole text is parsed before any serializer runs, so malformed input fails here with a
     * SerializationException that wraps Gson's exception.
     */
    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T {
        val tree = try {
            JsonParser.parseString(string)
        } catch (e: RuntimeException) {
            throw SerializationException("Malformed JSON: ${e.message}", e)
        }
        // TreeReader stands on the root element, and the serializer's beginStructure call picks
        // the reader that matches the element's shape.
        return deserializer.deserialize(TreeReader(this, tree))
    }

    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String {
        // The tree starts as JsonNull, so a serializer that writes nothing prints "null"; the sink
        // lambda replaces it with whatever the top-level writer emits.
        var tree: JsonElement = JsonNull.INSTANCE
        serializer.serialize(TreeWriter(this) { tree = it }, value)
        // Gson's toString prints the tree as compact JSON.
        return tree.toString()
    }

    /**
     * decode and encode only delegate, so they behave exactly like decodeFromString and
     * encodeToString.
     */
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)

    /** Reads a value with one of the project's serializers (KSerializer of this package). */
    fun decodeFromString(deserializer: KSerializer, string: String): Any? =
        deserializer.deserialize(ProjectReader(this, parse(string)))

    /** Writes a value with one of the project's serializers (KSerializer of this package). */
    fun encodeToString(serializer: KSerializer, value: Any?): String {
        // As in the kotlinx path, JsonNull stays as the result unless the project serializer emits
        // a value.
        var tree: JsonElement = JsonNull.INSTANCE
        serializer.serialize(ProjectWriter(this) { tree = it }, value)
        return tree.toString()
    }

    fun decode(deserializer: KSerializer, string: String): Any? = decodeFromString(deserializer, string)

    fun encode(serializer: KSerializer, value: Any?): String = encodeToString(serializer, value)

    /**
     * Uses the same conversion of parse failures as the kotlinx path, so both paths report
     * malformed input alike.
     */
    private fun parse(string: String): JsonElement =
        try {
            JsonParser.parseString(string)
        } catch (e: RuntimeException) {
            throw SerializationException("Malformed JSON: ${e.message}", e)
        }

    /**
     * A decoder of this format that hands out the JSON tree of the value it stands on, for
     * serializers that read a wire shape by hand (feed pages).
     */
    interface TreeDecoder {
        /**
         * Lets a hand-written serializer see the flags of the format it is being read with.
         */
        val format: JsonFormat
        /**
         * In Reader this returns current(), the element picked by the last decodeElementIndex, or
         * the root for TreeReader.
         */
        fun decodeJsonElement(): JsonElement
    }

    /** An encoder of this format that takes a ready JSON tree as the value. */
    interface TreeEncoder {
        /**
         * In TreeWriter the element is put as is, so inside an ObjectWriter it lands under the
         * current element name.
         */
        fun encodeJsonElement(element: JsonElement)
    }

    companion object {
        /**
         * All flags keep their defaults: unknown keys fail, default values are left out, and nulls
         * are written.
         */
        @JvmField
        val Default = JsonFormat()

        /** The shape of a project descriptor: list, map, polymorphic or class. */
        private fun shapeOf(descriptor: SerialDescriptor2): String =
            when (descriptor.kind?.name) {
                "LIST" -> "LIST"
                "MAP" -> "MAP"
                "SEALED", "OPEN", "POLYMORPHIC" -> "POLYMORPHIC"
                else -> "CLASS"
            }
    }

    /** Reads the project's serializers from a JSON tree: as Decoder the value itself, as StructureDecoder its elements. */
    private class ProjectReader(val format: JsonFormat, val value: JsonElement) : Decoder, StructureDecoder {
        /**
         * Holds pairs of descriptor element index and JSON element, filled by beginStructure. It
         * stays empty on a reader made for a single value, so decodeElementIndex on that reader
         * reports done at once.
         */
        private var elements: Iterator<kotlin.Pair<Int, JsonElement>> = emptyList<kotlin.Pair<Int, JsonElement>>().iterator()
        /**
         * Set by decodeElementIndex; the element decode methods read it.
         */
        private var current: JsonElement = JsonNull.INSTANCE

        /**
         * JsonNull, objects and arrays are not JsonPrimitive, so reading a primitive from any of
         * them fails here.
         */
        private fun primitive(element: JsonElement): JsonPrimitive =
            element as? JsonPrimitive ?: throw SerializationException("Expected a JSON value but found $element")

        /**
         * A string primitive such as "abc" makes asInt throw NumberFormatException, which is
         * rethrown as a SerializationException.
         */
        private fun <N> number(element: JsonElement, read: (JsonPrimitive) -> N): N =
            try {
                read(primitive(element))
            } catch (e: NumberFormatException) {
                throw SerializationException("Expected a number but found $element", e)
            }

        override fun beginStructure(descriptor: SerialDescriptor2): StructureDecoder {
            // A new reader on the same value carries the element iterator, so this reader is left
            // unchanged.
            val reader = ProjectReader(format, value)
            // A list gives (i, item i). A map entry i gives its key at 2i and its value at 2i+1,
            // so {"a":1,"b":2} gives (0,"a"),(1,1),(2,"b"),(3,2). A polymorphic value gives the
            // type at 0 and the remaining object at 1, and a class gives its keys mapped to
            // descriptor indexes.
            reader.elements = when (shapeOf(descriptor)) {
                "LIST" -> array().mapIndexed { i, e -> i to e }
                "MAP" -> obj().entrySet().flatMapIndexed { i, e -> listOf(2 * i to JsonPrimitive(e.key), 2 * i + 1 to e.value) }
                "POLYMORPHIC" -> {
                    val obj = obj()
                    val type = obj.get("type") ?: throw SerializationException("Polymorphic value without a type key: $obj")
                    // The copy leaves out "type", so the concrete class's serializer does not meet
                    // it as an unknown key.
                    val rest = JsonObject().also { r -> obj.entrySet().forEach { if (it.key != "type") r.add(it.key, it.value) } }
                    listOf(0 to type, 1 to rest)
                }
                else -> obj().entrySet().mapNotNull { (key, element) ->
                    val index = descriptor.getElementIndex(key)
                    // A negative index means the descriptor has no element with that name.
                    when {
                        index >= 0 -> index to element
                        // Returning null makes mapNotNull drop the entry, which skips the unknown
                        // key.
                        format.ignoreUnknownKeys -> null
                        else -> throw SerializationException("Unknown key '$key' for ${descriptor.serialName}")
                    }
                }
            }.iterator()
            // The returned reader is the one holding the elements, so callers must use it rather
            // than this one.
            return reader
        }

        private fun obj(): JsonObject = value as? JsonObject ?: throw SerializationException("Expected a JSON object but found $value")

        private fun array(): JsonArray = value as? JsonArray ?: throw SerializationException("Expected a JSON array but found $value")

        /**
         * These read the reader's whole value, for serializers that decode a primitive straight
         * from the Decoder.
         */
        override fun decodeString(): String = primitive(value).asString
        override fun decodeInt(): Int = number(value) { it.asInt }
        override fun decodeLong(): Long = number(value) { it.asLong }
        override fun decodeBoolean(): Boolean = primitive(value).asBoolean
        /**
         * A JSON null returns false, so the caller goes on to decodeNull rather than decoding a
         * value.
         */
        override fun decodeNotNullMark(): Boolean = !value.isJsonNull
        override fun decodeNull(): Any? = null

        /**
         * Elements come back in JSON key order, not descriptor order; a serializer must use the
         * returned index to tell them apart.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor2): Int {
            if (!elements.hasNext()) return StructureDecoder.DECODE_DONE
            val (index, element) = elements.next()
            current = element
            return index
        }

        /**
         * The element methods read current, so they need decodeElementIndex to have run first;
         * before that, current is JsonNull and primitive() fails.
         */
        override fun decodeStringElement(descriptor: SerialDescriptor2, index: Int): String = primitive(current).asString
        override fun decodeIntElement(descriptor: SerialDescriptor2, index: Int): Int = number(current) { it.asInt }
        override fun decodeLongElement(descriptor: SerialDescriptor2, index: Int): Long = number(current) { it.asLong }

        /**
         * Each nested value gets a fresh reader standing on current; previousValue is not used.
         */
        override fun decodeSerializableElement(descriptor: SerialDescriptor2, index: Int, deserializer: KSerializer, previousValue: Any?): Any? =
            deserializer.deserialize(ProjectReader(format, current))

        /**
         * A JSON null returns null without calling the deserializer.
         */
        override fun decodeNullableSerializableElement(descriptor: SerialDescriptor2, index: Int, deserializer: KSerializer, previousValue: Any?): Any? =
            if (current.isJsonNull) null else deserializer.deserialize(ProjectReader(format, current))

        override fun endStructure(descriptor: SerialDescriptor2) {}
    }

    /** Writes one value of the project's serializers to sink. */
    private class ProjectWriter(val format: JsonFormat, val sink: (JsonElement) -> Unit) : Encoder {
        /**
         * The structure writer gets this writer's sink and emits the finished array or object into
         * it at endStructure.
         */
        override fun beginStructure(descriptor: SerialDescriptor2): StructureEncoder = ProjectStructureWriter(format, shapeOf(descriptor), sink)
        /**
         * Primitives go straight to the sink.
         */
        override fun encodeString(value: String) = sink(JsonPrimitive(value))
        override fun encodeInt(value: Int) = sink(JsonPrimitive(value))
        override fun encodeLong(value: Long) = sink(JsonPrimitive(value))
        override fun encodeBoolean(value: Boolean) = sink(JsonPrimitive(value))
        override fun encodeNull() = sink(JsonNull.INSTANCE)
    }

    private class ProjectStructureWriter(val format: JsonFormat, val shape: String, val sink: (JsonElement) -> Unit) : StructureEncoder {
        /**
         * Both containers exist, and shape decides which one put fills and endStructure emits.
         */
        private val array = JsonArray()
        private val obj = JsonObject()
        private var key = ""
        private var type: JsonElement = JsonNull.INSTANCE

        /**
         * In a map, an even index sets the key and the following odd index adds the value under
         * it. A non-primitive key is stringified, so {"x":1} becomes the key "{\"x\":1}". In a
         * polymorphic value, index 0 is the type, an object body is merged in, and any other body
         * goes under "value".
         */
        private fun put(descriptor: SerialDescriptor2, index: Int, element: JsonElement) {
            when (shape) {
                "LIST" -> array.add(element)
                "MAP" -> if (index % 2 == 0) key = if (element.isJsonPrimitive) element.asString else element.toString() else obj.add(key, element)
                "POLYMORPHIC" -> if (index == 0) type = element else if (element.isJsonObject) element.asJsonObject.entrySet().forEach { obj.add(it.key, it.value) } else obj.add("value", element)
                else -> obj.add(descriptor.getElementName(index), element)
            }
        }

        /**
         * The same answer holds for every element: the format's encodeDefaults flag.
         */
        override fun shouldEncodeElementDefault(descriptor: SerialDescriptor2): Boolean = format.encodeDefaults
        override fun encodeStringElement(descriptor: SerialDescriptor2, index: Int, value: String) = put(descriptor, index, JsonPrimitive(value))
        override fun encodeIntElement(descriptor: SerialDescriptor2, index: Int, value: Int) = put(descriptor, index, JsonPrimitive(value))
        override fun encodeLongElement(descriptor: SerialDescriptor2, index: Int, value: Long) = put(descriptor, index, JsonPrimitive(value))

        /**
         * A nested value is written through a new ProjectWriter whose sink puts the result at this
         * index.
         */
        override fun encodeSerializableElement(descriptor: SerialDescriptor2, index: Int, serializer: KSerializer, value: Any?) =
            serializer.serialize(ProjectWriter(format) { put(descriptor, index, it) }, value)

        /**
         * A null with explicitNulls off writes nothing, so its key is absent from the output.
         */
        override fun encodeNullableSerializableElement(descriptor: SerialDescriptor2, index: Int, serializer: KSerializer, value: Any?) {
            if (value != null) {
                encodeSerializableElement(descriptor, index, serializer, value)
            } else if (format.explicitNulls) {
                put(descriptor, index, JsonNull.INSTANCE)
            }
        }

        /**
         * The polymorphic object is rebuilt with "type" added first; Gson's JsonObject keeps
         * insertion order, so the type prints before the body's keys.
         */
        override fun endStructure(descriptor: SerialDescriptor2) {
            when (shape) {
                "LIST" -> sink(array)
                "POLYMORPHIC" -> sink(JsonObject().also { o -> o.add("type", type); obj.entrySet().forEach { o.add(it.key, it.value) } })
                else -> sink(obj)
            }
        }
    }

    /**
     * Every decode method reads current(), which each subclass supplies. The empty serializers
     * module means no contextual or module-registered serializers can be looked up.
     */
    private abstract class Reader(override val format: JsonFormat) : AbstractDecoder(), TreeDecoder {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        abstract fun current(): JsonElement

        override fun decodeJsonElement(): JsonElement = current()

        private fun primitive(): JsonPrimitive =
            current() as? JsonPrimitive ?: throw SerializationException("Expected a JSON value but found ${current()}")

        override fun decodeNotNullMark(): Boolean = !current().isJsonNull
        override fun decodeNull(): Nothing? = null
        override fun decodeBoolean(): Boolean = primitive().asBoolean
        override fun decodeByte(): Byte = number { it.asByte }
        override fun decodeShort(): Short = number { it.asShort }
        override fun decodeInt(): Int = number { it.asInt }
        override fun decodeLong(): Long = number { it.asLong }
        override fun decodeFloat(): Float = number { it.asFloat }
        override fun decodeDouble(): Double = number { it.asDouble }
        /**
         * A string whose length is not exactly one makes single() throw.
         */
        override fun decodeChar(): Char = primitive().asString.single()
        override fun decodeString(): String = primitive().asString

        /**
         * Enums are read by name, so "RED" maps to the index of the element named RED, and a name
         * the enum lacks fails.
         */
        override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
            val name = primitive().asString
            val index = enumDescriptor.getElementIndex(name)
            if (index < 0) throw SerializationException("${enumDescriptor.serialName} has no value $name")
            return index
        }

        private inline fun <N> number(read: (JsonPrimitive) -> N): N =
            try {
                read(primitive())
            } catch (e: NumberFormatException) {
                throw SerializationException("Expected a number but found ${current()}", e)
            }

        /**
         * The child reader is built on the element this reader currently stands on; expect fails
         * when the JSON shape does not match the descriptor's kind.
         */
        override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
            val value = current()
            return when (descriptor.kind) {
                StructureKind.LIST -> ListReader(format, expect(value.isJsonArray, value).asJsonArray)
                StructureKind.MAP -> MapReader(format, expect(value.isJsonObject, value).asJsonObject)
                is PolymorphicKind -> PolymorphicReader(format, expect(value.isJsonObject, value).asJsonObject)
                else -> ObjectReader(format, expect(value.isJsonObject, value).asJsonObject)
            }
        }

        private fun expect(ok: Boolean, value: JsonElement): JsonElement {
            if (!ok) throw SerializationException("Unexpected JSON $value")
            return value
        }

        /**
         * The base version reports done at once, which suits TreeReader because it has no
         * elements.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
    }

    private class TreeReader(format: JsonFormat, val value: JsonElement) : Reader(format) {
        /**
         * Always the root, since TreeReader never moves.
         */
        override fun current(): JsonElement = value
    }

    private class ObjectReader(format: JsonFormat, obj: JsonObject) : Reader(format) {
        /**
         * The entries are taken as a list once, so position can index them.
         */
        private val entries = obj.entrySet().toList()
        private var position = 0
        private var value: JsonElement = JsonNull.INSTANCE

        override fun current(): JsonElement = value

        /**
         * Unknown keys are skipped or fail depending on the flag, and the loop keeps going until
         * it finds a known key or runs out.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
            while (position < entries.size) {
                val (key, element) = entries[position++]
                val index = descriptor.getElementIndex(key)
                if (index == CompositeDecoder.UNKNOWN_NAME) {
                    if (format.ignoreUnknownKeys) continue
                    throw SerializationException("Unknown key '$key' for ${descriptor.serialName}")
                }
                value = element
                return index
            }
            return CompositeDecoder.DECODE_DONE
        }
    }

    private class ListReader(format: JsonFormat, val array: JsonArray) : Reader(format) {
        /**
         * Starts at -1, so the first decodeElementIndex returns 0.
         */
        private var index = -1

        override fun current(): JsonElement = array[index]

        /**
         * With three items this returns 0, 1, 2 and then DECODE_DONE.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
            if (index + 1 < array.size()) ++index else CompositeDecoder.DECODE_DONE
    }

    private class MapReader(format: JsonFormat, obj: JsonObject) : Reader(format) {
        private val entries = obj.entrySet().toList()
        private var index = -1

        override fun current(): JsonElement {
            // Each entry takes two indexes, so index 3 reads entries[1] and, being odd, returns
            // its value.
            val entry = entries[index / 2]
            // An even index returns the key as a string primitive, which the key's serializer then
            // decodes.
            return if (index % 2 == 0) JsonPrimitive(entry.key) else entry.value
        }

        /**
         * A map of n entries yields indexes 0 through 2n-1.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
            if (index + 1 < entries.size * 2) ++index else CompositeDecoder.DECODE_DONE
    }

    /** Element 0 is the "type" key, element 1 the rest of the object. */
    private class PolymorphicReader(format: JsonFormat, val obj: JsonObject) : Reader(format) {
        private var index = -1

        /**
         * Index 0 gives the type key. Every other index builds a new copy of the object without
         * "type", and that copy is rebuilt on each call.
         */
        override fun current(): JsonElement =
            if (index == 0) {
                obj.get("type") ?: throw SerializationException("Polymorphic value without a type key: $obj")
            } else {
                JsonObject().also { rest -> obj.entrySet().forEach { if (it.key != "type") rest.add(it.key, it.value) } }
            }

        /**
         * This yields 0 and 1, then done.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
            if (index < 1) ++index else CompositeDecoder.DECODE_DONE
    }

    /**
     * The root writer passes values straight to sink; subclasses override put to collect values
     * into their container instead.
     */
    private open class TreeWriter(val format: JsonFormat, val sink: (JsonElement) -> Unit) : AbstractEncoder(), TreeEncoder {
        override val serializersModule: SerializersModule = EmptySerializersModule()

        open fun put(element: JsonElement) = sink(element)

        override fun encodeJsonElement(element: JsonElement) = put(element)

        override fun encodeNull() = put(JsonNull.INSTANCE)
        override fun encodeBoolean(value: Boolean) = put(JsonPrimitive(value))
        override fun encodeByte(value: Byte) = put(JsonPrimitive(value))
        override fun encodeShort(value: Short) = put(JsonPrimitive(value))
        override fun encodeInt(value: Int) = put(JsonPrimitive(value))
        override fun encodeLong(value: Long) = put(JsonPrimitive(value))
        override fun encodeFloat(value: Float) = put(JsonPrimitive(value))
        override fun encodeDouble(value: Double) = put(JsonPrimitive(value))
        override fun encodeChar(value: Char) = put(JsonPrimitive(value))
        override fun encodeString(value: String) = put(JsonPrimitive(value))
        /**
         * Enums are written by element name, matching decodeEnum.
         */
        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
            put(JsonPrimitive(enumDescriptor.getElementName(index)))

        override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = format.encodeDefaults

        /**
         * Each child writer's sink is this writer's put, so a finished child lands in this
         * writer's container, for example under the current key of an ObjectWriter.
         */
        override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder =
            when (descriptor.kind) {
                StructureKind.LIST -> ListWriter(format) { put(it) }
                StructureKind.MAP -> MapWriter(format) { put(it) }
                is PolymorphicKind -> PolymorphicWriter(format) { put(it) }
                else -> ObjectWriter(format) { put(it) }
            }
    }

    private class ObjectWriter(format: JsonFormat, sink: (JsonElement) -> Unit) : TreeWriter(format, sink) {
        private val obj = JsonObject()
        private var key = ""

        /**
         * AbstractEncoder calls this before each element's value, so setting the key here makes
         * the next put add the value under that element's name.
         */
        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            key = descriptor.getElementName(index)
            return true
        }

        override fun <T : Any> encodeNullableSerializableElement(
            descriptor: SerialDescriptor,
            index: Int,
            serializer: SerializationStrategy<T>,
            value: T?,
        ) {
            // With explicitNulls off, a null element is skipped entirely and its key is absent.
            if (value != null || format.explicitNulls) super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }

        override fun put(element: JsonElement) = obj.add(key, element)

        override fun endStructure(descriptor: SerialDescriptor) = sink(obj)
    }

    private class ListWriter(format: JsonFormat, sink: (JsonElement) -> Unit) : TreeWriter(format, sink) {
        private val array = JsonArray()

        override fun put(element: JsonElement) = array.add(element)

        override fun endStructure(descriptor: SerialDescriptor) = sink(array)
    }

    private class MapWriter(format: JsonFormat, sink: (JsonElement) -> Unit) : TreeWriter(format, sink) {
        private val obj = JsonObject()
        private var index = 0
        private var key = ""

        /**
         * The index is remembered so that put can tell keys (even) from values (odd).
         */
        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            this.index = index
            return true
        }

        override fun put(element: JsonElement) {
            if (index % 2 == 0) {
                // A primitive key prints as its string, so Int key 1 becomes "1"; other keys use
                // their JSON text.
                key = if (element.isJsonPrimitive) element.asString else element.toString()
            } else {
                obj.add(key, element)
            }
        }

        override fun endStructure(descriptor: SerialDescriptor) = sink(obj)
    }

    /** Writes the value's object with its "type" key first. */
    private class PolymorphicWriter(format: JsonFormat, sink: (JsonElement) -> Unit) : TreeWriter(format, sink) {
        private var index = 0
        private var type: JsonElement = JsonNull.INSTANCE
        /**
         * The body starts as an empty object, so a value that writes no body still yields an
         * object holding only "type".
         */
        private var body: JsonElement = JsonObject()

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            this.index = index
            return true
        }

        override fun put(element: JsonElement) {
            // Index 0 is the serial name that kotlinx polymorphic serializers write first; index 1
            // is the value itself.
            if (index == 0) type = element else body = element
        }

        /**
         * "type" is added first, then the body's fields; a body that is not an object, such as a
         * primitive, goes under "value".
         */
        override fun endStructure(descriptor: SerialDescriptor) {
            val obj = JsonObject()
            obj.add("type", type)
            if (body.isJsonObject) {
                body.asJsonObject.entrySet().forEach { obj.add(it.key, it.value) }
            } else {
                obj.add("value", body)
            }
            sink(obj)
        }
    }
}
