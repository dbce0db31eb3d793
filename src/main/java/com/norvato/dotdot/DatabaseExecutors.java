package com.norvato.dotdot;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** Room's default query executor. */
public final class DatabaseExecutors {
    public static final Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();

    private DatabaseExecutors() {
    }
}
