package com.norvato.dotdot;

import timber.log.Timber;

/** Timber's debug tree: logs to logcat with the calling class as tag. */
public class LogTree extends Timber.DebugTree {
}
