/*
 * Passes each value a LiveData source emits straight to a one-argument Kotlin callback; the stored
 * type only picks a switch branch, and every branch, the default included, makes that same call
 * and discards what the callback returns.
 */
package app.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Forwards every observed value to the given callback.
public final class LiveDataObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public LiveDataObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                callback.invoke(value);
                break;
            }
            case 1: {
                callback.invoke(value);
                break;
            }
            default: {
                callback.invoke(value);
                break;
            }
        }
    }
}
