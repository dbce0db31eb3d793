package com.norvato.dotdot;

import java.util.Random;

/** Kotlin's default Random: where the background track is picked. */
public class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource(new Random());
    public final Random random;

    public RandomSource(Random random) {
        this.random = random;
    }

    public int nextInt(int until) {
        return random.nextInt(until);
    }
}
