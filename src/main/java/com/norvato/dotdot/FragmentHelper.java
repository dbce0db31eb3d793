package com.norvato.dotdot;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

/** fragment-ktx's createViewModelLazy for the Java screens, and the decode state that DiskCacheGenerator reads. */
public final class FragmentHelper {
    // As Glide's decode helper (DiskCacheGenerator): what to load, at which size, and from where.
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

    /** fragment-ktx's createViewModelLazy: the model is made on the first getValue. */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass modelClass, final NoArgFunction storeProducer,
            final ClosureProvider factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, modelClass,
                () -> (ViewModelStore) storeProducer.invoke(),
                () -> (ViewModelProvider.Factory) factoryProducer.invoke());
    }
}
