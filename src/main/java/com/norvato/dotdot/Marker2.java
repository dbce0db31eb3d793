/*
 * Declares no methods; implementing it only gives a type this marker.
 */
package com.norvato.dotdot;

public interface Marker2 {

}
