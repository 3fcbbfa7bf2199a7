package unnamed

/** The feed header above a sheet's list. */
object HeaderViews {
    /** Shows [header]'s key with [modifier]; [collapsed] once the sheet covers it. */
    @JvmStatic
    fun Header(header: HeaderItem, modifier: ModifierChain, collapsed: Boolean) {
        Text.show(header.key(), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, if (collapsed) 1 else Int.MAX_VALUE, 1, null, null,
            Composer.current(), 0, 0, 0)
    }
}
