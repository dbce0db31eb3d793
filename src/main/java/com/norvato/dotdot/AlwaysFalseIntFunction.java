/*
 * A one-argument Kotlin function that ignores its argument and always returns false; callers can
 * share INSTANCE instead of allocating one each time.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AlwaysFalseIntFunction extends Lambda<Object> implements Function1<Object, Object> {
	public static final AlwaysFalseIntFunction INSTANCE = new AlwaysFalseIntFunction();

	public AlwaysFalseIntFunction() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		return false;
	}
}
