/*
 * Holds every argument of one ScreenContent call so the composable can be run again with the same
 * values. invoke receives the Composer and an Integer, null-checks the Integer but does not use
 * its value, and forwards all stored fields together with flags derived from changed.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final UploadProgressState state;
    public final Long key;
    public final xc3 onBack;
    public final xc3 onForward;
    public final k01 scope;
    public final r54 saveableHolder;
    public final DateTimeFormatCache viewModel;
    public final PreviewContent previewContent;
    public final ContentComposer composer;
    /**
     * The change bits recorded for the captured call, from which invoke derives the flags for each
     * rerun.
     */
    public final int changed;

    public ScreenContentLambda(UploadProgressState state, Long key, xc3 onBack, xc3 onForward, k01 scope, r54 saveableHolder, DateTimeFormatCache viewModel, PreviewContent previewContent, ContentComposer composer, int changed) {
        this.state = state;
        this.key = key;
        this.onBack = onBack;
        this.onForward = onForward;
        this.scope = scope;
        this.saveableHolder = saveableHolder;
        this.viewModel = viewModel;
        this.previewContent = previewContent;
        this.composer = composer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before ChangedFlags.update, e.g. changed 6 becomes 7.
        int flags = ChangedFlags.update(this.changed | 1);
        UploadProgressState state = this.state;
        DateTimeFormatCache viewModel = this.viewModel;
        ContentComposer composer2 = this.composer;
        // The Composer passed to invoke is forwarded together with the captured ContentComposer;
        // the two are separate arguments and must not be swapped.
        ScreenContentKt.ScreenContent(state, this.key, this.onBack, this.onForward, this.scope, this.saveableHolder, viewModel, this.previewContent, composer2, composer, flags);
        return Unit.INSTANCE;
    }
}
