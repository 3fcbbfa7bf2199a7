package unnamed

/** A hash map from any key to any value. */
class ObjectMap : HashMap<Any?, Any?>()
