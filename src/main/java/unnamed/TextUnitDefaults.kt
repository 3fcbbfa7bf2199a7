package unnamed

/** Text sizes packed in a long as TextSpanStyle keeps them: unit type (1 sp, 2 em) high, the float's bits low; 0 is unset. */
object TextUnitDefaults {
    const val unspecified = 0L

    fun pack(unitType: Int, value: Float): Long =
        if (unitType == 1 || unitType == 2) (unitType.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL) else unspecified
}
