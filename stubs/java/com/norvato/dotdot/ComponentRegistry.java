package com.norvato.dotdot;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class ComponentRegistry {
    public final ClassCache resourceClassCache = new ClassCache();
    public final ClassRegistry modelLoaderRegistry = new ClassRegistry();
    public final ClassRegistry decoderRegistry = new ClassRegistry();
    public final ClassRegistry transcoderRegistry = new ClassRegistry();

    /** Resource classes found for a model, resource and data class. */
    public static final class ClassCache {
        private final Map<List<Class>, List<Class<?>>> cache = new HashMap<>();

        public List<Class<?>> get(Class model, Class resource, Class data) {
            return cache.get(Arrays.asList(model, resource, data));
        }

        public void put(Class model, Class resource, Class data, List<Class<?>> classes) {
            cache.put(Arrays.asList(model, resource, data), classes);
        }
    }

    /** Which classes lead to which. */
    public static final class ClassRegistry {
        private final Map<Class, List<Class>> targets = new HashMap<>();

        public List<Class> getDataClasses(Class from) {
            return targets.getOrDefault(from, Collections.emptyList());
        }

        public List<Class> getResourceClasses(Class from, Class requested) {
            // The requested class is ignored, so every class registered for from comes back, while
            // Glide's registries keep only those assignable to it.
            return getDataClasses(from);
        }

        public List<Class> getTranscodeClasses(Class from, Class requested) {
            return getDataClasses(from);
        }
    }
}
