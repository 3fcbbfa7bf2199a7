package unnamed

/** Maps a value to the key it is counted or compared under. */
fun interface KeyMapper {
    fun map(value: Any?): Any?
}
