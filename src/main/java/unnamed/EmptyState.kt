package unnamed

/** The app is not installed. */
object EmptyState : AppLibraryStatus {
    override fun toString(): String = "EmptyState"
}
