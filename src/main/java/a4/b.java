/*
 * Maps the value of a single-result source: subscribing wraps the observer in a_2, which runs the
 * mapper b on the success value and forwards the result. If the mapper throws or returns null, the
 * observer gets onError instead. Subscription handles and errors from the source pass straight
 * through to the observer unchanged.
 */
package a4;

import java.util.Objects;

import m3.v_2;
import m3.w_2;
import m3.x_2;

import p3.n;

public final class b<T, R> extends v_2<R> {
	public final x_2<? extends T> a;
	public final n<? super T, ? extends R> b;

	/**
	 * The raw source and mapper go into the typed fields unchecked, so a mapper of the wrong types
	 * fails only when it is applied.
	 */
	public b(x_2 source, r3.a_2.v_2 mapper) {
		this.a = source;
		this.b = mapper;
	}

	@Override
	public final void c(w_2<? super R> observer) {
		a.b(new a_2<>(observer, b));
	}

	public static final class a_2<T, R> implements w_2<T> {
		public final n<? super T, ? extends R> b;
		public final w_2<? super R> a;

		public a_2(w_2<? super R> observer, n<? super T, ? extends R> mapperFunction) {
			this.a = observer;
			this.b = mapperFunction;
		}

		@Override
		public final void onSubscribe(n3.b d) {
			a.onSubscribe(d);
		}

		@Override
		public final void onSuccess(T value) {
			R obtainedValue;
			// A null result makes requireNonNull throw inside the try, so it takes the same path
			// as an exception thrown by the mapper.
			try {
				obtainedValue = b.apply(value);
				Objects.requireNonNull(obtainedValue, "The mapper function returned a null value.");
			} catch (Throwable mapperException) {
				// The throwable is passed to c1.a_2.e0 and then delivered as an error; the return
				// keeps onSuccess from also running.
				c1.a_2.e0(mapperException);
				onError(mapperException);
				return;
			}

			a.onSuccess(obtainedValue);
		}

		@Override
		public final void onError(Throwable e) {
			a.onError(e);
		}
	}
}
