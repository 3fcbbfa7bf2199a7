package unnamed;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final Function2 contentBlock;
    public final ComposableContent themeSource;
    public final Function2 innerBlock;
    public final TextStyleSpec layoutParams;
    public final long startValue;
    public final long endValue;

    public ComposableLambdaWrapper(Function2 contentBlock, ComposableContent themeSource, Function2 innerBlock, TextStyleSpec layoutParams, long startValue, long endValue) {
        this.contentBlock = contentBlock;
        this.themeSource = themeSource;
        this.innerBlock = innerBlock;
        this.layoutParams = layoutParams;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when composer.shouldExecute accepts bit 0 of the flags and whether the low two
        // bits differ from 2; otherwise only skipToGroupEnd() runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // startReplaceGroup here and end(false) below enclose the ThemedContents.show call and stay paired.
            composer.startReplaceGroup(-168976609);
            ThemedContents.show(this.themeSource, this.contentBlock, this.innerBlock, this.layoutParams, this.startValue, this.endValue, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
