/*
 * Shows a static about screen: onCreateView inflates the layout, and onViewCreated sets a back
 * icon and the title, then writes the app version with a "V" prefix into the version text. Views
 * are looked up by id through a per-fragment cache, and onDestroyView empties that cache so a
 * later view hierarchy never gets views from an earlier one.
 */
package com.norvato.dotdot.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvato.dotdot.AppVersionUtils;
import com.norvato.dotdot.ClickDispatcher;
import com.norvato.dotdot.DelayedFinishFragment;
import com.norvato.dotdot.R;
import com.norvato.dotdot.widget.SuperImageButton;

import java.util.HashMap;

public final class AboutFragment extends DelayedFinishFragment {
    public HashMap cachedViews;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false /* attachToRoot */);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SuperImageButton) findCachedViewById(R.id.titleLeftImage)).setImageResource(R.drawable.ic_back);
        ((SuperImageButton) findCachedViewById(R.id.titleLeftImage))
                .setOnClickListener(new ClickDispatcher(3, this));

        TextView textView = (TextView) findCachedViewById(R.id.titleText);
        textView.setText(getString(R.string.about));

        textView = (AppCompatTextView) findCachedViewById(R.id.versionText);
        // null with flag mask 1 leaves the optional argument at its default
        textView.setText("V" + AppVersionUtils.getVersionNameDefault(AppVersionUtils.INSTANCE, null, 1));
    }

    /**
     * Returns the view with this id from the current fragment view and creates the map on first
     * use. It returns null before a view exists or after it is gone. An id that is not found
     * stores null, which the next call treats as a miss and looks up again.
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
        // Dropping the cached views lets them go with the destroyed hierarchy, so the next
        // onViewCreated fills the cache from the new one.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
