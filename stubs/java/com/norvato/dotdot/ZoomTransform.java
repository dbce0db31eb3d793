package com.norvato.dotdot;

/**
 * Stand-in for a piece of ZoomLayout's engine: the transformation update that
 * ZoomPanAnimationUpdater fills in. Nothing in the game runs it.
 */
public final class ZoomTransform {
    public Float zoom;
    public boolean overZoom;
    public com.otaliastudios.zoom.ScaledPoint scaledPan;
    public com.otaliastudios.zoom.AbsolutePoint absolutePan;
    public boolean panRelative;
    public boolean overPan;
    public float minZoom;
    public float maxZoom;
    public int flags;

    public void nextZoom(float zoom, boolean overZoom) {
        this.zoom = zoom;
        this.overZoom = overZoom;
    }
}
