/*
 * ViewModel that exposes its viewModelScope as a coroutine scope and cancels that scope, with no
 * cause, after superclass cleanup when the model is cleared.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public class ScopedViewModel extends ViewModel {
    public final CoroutineScope getCoroutineScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        CoroutineScopeKt.cancel(getCoroutineScope(), null);
    }
}
