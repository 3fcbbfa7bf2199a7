package unnamed

/** The scope of a running scroll over [handler]'s target: [scrollBy] moves it and answers what it took. */
class ScopeHolder(@JvmField val handler: ChannelHandler) {
    fun scrollBy(delta: Float): Float = handler.target.dispatch(delta)
}
