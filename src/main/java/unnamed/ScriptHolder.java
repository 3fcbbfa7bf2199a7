/*
 * Holds one of two things depending on the constructor used: configuration read from an
 * InitConfig, or a RenderScript setup. In the RenderScript case, a blur intrinsic takes a
 * buffer-fed input allocation, and a bitmap-backed output allocation sits alongside it. Both
 * constructors share the same untyped fields, so what context, output and bitmap hold depends on
 * which constructor built the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class ScriptHolder {
    public long number;
    public boolean enabled;
    public final Object context;
    public Object source;
    public final Object output;
    public final Object bitmap;
    public Object state;
    public Object processor;

    public ScriptHolder(Context context, InitConfig config, Long minBytes, Long maxAllowedDataLossMs) {
        this.enabled = true;
        Require.notNull(context);
        context = context.getApplicationContext();
        Require.notNull(context);
        this.context = context;
        this.output = minBytes;
        this.bitmap = maxAllowedDataLossMs;
        if (config != null) {
            this.source = config;
            this.enabled = config.enabled;
            this.number = config.value;
            this.state = config.data;
            BaseBundle extras = config.extras;
            if (extras != null) {
                // The extras flag defaults to true when the key is absent.
                this.processor = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }

    }

    public ScriptHolder(RenderScript renderScript, long size) {
        this.context = renderScript;
        this.number = size;
        this.state = RectUtils.createFlow(-1, 6, null);
        // The packed size holds the width in the high and the height in the low 32 bits.
        int width = (int) (size >> 32);
        // Width and height each get their remainder modulo 4 added, so a width of 5 becomes 6 and
        // a width of 8 stays 8.
        int width4b = width + (width % 4);
        int height = (int) (size & 0xffffffffL);
        int height4b = height + (height % 4);
        Type yuvType;
        yuvType = new Type.Builder(renderScript, Element.U8_4(renderScript))
                .setX(width4b)
                .setY(height4b)
                .create();
        // Usage 1 | 1 << 5 combines script usage with IO input, which the buffer-available
        // listener set next requires.
        source = Allocation.createTyped(renderScript, yuvType, 1 | 1 << 5);
        ((Allocation) source).setOnBufferAvailableListener(new BufferListener(this));
        Bitmap argbBitmap;
        argbBitmap = Bitmap.createBitmap(width4b, height4b, Bitmap.Config.ARGB_8888);
        this.bitmap = argbBitmap;
        final Allocation output4b;
        // The output allocation is backed by the ARGB bitmap of the same padded size.
        output4b = Allocation.createFromBitmap(renderScript, argbBitmap);
        this.output = output4b;
        processor = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        ((ScriptIntrinsicBlur) processor).setInput((Allocation) source);
    }
}
