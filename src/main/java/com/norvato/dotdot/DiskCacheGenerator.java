/*
 * Looks up the disk cache for every pair of cache key and usable resource class, and on the first
 * hit tries that file's loaders in order until one yields load data that the helper can decode,
 * then starts that fetch. The indexes sourceIndex, loadPathIndex and loaderIndex persist across
 * calls, so each startNext resumes where the previous one stopped instead of starting over. Fetch
 * results come back through onDataReady or onLoadFailed and are forwarded to the LoadCallback,
 * tagged as coming from the resource disk cache.
 */
package com.norvato.dotdot;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks up the disk cache for every source key and registered resource class and starts the first
 * loader that can handle a cached file.
 */
public class DiskCacheGenerator implements FetchCallback, Generator {
    /**
     * Receives every success or failure forwarded from the active fetcher.
     */
    public final LoadCallback callback;
    /**
     * Index into the helper's cache keys; it advances only after all resource classes for the
     * current key are tried.
     */
    public int sourceIndex;

    public SourceKey currentKey;
    public File cacheFile;

    public List loaders;
    public int loaderIndex;
    /**
     * Volatile so that cancel, when called from another thread, reads the most recently assigned
     * load data.
     */
    public volatile LoadEntry currentLoadData;
    public DataCacheRequest pendingRequest;

    public final DecodeHelper helper;
    /**
     * Starts at -1 so the first pass of the search loop increments it to index 0.
     */
    public int loadPathIndex = -1;

    public DiskCacheGenerator(DecodeHelper helper, LoadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<SourceKey> sourceIds = helper.getCacheKeys();
        // With no keys there is nothing to look up, so no fetch is started.
        if (sourceIds.isEmpty()) {
            return false;
        }

        // Resource classes the model can be decoded and transcoded to, cached per class triple.
        ComponentRegistry registry = helper.context.registry;
        Class modelClass = helper.model.getClass();
        Class requestedResourceClass = helper.resourceClass;
        Class dataClass = helper.dataClass;
        List<Class<?>> resourceClasses =
                registry.resourceClassCache.get(modelClass, requestedResourceClass, dataClass);
        // On a cache miss, build the list by walking registered data classes, then decodable
        // resource classes, keeping those that can be transcoded.
        if (resourceClasses == null) {
            resourceClasses = new ArrayList<>();
            for (Class registeredDataClass : (List<Class>) registry.modelLoaderRegistry.getDataClasses(modelClass)) {
                for (Class registeredResourceClass : (List<Class>) registry.decoderRegistry.getResourceClasses(
                        registeredDataClass, requestedResourceClass)) {
                    // Keeps a resource class only if some transcoder reaches dataClass, and only
                    // once, even when several data classes decode to it.
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, dataClass).isEmpty()
                            && !resourceClasses.contains(registeredResourceClass)) {
                        resourceClasses.add(registeredResourceClass);
                    }
                }
            }
            registry.resourceClassCache.put(modelClass, requestedResourceClass, dataClass,
                    Collections.unmodifiableList(resourceClasses));
        }
        if (resourceClasses.isEmpty()) {
            // For File data an empty list means this generator cannot help, so it yields false;
            // any other data class has no way to load and fails hard.
            if (File.class.equals(helper.dataClass)) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from " + helper.model.getClass() + " to "
                            + helper.dataClass);
        }

        // Advances until a cached file with untried loaders is found; with 2 keys and 3 classes it
        // visits (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), then returns false.
        while (loaders == null || loaderIndex >= loaders.size()) {
            loadPathIndex++;
            if (loadPathIndex >= resourceClasses.size()) {
                sourceIndex++;
                if (sourceIndex >= sourceIds.size()) {
                    return false;
                }
                loadPathIndex = 0;
            }

            SourceKey sourceId = sourceIds.get(sourceIndex);
            Class<?> resourceClass = resourceClasses.get(loadPathIndex);
            ResourceTransform transformation = helper.getTransformation(resourceClass);
            pendingRequest =
                    new DataCacheRequest(
                            helper.context.arrayPool,
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            // A null result is a cache miss, and the loop moves on to the next pair.
            cacheFile = helper.getDiskCache().get(pendingRequest);
            if (cacheFile != null) {
                currentKey = sourceId;
                // Loaders are replaced only on a hit; an empty loader list makes the loop keep
                // searching.
                loaders = helper.getLoaders(cacheFile);
                loaderIndex = 0;
            }
        }

        boolean started = false;
        // Cleared before trying this file's loaders, so a failed try does not keep the previous
        // fetch's data.
        currentLoadData = null;
        while (!started && loaderIndex < loaders.size()) {
            // Post-increment means that if this fetch later fails and startNext is called again,
            // it resumes at the next loader.
            ModelDataLoader modelLoader = (ModelDataLoader) loaders.get(loaderIndex++);
            currentLoadData =
                    modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);

            // Skips loaders that return null or whose fetcher produces a data class the helper has
            // no decode path for.
            if (currentLoadData != null
                    && helper.hasResourceFor(currentLoadData.fetcher.getDataClass())) {
                started = true;
                // Passing this makes the fetcher report back through onDataReady or onLoadFailed.
                currentLoadData.fetcher.loadData(helper.priority, this);
            }
        }

        // False here means every loader for this file was rejected, so the next call moves on to
        // the next key and class pair.
        return started;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and the cancel act on the same object.
        LoadEntry local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Failures are reported against pendingRequest, while successes below use currentKey as
        // the source key.
        callback.onFetchFailed(
                pendingRequest, e, currentLoadData.fetcher, DataOrigin.RESOURCE_DISK_CACHE);
    }

    @Override
    public void onDataReady(Object data) {
        callback.onFetchReady(currentKey, data, currentLoadData.fetcher, DataOrigin.RESOURCE_DISK_CACHE, pendingRequest);
    }
}
