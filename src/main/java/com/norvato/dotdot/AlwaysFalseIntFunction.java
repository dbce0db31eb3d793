package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseIntFunction extends Lambda implements Function1 {
	public static final AlwaysFalseIntFunction INSTANCE = new AlwaysFalseIntFunction();

	public AlwaysFalseIntFunction() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		return false;
	}
}
