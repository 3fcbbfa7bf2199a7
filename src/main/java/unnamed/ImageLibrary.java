package unnamed;

/**
 * The image library a picker spec takes its images from (the device gallery, the camera roll, ...).
 */
public interface ImageLibrary {
}
