package unnamed;

/**
 * Something the media picker of a support conversation tells its screen, such as the attachment
 * limit being reached.
 */
public abstract class MediaEvent {
}
