package com.norvato.dotdot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public class TextInputLayout extends LinearLayout {
    public final HintHelper collapsingTextHelper = new HintHelper();
    public final FrameLayout inputFrame;
    public final List<OnEditTextAttachedListener> editTextAttachedListeners = new ArrayList<>();
    public final List<EndIconChangeListener> endIconChangeListeners = new ArrayList<>();
    public EditText editText;
    public final ImageButton endIconView;

    public TextInputLayout(Context context) {
        super(context);
        inputFrame = new FrameLayout(context);
        endIconView = new ImageButton(context);
        addView(inputFrame);
        addView(endIconView);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconView.setImageDrawable(drawable);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        // Material's version also calls the listener at once when an EditText is already attached,
        // but this only adds it.
        editTextAttachedListeners.add(listener);
    }

    public void addOnEndIconChangedListener(EndIconChangeListener listener) {
        endIconChangeListeners.add(listener);
    }

    /** Moves the hint between its collapsed and expanded place. */
    public static final class HintHelper {
        public float expansionFraction;

        public void setExpansionFraction(float fraction) {
            // Stored only, while CollapsingTextHelper clamps to 0..1 and recomputes the hint's
            // position.
            expansionFraction = fraction;
        }
    }
}
