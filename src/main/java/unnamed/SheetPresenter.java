package unnamed;

/**
 * Presents a sheet; the type that SheetDialogFragment holds its presenter as.
 */
public interface SheetPresenter {
}
