package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** A directory of the context, chosen by kind: 4 is its cache directory (where a decoder may spill a source). */
public final class ContextBuffer implements Function0<File> {
    public final Context context;
    public final int kind;

    public ContextBuffer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        if (kind != 4) {
            throw new IllegalStateException("ContextBuffer kind " + kind);
        }
        return context.getCacheDir();
    }
}
