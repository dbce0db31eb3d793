/*
 * The work of a created Completable. It runs once for each subscription.
 */
package com.norvato.dotdot;

/** The work of a Completable.create, which ends by completing its emitter. */
public interface CompletionOnSubscribe {
    void subscribe(CompletionEmitter emitter);
}
