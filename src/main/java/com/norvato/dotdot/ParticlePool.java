/*
 * A SimplePool of at most eight BurstParticle objects; releases beyond that are not kept.
 */
package com.norvato.dotdot;

import androidx.core.util.Pools;

/** Reuses the particles of finished bursts. */
public final class ParticlePool {
    public final Pools.SimplePool<BurstParticle> pool = new Pools.SimplePool<>(8);

    public void release(BurstParticle particle) {
        pool.release(particle);
    }
}
