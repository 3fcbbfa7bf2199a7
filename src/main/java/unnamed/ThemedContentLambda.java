package unnamed;

import kotlin.Unit;

/**
 * Value 0 lays out a row between the BorderRowDimens heights around function's content; any other
 * value renders the items of the ItemsConfig held in any.
 */
public final class ThemedContentLambda
implements ld3 {
    public final int value;
    public final md3 function;
    public final Object any;

    public ThemedContentLambda(int n, md3 function, Object any) {
        this.value = n;
        this.any = any;
        this.function = function;
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (this.value) {
            case 0: {
                he3 composer = (he3)first;
                int dirty = ((Number)second).intValue();
                // When Q rejects the dirty bits (for example dirty 2, where (2 & 3) == 2), T() is
                // called instead and nothing is emitted.
                if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
                    float minHeight = BorderRowDimens.minHeight;
                    float maxHeight = BorderRowDimens.maxHeight;
                    fa5 modifier = lb1.U(ag7.a(ca5.w, minHeight, maxHeight), (dw5)this.any);
                    fq0 verticalAlignment = mk3.H;
                    hy6 rowMeasurePolicy = cy6.a(v50.d, verticalAlignment, composer, 54);
                    int compositeKeyHash = w97.w(composer);
                    u46 localMap = composer.l();
                    fa5 materializedModifier = h39.i0(composer, modifier);
                    fi1 factory = og1.b;
                    composer.d0();
                    // A node is created with factory only while composer.S is set; otherwise m0()
                    // is called.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    h39.p0(og1.f, composer, rowMeasurePolicy);
                    h39.p0(og1.e, composer, localMap);
                    zn setCompositeKeyHash = og1.g;
                    // The key hash is written only when S is set or it differs from the stored
                    // one, so an unchanged hash skips the write.
                    if (composer.S || !nb4.k(composer.N(), compositeKeyHash)) {
                        fs1.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    h39.p0(og1.d, composer, materializedModifier);
                    Integer changed = 6;
                    this.function.e(jy6.a, composer, changed);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
        he3 composer = (he3)first;
        int dirty = ((Number)second).intValue();
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            ItemsRenderer.render(((ItemsConfig)this.any).items, (rd1)this.function, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
