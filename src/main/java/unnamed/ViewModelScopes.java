package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A view model's coroutine scope (androidx's viewModelScope): cancelled when the model is cleared. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope of(BaseViewModel viewModel) {
        return viewModel.getScope();
    }
}
