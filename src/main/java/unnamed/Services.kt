package unnamed

import java.util.function.Supplier

/**
 * The support SDK's shared services: the user's attributes and the extra attributes the host app
 * adds (built when first asked for).
 */
class Services {
    @JvmField
    val userAttributes = AttributeStore()

    private val extra: AttributeStore by lazy { AttributeStore() }

    @JvmField
    val extraAttributes: Supplier<AttributeStore> = Supplier { extra }

    companion object {
        private val instance = Services()

        @JvmStatic
        fun get(): Services = instance
    }
}
