package unnamed

/** The article list's footer row (the "still need help?" prompt). */
object FooterRow {
    override fun toString(): String = "FooterRow"
}
