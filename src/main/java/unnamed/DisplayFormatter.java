package unnamed;

/** Which dates a date picker lets the user pick (Compose material3's SelectableDates). */
public interface DisplayFormatter {
}
