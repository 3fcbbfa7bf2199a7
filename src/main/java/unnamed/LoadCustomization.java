package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A coroutine block (scope, continuation) that puts colorHex as the action colour into the theme
 * read before launch (base) and makes that the state's theme.
 */
public final class LoadCustomization implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String colorHex;
    public final ProfileState state;
    public final CustomizationState base;
    public final Continuation completion;

    public LoadCustomization(String colorHex, ProfileState state, CustomizationState base, Continuation completion) {
        this.colorHex = colorHex;
        this.state = state;
        this.base = base;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.customization.setValue(new CustomizationState(colorHex != null ? colorHex : base.actionColor));
        return Unit.INSTANCE;
    }
}
