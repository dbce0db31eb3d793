/*
 * Contract for an object that reports whether it is ready and can be fired through onTrigger.
 */
package com.norvato.dotdot;

public interface Actionable {
  boolean isReady();

  void onTrigger();
}
