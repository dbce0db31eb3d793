/*
 * Applies each frame of a zoom and pan ValueAnimator to a ZoomTransform, copying the animated
 * "zoom" and "pan" values and the engine config's settings into it.
 */
package com.norvato.dotdot

import android.animation.ValueAnimator
import com.otaliastudios.zoom.AbsolutePoint
import com.otaliastudios.zoom.ScaledPoint

class ZoomPanAnimationUpdater(
    private val engine: ZoomEngine,
    private val animator: ValueAnimator
) : (Any?) -> Any? {

    /**
     * Zoom is written only while isZoomAnim holds. An absolute pan takes precedence over a scaled
     * one, and exactly one of the two is set while the other is nulled, with panRelative false.
     * The zoom limits and flags are copied again on every frame.
     */
    override fun invoke(receiver: Any?): Any? {
        val state = receiver as ZoomTransform
        if (engine.config.isZoomAnim()) {
            val zoom = animator.getAnimatedValue("zoom") as Float
            state.nextZoom(zoom, engine.config.allowOverScroll)
        }
        val config = engine.config
        if (config.absolutePan != null) {
            val absolutePan = animator.getAnimatedValue("pan") as AbsolutePoint
            val overPan = engine.config.overPan
            state.scaledPan = null
            state.absolutePan = absolutePan
            state.panRelative = false
            state.overPan = overPan
        } else if (config.scaledPan != null) {
            val scaledPan = animator.getAnimatedValue("pan") as ScaledPoint
            val overPan = engine.config.overPan
            state.scaledPan = scaledPan
            state.absolutePan = null
            state.panRelative = false
            state.overPan = overPan
        }
        val zoomConfig = engine.config
        val minZoom = zoomConfig.startZoom
        val maxZoom = zoomConfig.endZoom
        state.minZoom = minZoom
        state.maxZoom = maxZoom
        state.flags = zoomConfig.computeFlags()
        return Unit
    }
}
