package unnamed;

/**
 * Hands out the view model kept under a key in an owner's store, creating it with the factory the
 * first time (or when the kept one is of another class).
 */
public final class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final ModelExtras extras;

    public ModelProvider(ModelStore store, ModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        synchronized (this.store) {
            Object model = this.store.get(key);
            if (modelClass.jClass.isInstance(model)) {
                return model;
            }
            model = this.factory.create(modelClass, this.extras);
            this.store.put(key, model);
            return model;
        }
    }
}
