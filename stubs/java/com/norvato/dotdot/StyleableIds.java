package com.norvato.dotdot;

/** Stand-in for a piece of Material's R.styleable that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public final class StyleableIds {
    public static final int[] SnackbarLayout = com.google.android.material.R.styleable.SnackbarLayout;
    public static final int SnackbarLayout_elevation = com.google.android.material.R.styleable.SnackbarLayout_elevation;
    public static final int SnackbarLayout_animationMode = com.google.android.material.R.styleable.SnackbarLayout_animationMode;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = com.google.android.material.R.styleable.SnackbarLayout_backgroundOverlayColorAlpha;
    public static final int SnackbarLayout_actionTextColorAlpha = com.google.android.material.R.styleable.SnackbarLayout_actionTextColorAlpha;

    private StyleableIds() {
    }
}
