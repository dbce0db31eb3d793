/*
 * Snackbar container view that reads the Material SnackbarLayout attributes: elevation, animation
 * mode and two alpha values. It forwards attach, detach and layout events to callback objects set
 * from outside. When no click listener is set, it installs a shared touch listener and makes
 * itself focusable. The attach and layout listener fields must hold AttachStateCallback and
 * LayoutChangeCallback instances, because the event handlers cast them to those types.
 */
package com.norvato.dotdot;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class CustomSnackbarLayout extends FrameLayout {

    /**
     * One shared instance, installed at construction and again whenever the click listener is
     * cleared.
     */
    public static final OnTouchListener noOpTouchListener = new NoOpTouchListener();

    public final float actionTextColorAlpha;

    public final float backgroundOverlayColorAlpha;

    public int animationMode;

    public LayoutChangeListener layoutChangeListener;

    public AttachStateListener attachStateListener;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The cast means only AttachStateCallback objects may be set as the attach listener; any
        // other implementation fails with ClassCastException.
        if (this.attachStateListener != null) {
            ((AttachStateCallback) this.attachStateListener).onViewAttached(this);
        }
        // Asks for window insets to be dispatched again now that the view is in a window.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.attachStateListener != null) {
            AttachStateCallback attachCallback = (AttachStateCallback) this.attachStateListener;

            // Dismissal happens only if the owner still reports itself as showing. It is posted to
            // the handler instead of running inside the detach callback.
            if (attachCallback.owner.isShowing()) {
                AnimationHolder.handler.post(new DismissRunnable(attachCallback));
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (this.layoutChangeListener != null) {
            LayoutChangeCallback layoutCallback = (LayoutChangeCallback) this.layoutChangeListener;
            // The owner view's layout listener is cleared before onLayoutReady is called, so that
            // call is tied to this one layout pass.
            layoutCallback.owner.view.setOnLayoutChangeListener(null);
            AnimationHolder.onLayoutReady(layoutCallback.owner);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        OnTouchListener newTouchListener;

        // A real click listener replaces the touch listener so touches can reach it; clearing the
        // click listener puts the shared listener back.
        if (listener != null) {
            newTouchListener = (OnTouchListener) null;
        } else {
            newTouchListener = noOpTouchListener;
        }
        setOnTouchListener(newTouchListener);
        super.setOnClickListener(listener);
    }

    public void setAnimationMode(int animationTypeVal) {
        this.animationMode = animationTypeVal;
    }

    public float getActionTextColorAlpha() {
        return this.actionTextColorAlpha;
    }

    public float getBackgroundOverlayColorAlpha() {
        return this.backgroundOverlayColorAlpha;
    }

    public int getAnimationMode() {
        return this.animationMode;
    }

    public void setOnAttachStateChangeListener(AttachStateListener attachStateListener) {
        this.attachStateListener = attachStateListener;
    }

    public void setOnLayoutChangeListener(LayoutChangeListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }

    public CustomSnackbarLayout(Context context) {
        this(context, null);
    }

    public CustomSnackbarLayout(Context context, AttributeSet attrs) {
        // The context is wrapped with the Material theme overlay before the superclass sees it, so
        // attributes resolve against the overlaid theme.
        super(MaterialThemeOverlay.wrap(context, attrs, 0, 0), attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        // Elevation is changed only when the attribute is present, which leaves the view's default
        // untouched otherwise.
        if (a.hasValue(R.styleable.SnackbarLayout_elevation)) {
            ViewCompat.setElevation(this,
                (float) a.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
        }

        // Missing attributes give animation mode 0 and alphas of 1.0.
        this.animationMode = a.getInt(R.styleable.SnackbarLayout_animationMode, 0);
        this.backgroundOverlayColorAlpha = a
            .getFloat(R.styleable.SnackbarLayout_backgroundOverlayColorAlpha, 1.0F);
        this.actionTextColorAlpha = a.getFloat(R.styleable.SnackbarLayout_actionTextColorAlpha, 1.0F);
        // The TypedArray is recycled once every value has been read; it must not be used after
        // this.
        a.recycle();
        setOnTouchListener(noOpTouchListener);
        setFocusable(true);
    }
}
