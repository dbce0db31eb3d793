/*
 * Interface with no members.
 */
package com.norvato.dotdot;

public interface Marker {}
