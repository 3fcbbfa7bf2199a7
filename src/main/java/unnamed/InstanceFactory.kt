package unnamed

/**
 * Creates managed instances. Each creation method falls back to the next simpler one, so a factory
 * need only implement the one it knows; the plain one builds through the no-argument constructor.
 */
interface InstanceFactory {
    fun createFor(modelType: ModelType, extras: ExtrasBase): Any = createWithExtras(ClassLookup.javaClassOf(modelType), extras)

    fun createWithExtras(type: Class<*>, extras: ExtrasBase): Any = createPlain(type)

    fun createPlain(type: Class<*>): Any = type.getDeclaredConstructor().newInstance()
}
