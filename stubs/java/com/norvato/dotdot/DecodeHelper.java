package com.norvato.dotdot;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class DecodeHelper {
    // What to load, at which size, and from where.
    public GlideContext context = new GlideContext();
    public Object model = new Object();
    public Class resourceClass = Object.class;
    public Class dataClass = Object.class;
    public Object signature;
    public int width;
    public int height;
    public Object options;
    public Object priority;
    public DiskCache diskCache;
    public final List<SourceKey> cacheKeys = new ArrayList<>();
    public final Map<Class, ResourceTransform> transformations = new HashMap<>();
    public final Map<File, List<ModelDataLoader>> loaders = new HashMap<>();

    public List<SourceKey> getCacheKeys() {
        return cacheKeys;
    }

    public ResourceTransform getTransformation(Class resource) {
        // Looks up the exact class only and gives null when none is set, whereas Glide matches
        // assignable classes and falls back to a unit transformation.
        return transformations.get(resource);
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public List<ModelDataLoader> getLoaders(File file) {
        return loaders.getOrDefault(file, new ArrayList<>());
    }

    public boolean hasResourceFor(Class data) {
        return !context.registry.decoderRegistry.getResourceClasses(data, resourceClass).isEmpty();
    }
}
