/*
 * Runs the start screen. onViewCreated sets the settings icon, starts an endless two-step alpha
 * animation on the start image bound to the view lifecycle, and attaches click handlers to both
 * title buttons and the root layout. The navigate and snackbar methods use a title button from the
 * id cache as their anchor, so they work only while the view exists. Each static on...Click method
 * forwards to one of them.
 */
package com.norvato.dotdot.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import com.norvato.dotdot.AlphaAnimationAction;
import com.norvato.dotdot.ClickDispatcher;
import com.norvato.dotdot.DelayedFinishFragment;
import com.norvato.dotdot.R;
import com.norvato.dotdot.ViewAnimatorMapper;
import com.norvato.dotdot.widget.SuperImageButton;

import java.util.HashMap;

public final class MainFragment extends DelayedFinishFragment {
    public HashMap cachedViews;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false /* attachToRoot */);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SuperImageButton) findCachedViewById(R.id.titleRightImage)).setImageResource(R.drawable.ic_setting);
        ImageView imageView = (ImageView) findCachedViewById(R.id.startImage);
        // The chain starts from a single emission of the image view, and each flatMap hands it to
        // one animation step.
        Observable observable = Observable.just(imageView);

        // Two alpha steps on the start image, repeated until ON_DESTROY disposes them
        AlphaAnimationAction firstAction = new AlphaAnimationAction(1, 1000L, null, null, false);
        Observable alphaObservable = observable
                .flatMap(new ViewAnimatorMapper(firstAction));

        AlphaAnimationAction secondAction = new AlphaAnimationAction(0, 500L, null, null, false);
        alphaObservable = alphaObservable.flatMap(new ViewAnimatorMapper(secondAction));
        // repeat resubscribes from that single emission each time the chain completes, so the loop
        // restarts at the first step.
        Observable runningObservable = alphaObservable.repeat();

        // Without this scope the repeating chain would keep running and holding the image view
        // after the fragment's view is destroyed.
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);
        Object handle = runningObservable.as(AutoDispose.autoDisposable(scopeProvider));
        ((ObservableSubscribeProxy) handle).subscribe();
        ((SuperImageButton) findCachedViewById(R.id.titleLeftImage))
                .setOnClickListener(new ClickDispatcher(11, this));
        ((SuperImageButton) findCachedViewById(R.id.titleRightImage))
                .setOnClickListener(new ClickDispatcher(12, this));
        ((ConstraintLayout) findCachedViewById(R.id.rootLayout))
                .setOnClickListener(new ClickDispatcher(13, this));
    }

    public final void navigateToLevelList() {
        SuperImageButton titleRight = (SuperImageButton) findCachedViewById(R.id.titleRightImage);
        // findNavController walks up from the given view to find its NavController, so the button
        // must sit in a hierarchy under a navigation host.
        Navigation.findNavController(titleRight).navigate(R.id.action_mainFragment_to_levelListFragment, null);
    }

    public final void runRemoveAnimation() {
        SuperImageButton titleLeft = (SuperImageButton) findCachedViewById(R.id.titleLeftImage);
        // Snackbar.make searches up from the anchor view for a parent to show in, so the title
        // button must still be attached.
        Snackbar.make(titleLeft, "remove", Snackbar.LENGTH_SHORT).show();
    }

    public final void navigateToSettings() {
        SuperImageButton titleRight = (SuperImageButton) findCachedViewById(R.id.titleRightImage);
        Navigation.findNavController(titleRight).navigate(R.id.action_mainFragment_to_settingsFragment, null);
    }

    /**
     * onPlayClick shows the snackbar, onSettingsClick opens settings and onAboutClick opens the
     * level list.
     */
    public static final void onPlayClick(MainFragment fragment) {
        fragment.runRemoveAnimation();
    }

    public static final void onSettingsClick(MainFragment fragment) {
        fragment.navigateToSettings();
    }

    public static final void onAboutClick(MainFragment fragment) {
        fragment.navigateToLevelList();
    }

    /**
     * Returns the cached view for the id and otherwise looks it up in the current view. It returns
     * null when there is no fragment view, and a result not found is stored as null and retried on
     * the next call.
     */
    public View findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        View view = (View) cachedViews.get(i);

        if (view == null) {
            view = getView();

            if (view == null) {
                return null;
            }

            view = view.findViewById(i);
            cachedViews.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from a destroyed hierarchy out of later lookups.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
}
