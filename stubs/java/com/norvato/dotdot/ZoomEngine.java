package com.norvato.dotdot;

/**
 * Stand-in for a piece of ZoomLayout's engine (its internals are not public in the served
 * library): just the animation settings that ZoomPanAnimationUpdater reads. Nothing in the game runs it.
 */
public final class ZoomEngine {
    public final ZoomEngine.Config config = new Config();

    /** The zoom and pan that an animated transformation goes to. */
    public static final class Config {
        public boolean allowOverScroll;
        public boolean overPan;
        public com.otaliastudios.zoom.AbsolutePoint absolutePan;
        public com.otaliastudios.zoom.ScaledPoint scaledPan;
        public float startZoom;
        public float endZoom;
        public boolean zoomAnim;
        public int flags;

        public boolean isZoomAnim() {
            return zoomAnim;
        }

        public int computeFlags() {
            return flags;
        }
    }
}
