package com.norvato.dotdot;

/** Stand-in for a piece of ZoomLayout's engine that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class TransformEngine {
    public final ZoomInfo zoomInfo = new ZoomInfo();
    public ContentPoint pan = new ContentPoint();

    public static ZoomInfo getZoomInfo(TransformEngine engine) {
        return engine.zoomInfo;
    }

    public static Object provideValue(TransformEngine engine) {
        return engine.zoomInfo.zoom;
    }

    public ContentPoint getPan() {
        return pan;
    }

    /** The current zoom. */
    public static final class ZoomInfo {
        public float zoom = 1f;
    }
}
