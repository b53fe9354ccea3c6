/*
 * Turns a single-result source x_2 into an n stream. subscribeActual wraps the subscriber in a_2
 * and subscribes that wrapper to the source. The wrapper keeps the upstream handle and hands
 * itself downstream as the disposable. Disposing it runs the inherited dispose and then disposes
 * upstream.
 */
package a4;

import m3.n;
import m3.t_2;
import m3.w_2;
import m3.x_2;

import u3.j_2;

public final class c_2<T> extends n<T> {
	public final x_2<? extends T> a;

	public c_2(x_2<? extends T> source) {
		this.a = source;
	}

	@Override
	public final void subscribeActual(t_2<? super T> s) {
		a.b(new a_2<>(s));
	}

	public static final class a_2<T> extends j_2<T> implements w_2<T> {
		private static final long serialVersionUID = 3786543492451018833L;

		public n3.b upstream;

		public a_2(t_2<? super T> downstream) {
			super(downstream);
		}

		@Override
		public final void dispose() {
			super.dispose();
			// upstream is set only in onSubscribe, so dispose relies on the source having called
			// onSubscribe first.
			upstream.dispose();
		}

		@Override
		public final void onSubscribe(n3.b d) {
			// The handle is stored, and the wrapper sent downstream, only when q3.b.f accepts the
			// pair of old and new handles.
			if (q3.b.f(this.upstream, d)) {
				this.upstream = d;

				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T value) {
			a(value);
		}

		@Override
		public final void onError(Throwable e) {
			// If the state word has any of the masked bits set, the error goes to i4.a_2.a and the
			// subscriber does not see it.
			if ((get() & 0x36) != 0) {
				i4.a_2.a(e);
				return;
			}

			lazySet(2);
			downstream.onError(e);
		}
	}
}
