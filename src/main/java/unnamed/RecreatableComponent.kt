package unnamed

/** A component that the saved-state registry recreates after restore (it needs a no-argument constructor). */
open class RecreatableComponent
