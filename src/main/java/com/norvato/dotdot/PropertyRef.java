package com.norvato.dotdot;

/** A Kotlin property reference (kotlin.reflect.KProperty), handed to property delegates. */
public interface PropertyRef extends kotlin.reflect.KProperty {
}
