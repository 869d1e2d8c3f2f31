package com.branelia.tempo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Copies each value that a LiveData gives into a view model's own LiveData. */
public class LiveDataForwarder implements Observer<Object> {
    private final MutableLiveData target;

    /** Kind 0, the one there is, sets each value on the target as it comes. */
    public LiveDataForwarder(MutableLiveData target, int kind) {
        // kind is accepted but not stored, so every forwarder behaves the same.
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // setValue needs the main thread. LiveData always calls onChanged there.
        target.setValue(value);
    }
}
