package unnamed;

/**
 * A Registration that builds a new instance on every lookup.
 */
public final class FactoryRegistration extends Registration {
    public FactoryRegistration(BeanEntry beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public Object get(DiScope scope, DiParameters params) {
        return beanDefinition.create(scope, params);
    }
}
