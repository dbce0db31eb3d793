package com.norvato.dotdot;

/** A frame transition set on the default frame through FrameSwitcherView.setContentTransition. */
public interface TransitionCallback extends ItemCallback {
}
