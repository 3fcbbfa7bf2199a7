package unnamed

import kotlinx.serialization.DeserializationStrategy

/** How a response body is read: a kotlinx deserializer of any type. */
typealias ResponseDecoder = DeserializationStrategy<*>
