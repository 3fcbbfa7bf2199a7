package unnamed

/** Paging's defaults: a stream with no cached event shows nothing before its first page. */
object PagingDefaults {
    @JvmField
    val noCachedEvent: () -> Any? = { null }
}
