package unnamed

/** A writable copy of the given extras. */
class MutableExtras(initial: ExtrasBase) : ExtrasBase() {
    init {
        values.putAll(initial.values)
    }
}
