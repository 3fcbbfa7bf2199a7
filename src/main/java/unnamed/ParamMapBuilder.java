package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Turns drawables into bitmaps of a given size (for notification images). */
public final class ParamMapBuilder {
    private ParamMapBuilder() {
    }

    /** drawable drawn into a new width x height ARGB bitmap. */
    public static Bitmap resize(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The space above a screen's content: as tall as the status bar, rerun as its own restart scope. */
    public static void Header(int changed, Composer composer) {
        composer.startRestartGroup(-1780040020);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ServiceLocator.Spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, Padding.topInset(composer)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { Header(ChangedFlags.update(changed | 1), (Composer) c); return kotlin.Unit.INSTANCE; };
        }
    }
}
