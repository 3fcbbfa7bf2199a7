package unnamed

/** Marker for the store-like holders ResourceStore builds (builder, listener set, instance store, glyph map). */
interface StoreContract
