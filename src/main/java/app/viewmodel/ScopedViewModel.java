package app.viewmodel;

import JE.N_2;
import JE.O_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public class ScopedViewModel extends ViewModel {
    public final N_2 getCoroutineScope() {
        // The scope is tied to this ViewModel's lifetime.
        return m0_2.a(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the scope when the ViewModel is cleared, so running coroutines stop.
        O_2.e(getCoroutineScope(), null, 1, null);
    }
}
