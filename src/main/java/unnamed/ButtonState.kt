package unnamed

/** The marketplace button's state as reported to analytics (code). */
enum class ButtonState(@JvmField val code: String) {
    Available("available"), Installing("installing"), Updating("updating"), Installed("installed")
}
