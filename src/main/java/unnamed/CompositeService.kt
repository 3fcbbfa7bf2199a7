package unnamed

/** A service built from two parts. */
class CompositeService(@JvmField val primary: PrimaryDependency, @JvmField val secondary: SecondaryDependency)
