/*
 * Runs a new CompletableTask through RxJava's global onAssembly hook and always returns a
 * CompletableTask.
 */
package com.norvato.dotdot;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;

/** RxJava's assembly hook for a new Completable. */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static CompletableTask onAssembly(CompletableTask source) {
        Completable assembled = RxJavaPlugins.onAssembly(source);
        // With no hook installed, RxJavaPlugins returns the same object, so there is no wrapping.
        // A hook that returns a plain Completable gets wrapped again, which keeps the return type.
        return assembled instanceof CompletableTask ? (CompletableTask) assembled : CompletableTask.from(assembled);
    }
}
