package unnamed;

public interface ProfileStateProvider extends te5 {
    /**
     * Gives access to the backing dj5 state alongside the te5 contract.
     */
    dj5 getState();
}
