package unnamed;

import kotlin.jvm.functions.Function3;

/** An age-limit row's content (row scope, composer, changed): its label and, when chosen, a check mark. */
public final class LimitOptionContent implements Function3<Object, Object, Object, Object> {
    private final String label;
    private final boolean selected;

    public LimitOptionContent(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ParentalControlScreensKt.optionContent(label, selected, (Composer) composer);
    }
}
