package unnamed;

/** Formats an app card's id for log lines; a card not loaded yet shows as "<none>". */
public final class CardIdFormatter {
    private CardIdFormatter() {
    }

    public static String format(AppDetails card) {
        return card == null ? "<none>" : "'" + card.getId() + "'";
    }
}
