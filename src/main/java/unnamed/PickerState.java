package unnamed;

import kotlin.ranges.IntRange;

/**
 * A date picker's state (Compose material3's DatePickerState): the selected date (null for none),
 * the month shown, the display mode and the years that may be picked.
 */
public final class PickerState {
    public final PickerCalendar calendar = new PickerCalendar();
    public final IntRange yearRange;
    public final NavigationState selectedDate;
    public final NavigationState displayedMonth;
    public final NavigationState displayMode;

    /** selectedMillis may be null; the month shown is the selected one, else the one of displayedMillis. */
    public PickerState(Long selectedMillis, long displayedMillis, IntRange yearRange, DisplayMode mode) {
        this.yearRange = yearRange;
        this.selectedDate = new ParcelableMutableState(selectedMillis == null ? null : calendar.toDate(selectedMillis), UninitializedMarker.STRUCTURAL);
        this.displayedMonth = new ParcelableMutableState(calendar.toMonth(selectedMillis != null ? selectedMillis : displayedMillis), UninitializedMarker.STRUCTURAL);
        this.displayMode = new ParcelableMutableState(mode, UninitializedMarker.STRUCTURAL);
    }

    /** The selected date's UTC midnight, or null when none is selected. */
    public Long getSelectedMillis() {
        CalendarDate date = (CalendarDate) selectedDate.getValue();
        return date == null ? null : date.f_UtcTimeMillis;
    }
}
