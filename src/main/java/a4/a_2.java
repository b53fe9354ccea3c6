package a4;

import m3.v_2;
import m3.w_2;
import m3.x_2;

/**
 * Adapts an x_2 to a v_2 by forwarding each subscriber unchanged.
 */
public final class a_2<T> extends v_2<T> {
	public final x_2<T> a;

	public a_2(x_2<T> single) {
		this.a = single;
	}

	// Subscribes the observer straight to the wrapped source.
	@Override
	public final void c(w_2<? super T> observer) {
		a.b(observer);
	}
}
