package unnamed

/** Java class of a ModelType. */
object ClassLookup {
    @JvmStatic fun javaClassOf(modelType: ModelType): Class<*> = modelType.type
}
