package unnamed

/** The window insets the composition reads (Compose's WindowInsetsHolder.current()): one holder for the process's window. */
object InsetsHolder {
    private val holder = WindowInsetsHolder(true)

    @JvmStatic
    fun current(): WindowInsetsHolder = holder
}

/** The system bars' insets. */
val WindowInsetsHolder.systemInsets: ValueInsets
    get() = systemBars

/** The insets' current sides. */
fun ValueInsets.resolve(): EdgeInsets = value

/** Top and bottom together, in pixels. */
val EdgeInsets.height: Int
    get() = top + bottom
