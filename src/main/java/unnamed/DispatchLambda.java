/*
 * Packs the arguments of one of six composable calls into a single two-argument function. invoke
 * picks the call by kind, casts the four stored objects back to that call's parameter types, and
 * passes the composer from p1. The typed constructors fix kinds 1, 2, 3 and 5, while the general
 * constructor takes any kind, so kinds 0 and 4 can only come from it. The same four fields are
 * reused for every kind, so which field holds which argument differs per kind.
 */
package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

public final class DispatchLambda implements Function2 {
    public final int changedBits;
    /**
     * Passed on with bit 1 set through ChangedFlags.update(flags | 1), while changedBits is passed
     * on unchanged.
     */
    public final int flags;
    public final Object first;
    /**
     * Selects the branch in invoke. Any value other than 0 to 4 falls to the default branch, which
     * expects the kind-5 field layout.
     */
    public final int kind;
    public final Object modifier;
    public final Object second;
    public final Object third;

    public DispatchLambda(ModifierChain modifier, List list, Emitter emitter, Emitter emitter2, int flags, int changedBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = list;
        this.second = emitter;
        this.third = emitter2;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    public DispatchLambda(Block block, ModifierChain modifier, AttachmentBlockData.Style style, ColorValue params, int flags, int changedBits) {
        this.kind = 1;
        this.first = block;
        this.modifier = modifier;
        this.second = style;
        this.third = params;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    public DispatchLambda(Object first, Object second, Object third, Object modifier, int flags, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Kind 3 stores the Integer in first and the text in second. invoke passes second before
     * first, so the call still receives text, modifier, value and supplier in that order.
     */
    public DispatchLambda(String text, ModifierChain modifier, Integer value, ValueSupplier supplier, int flags, int changedBits) {
        this.kind = 3;
        this.second = text;
        this.modifier = modifier;
        this.first = value;
        this.third = supplier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Kind 5 spreads the suppliers over third, second and modifier. invoke reads them back in that
     * order, so supplier, supplier2 and supplier3 reach checkArgs as given here.
     */
    public DispatchLambda(Table table, ValueSupplier supplier, ValueSupplier supplier2, ValueSupplier supplier3, int flags, int changedBits) {
        this.kind = 5;
        this.first = table;
        this.third = supplier;
        this.second = supplier2;
        this.modifier = supplier3;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                Renderer.render((RenderData) this.first, (String) this.second, (ValueSupplier) this.third, (ModifierChain) this.modifier, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                BlockComposer.compose((Block) this.first, (ModifierChain) this.modifier, (AttachmentBlockData.Style) this.second, (ColorValue) this.third, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                Assertions.check((ModifierChain) this.modifier, (List) this.first, (Emitter) this.second, (Emitter) this.third, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).intValue();
                ParamMapBuilder.apply((String) this.second, (ModifierChain) this.modifier, (Integer) this.first, (ValueSupplier) this.third, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).intValue();
                Layouts.layout((SourceData) this.first, (TargetData) this.second, (InfoData) this.third, (RowScope) this.modifier, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                Preconditions.checkArgs((Table) this.first, (ValueSupplier) this.third, (ValueSupplier) this.second, (ValueSupplier) this.modifier, (Composer) p1, ChangedFlags.update(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
