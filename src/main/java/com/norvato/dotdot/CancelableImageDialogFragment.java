/*
 * Variant of ImageDialogFragment that the user can dismiss and that keeps the window's dim-behind
 * flag. It wires the same title, image and three buttons as its parent, then relabels the main
 * button with the start-over text. Views are looked up through its own id-keyed cache, which
 * onDestroyView empties.
 */
package com.norvato.dotdot;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.norvato.dotdot.widget.SVGImageView;
import com.norvato.dotdot.widget.SuperImageButton;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CancelableImageDialogFragment extends ImageDialogFragment {
    public HashMap _$_findViewCache;

    @Override
    public void onAttach(Context context) {
        if (context != null) {
            // super.onAttach sets cancelable to false and calls setCancelable(false), so both
            // settings here must come after it to take effect.
            super.onAttach(context);
            focusable = true;
            cancelable = true;
            // When no dialog exists yet, only the fragment field is changed.
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setCancelable(true);
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullNPE("context");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Overrides the parent's onViewCreated without calling it, so every binding the parent
        // makes is repeated here, and the final setText replaces the button label.
        if (view != null) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.titleView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "titleView");
            textView.setText(title);
            ((SVGImageView) _$_findCachedViewById(ViewIds.svgView)).setSVG(svg);
            ((SuperImageButton) _$_findCachedViewById(ViewIds.downloadView)).setOnClickListener(new DialogButtonListener(0, this));
            ((SuperImageButton) _$_findCachedViewById(ViewIds.shareView)).setOnClickListener(new DialogButtonListener(1, this));
            ((AppCompatButton) _$_findCachedViewById(ViewIds.buttonView)).setOnClickListener(new DialogButtonListener(2, this));
            ((AppCompatButton) _$_findCachedViewById(ViewIds.buttonView)).setText(R.string.start_over);
            return;
        }
        Intrinsics.throwParameterIsNullNPE("view");
        throw null;
    }

    public CancelableImageDialogFragment(String title, String svg, Function1 clickListener) {
        // ImageDialogFragment checks title, svg and clickListener for null
        super(title, svg, clickListener);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on first use and filled lazily, one id at a time.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Without a view, before onCreateView or after it is destroyed, the lookup returns
            // null and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result from findViewById is stored too, but get then returns null, so the
            // next call looks that id up again.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
