package unnamed;

/** The developer's email address was tapped: open a mail app addressed to it. */
public final class EmailTapAction implements DeveloperAction {
    public static final EmailTapAction INSTANCE = new EmailTapAction();

    private EmailTapAction() {
    }

    @Override
    public String toString() {
        return "EmailTapAction";
    }
}
