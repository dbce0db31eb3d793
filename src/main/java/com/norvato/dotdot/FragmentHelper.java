package com.norvato.dotdot;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.CursorUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import kotlin.reflect.KClass;

/** The Kotlin extension functions (navigation, fragment-ktx, core-ktx, Room, AutoDispose) that the Java screens call. */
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

    public static AutoDisposeConverter autoDisposable(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findViewNavController(View view) {
        return findNavController(view);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** core-ktx's View.drawToBitmap; bit 0 of mask takes ARGB_8888 for config. */
    public static Bitmap getBitmap$default(View view, Bitmap.Config config, int mask) {
        return ViewKt.drawToBitmap(view, (mask & 1) != 0 ? Bitmap.Config.ARGB_8888 : config);
    }

    /** fragment-ktx's createViewModelLazy: the model is made on the first getValue. */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass modelClass, final NoArgFunction storeProducer,
            final ClosureProvider factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, modelClass,
                () -> (ViewModelStore) storeProducer.invoke(),
                () -> (ViewModelProvider.Factory) factoryProducer.invoke());
    }
}
