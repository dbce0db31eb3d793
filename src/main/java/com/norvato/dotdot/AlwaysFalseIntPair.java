package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseIntPair extends Lambda implements Function2 {
	public static final AlwaysFalseIntPair INSTANCE = new AlwaysFalseIntPair();

	public AlwaysFalseIntPair() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		return false;
	}
}
