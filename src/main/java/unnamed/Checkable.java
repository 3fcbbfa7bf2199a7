package unnamed;

/** Something a filter may check; ResultMapper's default kind accepts every one. */
public interface Checkable {
}
