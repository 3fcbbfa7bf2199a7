package unnamed;

public interface ProfileStateProvider extends NavigationState {
    /**
     * Gives access to the state's mutation policy alongside the NavigationState contract.
     */
    UninitializedMarker getPolicy();
}
