package app.listener;

import androidx.lifecycle.Observer;

import function.ValueCallback;

// Forwards every observed value to the given callback.
public final class LiveDataObserver implements Observer {
    /**
     * Every type currently behaves the same; the value only selects a branch.
     */
    public final int type;
    public final ValueCallback callback;

    public LiveDataObserver(ValueCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                ValueCallback instance = callback;

                // The observed value is passed unchanged, including null.
                instance.invoke(obj);
                break;
            }
            case 1: {
                ValueCallback instance = callback;

                instance.invoke(obj);
                break;
            }
            default: {
                ValueCallback instance = callback;

                instance.invoke(obj);
                break;
            }
        }
    }
}
