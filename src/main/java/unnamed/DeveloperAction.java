package unnamed;

/** A tap on the app card's developer section: EmailTapAction (write to the developer) or CopyAction (copy one contact entry). */
public interface DeveloperAction {
}
