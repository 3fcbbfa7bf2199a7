package unnamed;

import android.view.autofill.AutofillId;

/** A composition host's autofill: its tree of autofill nodes, its autofill id and the owner view. */
public final class AutofillHost {
    public final AutofillTree tree;
    public final AutofillId autofillId;
    public final OwnerView view;

    public AutofillHost(AutofillTree tree, AutofillId autofillId, OwnerView view) {
        this.tree = tree;
        this.autofillId = autofillId;
        this.view = view;
    }
}
