/*
 * Kind 0 switches the display mode, kind 1 sets or clears the selected date, and any other kind
 * moves the displayed month. Every branch checks the year against yearRange before storing a month
 * or date, and every branch returns the shared unit value.
 */
package unnamed;

// Updates the picker state from a callback value; kind selects which part is updated
public final class StateUpdater2 implements ClientFactory {
   public final int kind;
   public final PickerState state;

   public StateUpdater2(PickerState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      PickerState state = this.state;
      switch (this.kind) {
         case 0: {
            PickerCalendar calendar = state.calendar;
            DisplayMode mode = (DisplayMode)value;
            int modeValue = mode.value;
            Number selected = state.getSelectedMillis();
            if (selected != null) {
               // Before the mode changes, the displayed month jumps to the month holding the
               // current selection. The second conversion starts from that month's start time, and
               // the month is not stored if its year is outside yearRange.
               PickerMonth month = calendar.toMonth(calendar.toMonth(selected.longValue()).startUtcTimeMillis);
               if (state.yearRange.contains(month.year)) {
                  state.displayedMonth.setValue(month);
               }
            }

            // The new mode is applied whether or not a selection exists.
            state.displayMode.setValue(mode);
            return unit;
         }
         case 1: {
            Long millis = (Long)value;
            NavigationState selectedDate = state.selectedDate;
            CalendarDate none = null;
            if (millis != null) {
               CalendarDate date = state.calendar.toDate(millis);
               // A date whose year is outside yearRange clears the selection instead of keeping
               // the previous one.
               selectedDate.setValue(state.yearRange.contains(date.f_Year) ? date : none);
            } else {
               selectedDate.setValue(null);
            }

            return unit;
         }
         default: {
            // Unboxed directly, so this branch needs a non-null Long, unlike kind 1, which accepts
            // null.
            long millis = (Long)value;
            PickerMonth month = state.calendar.toMonth(millis);
            if (state.yearRange.contains(month.year)) {
               state.displayedMonth.setValue(month);
            }

            return unit;
         }
      }
   }
}
