/*
 * Holds an integer count that starts at 0. setCount writes through setValue, which LiveData
 * requires on the main thread, and count exposes the same object.
 */
package app.event2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CounterViewModel extends ViewModel {

    public final MutableLiveData mutableCount = new MutableLiveData<>(0);
    public final LiveData count = mutableCount;

    public final LiveData getCount() {
        return count;
    }

    public final void setCount(int value) {
        mutableCount.setValue(value);
    }

}
