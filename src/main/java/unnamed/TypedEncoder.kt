package unnamed

/** An encoder registered for one exact value class. */
interface TypedEncoder : ValueEncoder
