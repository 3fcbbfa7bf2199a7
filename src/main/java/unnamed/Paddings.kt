package unnamed

/**
 * Padding values and padding modifiers (in dp) under the names some callers use; the modifiers
 * hand on to PaddingModifiers.
 */
object Paddings {
    @JvmStatic
    fun values(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): PaddingValues =
        PaddingValues(start, top, end, bottom)

    /** horizontal dp at start and end; bit 2 of defaults leaves the vertical padding at 0. */
    @JvmStatic
    fun horizontal(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal, 0f, horizontal, 0f)

    @JvmStatic
    fun padding(modifier: ModifierChain, start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): ComposeModifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom)

    /** The same, called with a mask of the arguments left at their default (0). */
    @JvmStatic
    fun padding(modifier: ModifierChain, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ComposeModifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun paddingSymmetric(modifier: ModifierChain, horizontal: Float = 0f, vertical: Float = 0f): ComposeModifier =
        PaddingModifiers.padding(modifier, horizontal, vertical, horizontal, vertical)
}
