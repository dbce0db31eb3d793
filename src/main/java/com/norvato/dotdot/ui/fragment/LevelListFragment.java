/*
 * Shows levels in a three-column grid. The constructor creates the adapter, an empty item list and
 * a lazily resolved StatsViewModel. onViewCreated hides the left title button and the title, wires
 * the close button, configures the grid and the item binders, hands the list to the adapter and
 * then starts observing the view model's levels. The adapter and the list belong to the fragment,
 * not its view, and other classes reach them through the static getters. Views come from an id
 * cache that onDestroyView empties.
 */
package com.norvato.dotdot.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvato.dotdot.ClickDispatcher;
import com.norvato.dotdot.DelayedFinishFragment;
import com.norvato.dotdot.LevelGridSpanLookup;
import com.norvato.dotdot.LevelListItemClickListener;
import com.norvato.dotdot.LevelListLoadObserver;
import com.norvato.dotdot.LevelListRepositoryLambda;
import com.norvato.dotdot.R;
import com.norvato.dotdot.ValueProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.norvato.dotdot.ViewModelStoreProvider;
import com.norvato.dotdot.ClickableListAdapter;
import com.norvato.dotdot.HeaderImageAdapter;
import com.norvato.dotdot.LevelItemBinder;
import com.norvato.dotdot.SpanOffsetDecoration;
import com.norvato.dotdot.StatsViewModel;
import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.widget.SuperImageButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LevelListFragment extends DelayedFinishFragment {
    public HashMap cachedViews;
    public final ClickableListAdapter adapter;
    /**
     * Holds the Kotlin property metadata for the delegated view model property, filled once in the
     * static initializer.
     */
    public static final KProperty[] delegatedProperties;
    public final List items;
    public final ViewModelLazy viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_level_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageButton imageButton = (SuperImageButton) findCachedViewById(R.id.titleLeftImage);
        imageButton.setVisibility(View.GONE);

        TextView textView = (TextView) findCachedViewById(R.id.titleText);
        textView.setVisibility(View.GONE);

        ((SuperImageButton) findCachedViewById(R.id.titleRightImage)).setImageResource(R.drawable.ic_close);
        ((SuperImageButton) findCachedViewById(R.id.titleRightImage)).setOnClickListener(new ClickDispatcher(10, this));
        // Taps on grid items go to LevelListItemClickListener, which is given this fragment.
        this.adapter.itemClickListener = new LevelListItemClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), 3);
        // The layout manager and the spacing decoration get the same lookup instance, so spacing
        // is computed from the same span sizes the grid uses.
        LevelGridSpanLookup spanSizeLookup = new LevelGridSpanLookup();
        manager.setSpanSizeLookup(spanSizeLookup);
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(manager);
        // The resource value is read in pixels, so the spacing scales with screen density.
        int offset = this.getResources().getDimensionPixelSize(R.dimen.spacing_level_list);
        ((RecyclerView) this.findCachedViewById(R.id.recyclerView)).addItemDecoration(new SpanOffsetDecoration(offset, spanSizeLookup));
        // Items are bound by their class: Integer entries use the header adapter and LevelEntity
        // entries use the level binder, so one list can hold both.
        this.adapter.register(Integer.class, new HeaderImageAdapter());
        this.adapter.register(LevelEntity.class, new LevelItemBinder());
        recyclerView = (RecyclerView) this.findCachedViewById(R.id.recyclerView);
        recyclerView.setAdapter(this.adapter);
        this.adapter.setItems(this.items);
        // The first access here resolves the lazy view model through the store and factory
        // producers given in the constructor.
        StatsViewModel viewModel = (StatsViewModel) this.viewModel.getValue();
        viewModel
                .getLevels()
                .observe(this, new LevelListLoadObserver(this));
    }

    /**
     * Same lookup as the other fragments: the map is created lazily, this returns null when there
     * is no fragment view, and an id that is not found is looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            } else {
                view = view.findViewById(i);
                this.cachedViews.put(i, view);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    static {
        // A one-element array, since there is a single delegated property.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LevelListFragment.class), "viewModel", "getViewModel()Lcom/norvato/dotdot/viewmodels/LevelListViewModel;");
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    public LevelListFragment() {
        this.adapter = new ClickableListAdapter();
        this.items = new ArrayList();
        LevelListRepositoryLambda repositoryLambda = new LevelListRepositoryLambda(this);
        ValueProvider owerProvider = new ValueProvider(1, this);
        // The store producer wraps ValueProvider to supply the store owner, and
        // LevelListRepositoryLambda is the factory producer. Nothing is created until getValue is
        // called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatsViewModel.class), new ViewModelStoreProvider(1, owerProvider), repositoryLambda);
    }

    /**
     * Static accessors that return this fragment's own adapter and item list instances.
     */
    public static final ClickableListAdapter getAdapter(LevelListFragment fragment) {
        return fragment.adapter;
    }

    public static final List getItems(LevelListFragment fragment) {
        return fragment.items;
    }
}
