/*
 * Extends AppUiHelpers with a SheetPresenter reference and a sheetShown flag.
 */
package unnamed;

public final class SheetDialogFragment extends AppUiHelpers {

    public SheetPresenter sheetPresenter;

    public boolean sheetShown;
}
