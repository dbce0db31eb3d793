package com.norvato.dotdot;

/** Told by DotView when the last dot is reached; DotView hands the completion to its fragment. */
public interface OnCompleteListener {
}
