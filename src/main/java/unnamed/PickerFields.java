package unnamed;

/** The two text fields of a numeric range picker, as the user typed them. */
public final class PickerFields {
    private final String firstValue;
    private final String secondValue;

    public PickerFields(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }
}
