package com.norvato.dotdot;

/** Kotlin's property descriptor (kotlin.reflect.KProperty), as the delegated-property tables hold it. */
public interface KProperty extends PropertyRef {
}
