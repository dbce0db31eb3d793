/*
 * A two-argument Kotlin function that ignores both arguments and always returns false; callers can
 * share INSTANCE instead of allocating one each time.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AlwaysFalseIntPair extends Lambda<Object> implements Function2<Object, Object, Object> {
	public static final AlwaysFalseIntPair INSTANCE = new AlwaysFalseIntPair();

	public AlwaysFalseIntPair() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		return false;
	}
}
