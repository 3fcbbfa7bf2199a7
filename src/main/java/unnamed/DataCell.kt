package unnamed

/**
 * The value a store holds in memory, read and replaced as a whole.
 */
class DataCell(@JvmField var value: Any) 
