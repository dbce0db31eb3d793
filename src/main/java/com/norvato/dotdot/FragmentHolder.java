package com.norvato.dotdot;

/** Holds the level screen that a finished level is reported to. */
public interface FragmentHolder extends OnCompleteListener {
}
