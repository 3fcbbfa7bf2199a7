package unnamed

/** The second part a composite service is built from. */
interface SecondaryDependency
