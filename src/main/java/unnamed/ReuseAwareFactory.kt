package unnamed

/** An InstanceFactory told when ResourceStore hands out an existing instance again. */
interface ReuseAwareFactory : InstanceFactory {
    fun onReuse(instance: ManagedInstance)
}
