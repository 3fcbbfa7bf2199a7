package unnamed;

/**
 * How the locator hands out a binding's instance: this one builds it on the first lookup and
 * hands the same instance to every later one (a singleton).
 */
public class Registration {
    public final BeanEntry beanDefinition;
    private Object instance;
    private boolean created;

    public Registration(BeanEntry beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    public synchronized Object get(DiScope scope, DiParameters params) {
        if (!created) {
            instance = beanDefinition.create(scope, params);
            created = true;
        }
        return instance;
    }
}
