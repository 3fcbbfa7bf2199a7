package unnamed

/** The start tokens of running work, by id: tokenFor creates one, remove/removeAll hand them back. */
class StartTokenStore {
    @JvmField
    val entries = LinkedHashMap<GenerationalId, StartToken>()

    fun tokenFor(id: GenerationalId): StartToken = entries.getOrPut(id) { StartToken(id) }

    fun remove(id: GenerationalId): StartToken? = entries.remove(id)

    fun removeAll(workSpecId: String): List<StartToken> {
        val removed = entries.values.filter { it.id.workSpecId == workSpecId }
        removed.forEach { entries.remove(it.id) }
        return removed
    }
}
