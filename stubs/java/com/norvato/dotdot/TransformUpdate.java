package com.norvato.dotdot;

/** Stand-in for a piece of ZoomLayout's engine that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class TransformUpdate {
    public Float zoom;
    public boolean zoomAnimated;
    public Object pan;
    public ContentPoint scaledPan;
    public boolean panRelative;
    public boolean overPan;
    public boolean notifyChange = true;
    public Float pivotX;
    public Float pivotY;

    public void zoomTo(float zoom, boolean animated) {
        this.zoom = zoom;
        this.zoomAnimated = animated;
    }

    public void panTo(ContentPoint point, boolean animated) {
        // ZoomLayout's builder keeps animated to animate the pan; these pan methods drop it.
        this.pan = point;
        this.panRelative = false;
    }

    public void panToScaled(ScreenPoint point, boolean animated) {
        this.pan = point;
        this.panRelative = false;
    }

    public void panByScaled(ScreenPoint point, boolean animated) {
        this.pan = point;
        this.panRelative = true;
    }
}
