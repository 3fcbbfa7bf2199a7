package unnamed

/** Typed composition locals of the screen: its density, window and Material colour scheme. */
object UiLocals {
    @JvmField
    val density = TypedLocal<Density>(ImageKeys.localDensity)

    @JvmField
    val windowInfo = TypedLocal<WindowInfoImpl>(CompositionLocalKey("LocalWindowInfo") { WindowInfoImpl() })

    @JvmField
    val colorScheme = TypedLocal<ColorScheme>(ColorLocals.colorScheme)
}
