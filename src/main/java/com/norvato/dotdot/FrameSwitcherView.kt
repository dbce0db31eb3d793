/*
 * Switches this layout between frames. The view's own children are moved into an inner layout that
 * serves as frame 0, and other frames are inflated from registered configs into a centered
 * container when first needed. setFrame queues requests, and processFrameQueue takes them one at a
 * time, either at once or after a posted delay, while isProcessing keeps later requests waiting. A
 * step runs the old frame's exit animator, then switchFrame hides old views and runs the enter
 * animator, and the next request is pulled once currentFrame is set. Frame configs live in the
 * companion, so every instance shares them.
 */
package com.norvato.dotdot

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs

open class FrameSwitcherView : RelativeLayout {

    companion object {
        private const val DEFAULT_FRAME = 0
        private const val INVALID_LAYOUT = 0
        /**
         * Keyed by window token hash plus groupId, filled on attach and emptied on detach.
         */
        private val viewsByWindow: LinkedHashMap<Int, ArrayList<FrameSwitcherView>> = linkedMapOf()
        /**
         * Shared registry looked up by id with firstOrNull, so an unregistered id resolves to
         * null.
         */
        private val frames: ArrayList<ItemConfig> = arrayListOf()
        /**
         * Created and registered once, when the class is initialised; setContentTransition swaps
         * its callback for every instance.
         */
        private var defaultFrame = ItemConfig().also { frames.add(it) }

        @JvmStatic
        fun getDefaultFrameId() = DEFAULT_FRAME

        @JvmStatic
        fun getInvalidLayout() = INVALID_LAYOUT

        /** Java's form of runTransition, with the view first. */
        @JvmStatic
        fun runTransition(view: FrameSwitcherView, frame: ItemConfig, frameView: View, animator: Animator?, isStopAnimated: View?, nextFrameId: Int) =
            view.runTransition(frame, frameView, animator, isStopAnimated, nextFrameId)

        /** Runs a queued request whose delay has passed. */
        @JvmStatic
        fun processFrame(view: FrameSwitcherView, frameId: Int) {
            // Cleared before the step runs so onAttachedToWindow cannot post a step that has
            // already run.
            view.pendingRunnable = null
            view.setFrameInner(frameId)
        }

        /** setFrame with its defaults: bit 2 of mask takes no delay. */
        @JvmStatic
        fun setFrameDelayed(view: FrameSwitcherView, frameId: Int, delayedMs: Long, mask: Int, marker: Any?) =
            view.setFrame(frameId, if (mask and 2 != 0) 0L else delayedMs)

        /** Ends a transition: frameId becomes current and the next request runs. */
        @JvmStatic
        fun commitFrame(view: FrameSwitcherView, frameId: Int) {
            // currentFrame must change first so the next request is compared against the frame now
            // shown.
            view.currentFrame = frameId
            view.processFrameQueue()
        }

        @JvmStatic
        fun addFrame(closure: (Any?) -> Any?) {
            val frame = ItemConfig()
            closure.invoke(frame)
            // Both checks throw IllegalArgumentException, and the frame is then not added.
            require(frames.none { it.id == frame.id }) { "Frame id exists! frame:$frame" }
            require(INVALID_LAYOUT != frame.layoutRes) { "Frame layout is invalid! frame:$frame" }
            frames.add(frame)
        }
    }

    private val contentLayout: RelativeLayout
    private val frameContainer: FrameLayout
    private val transitionViews: ArrayList<View> = arrayListOf()
    private val hiddenFrameIds: ArrayList<Int> = arrayListOf()
    /**
     * Each entry pairs a frame id with a delay in milliseconds; 0 means run at once.
     */
    private val frameQueue = ConcurrentLinkedQueue<IdTimestamp>()

    /**
     * Set from the start of a step until processFrameQueue finds the queue empty; setFrame starts
     * processing only while it is false.
     */
    private var isProcessing = false
    private var pendingRunnable: Runnable? = null
    private var groupId: Int
    /**
     * Called with (next, current); true keeps the current frame visible and skips its exit
     * animator.
     */
    private var transitionFactory: (Any?, Any?) -> Any? = AlwaysFalseIntPair.INSTANCE
    /**
     * Returning true for a frame id drops that setFrame request.
     */
    private var skipPredicate: (Any?) -> Any? = AlwaysFalseIntFunction.INSTANCE

    var currentFrame = DEFAULT_FRAME
        internal set

    public constructor(context: Context) : this(context, null, 0) {
        // Only the code-created view rebuilds here; inflated views do it in onFinishInflate.
        rebuildLayout()
    }

    public constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    public constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        val ta = context.obtainStyledAttributes(attr, R.styleable.TemplateView)
        groupId = ta.getInteger(1, -1)
        setFrameLatencyTime(ta.getInteger(0, 0))
        ta.recycle()
        contentLayout = RelativeLayout(context)
        frameContainer = FrameLayout(context)
        // the group read from the attributes is reset, so views are never grouped
        groupId = -1
    }

    /**
     * Asking for the frame already shown starts no transition and just moves on to the next queued
     * request.
     */
    internal fun setFrameInner(nextFrameId: Int) {
        if (currentFrame == nextFrameId) {
            processFrameQueue()
            return
        }
        isProcessing = true
        val isStopAnimated = getFrameView(currentFrame)
        val curFrame = frames.firstOrNull { it.id == currentFrame }
        val frameView = getFrameView(nextFrameId)
        val frame = frames.firstOrNull { it.id == nextFrameId }

        var animator: Animator? = null
        // The exit animator comes from the outgoing frame's callback, and only when that frame is
        // registered and the factory returns false.
        if (curFrame != null && !(transitionFactory.invoke(nextFrameId, currentFrame) as Boolean)) {
            animator = curFrame.callback.createExitAnimator(isStopAnimated)
        }
        if (frame != null) {
            // A freshly inflated frame measures 0 until its first layout pass, so the transition
            // waits for a global layout callback.
            if (0 == frameView.width || 0 == frameView.height) {
                frameView.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutReadyListener(
                        this,
                        frameView,
                        frame,
                        ObjectRef(animator),
                        ObjectRef(isStopAnimated),
                        nextFrameId
                    )
                )
                return
            } else {
                runTransition(frame, frameView, animator, isStopAnimated, nextFrameId)
                return
            }
        }
    }

    fun runTransition(frame: ItemConfig, frameView: View, animator: Animator?, isStopAnimated: View?, nextFrameId: Int) {
        // prepare always runs before any animation starts.
        frame.callback.prepare(frameView)
        if (animator == null) {
            switchFrame(frame, frameView, isStopAnimated, nextFrameId)
            return
        } else {
            // FrameAnimatorListener carries the step on after the exit animation.
            animator.addListener(FrameAnimatorListener(this, frame, frameView, isStopAnimated, nextFrameId))
            animator.start()
        }
    }

    fun switchFrame(frame: ItemConfig, frameView: View, isStopAnimated: View?, nextFrameId: Int) {
        // Kept frames pile up in hiddenFrameIds. Example: 0→1 with true keeps 0 visible, then 1→2
        // with false hides 1 and 0 and clears the list.
        if (transitionFactory.invoke(nextFrameId, currentFrame) as Boolean) {
            hiddenFrameIds.add(currentFrame)
        } else {
            if (isStopAnimated != null) {
                // The content layout goes INVISIBLE so it keeps its space, while other frames go
                // GONE.
                if (contentLayout == isStopAnimated) {
                    isStopAnimated.visibility = View.INVISIBLE
                } else {
                    isStopAnimated.visibility = View.GONE
                }
            }
            hiddenFrameIds.map { getFrameView(it) }.forEach { hiddenView ->
                if (contentLayout == hiddenView) {
                    hiddenView.visibility = View.INVISIBLE
                } else {
                    hiddenView.visibility = View.GONE
                }
            }
            hiddenFrameIds.clear()
        }
        val animator = frame.callback.createEnterAnimator(frameView)
        // With no enter animator the step commits at once and the queue moves on.
        if (animator == null) {
            currentFrame = nextFrameId
            processFrameQueue()
        } else {
            animator.addListener(FrameTransitionListener(this, nextFrameId))
            animator.start()
        }
    }

    private fun setFrameLatencyTime(nextFrameId: Int) {

    }

    private fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }

    public fun getFrameView(frameId: Int): View {
        // The frame container is added lazily, centered, on the first lookup.
        if (null == findViewById<View>(getFrameId(frameContainer))) {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            addView(frameContainer, params)
        }
        // Frame ids are the switcher's identity hash plus frameId. Example: with hash H, frame 3
        // has id H+3 and frame 0 has H, the content layout's id.
        var frameView = findViewById<View>(getFrameId(this, frameId))
        if (frameView == null) {
            val frame = frames.firstOrNull { it.id == frameId }
            if (frame != null) {
                frameView = LayoutInflater.from(context).inflate(frame.layoutRes, frameContainer, false)
                frameView.id = getFrameId(this, frameId)
                frameContainer.addView(frameView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                ))
                // The hook fires once for each frame view, right after it is inflated and added.
                onFrameViewReady(frameId, frameView)
            }
        }
        // Throws when no view exists and the id is not registered.
        return frameView!!
    }

    fun processFrameQueue() {
        // An empty queue ends processing, so the next setFrame starts it again.
        val frame = frameQueue.poll() ?: kotlin.run {
            isProcessing = false
            return
        }
        if (0L == frame.timestamp) {
            setFrameInner(frame.id)
        } else {
            // Only one delayed step is ever pending; until it has run, setFrame only queues.
            isProcessing = true
            removeCallbacks(pendingRunnable)
            pendingRunnable = DelayedStepRunnable(this, frame)
            postDelayed(pendingRunnable, frame.timestamp)
        }
    }

    public open fun onFrameViewReady(frameId: Int, frameView: View) {

    }

    public fun getFrameId(view: View, frameId: Int = 0): Int {
        // Absolute identity hash plus offset. With the default 0 this is the view's own id, as
        // assigned in rebuildLayout.
        return abs(System.identityHashCode(view)) + frameId
    }

    /**
     * The request is added to the queue tail. When idle it is handled now; otherwise the running
     * step pulls it once it completes.
     */
    public open fun setFrame(nextFrameId: Int, delayedMs: Long = 0L) {
        val groupViews = viewsByWindow[groupId]
        if (!(skipPredicate.invoke(nextFrameId) as Boolean)) {
            val windowHash = groupId
            frameQueue.add(IdTimestamp(nextFrameId, delayedMs))
            if (!isProcessing) {
                processFrameQueue()
            }
        }
    }

    public fun setContentTransition(provider: () -> Any?) {
        // Throws ClassCastException unless the provider returns a TransitionCallback.
        defaultFrame.callback = provider.invoke() as TransitionCallback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A delayed step cancelled at detach is posted again, so the queue goes on.
        (pendingRunnable as DelayedStepRunnable?)?.let {
            removeCallbacks(it)
            postDelayed(it, it.pair.timestamp)
        }
        if (-1 != groupId) {
            // The key is the token hash plus group, and detach computes the same key to remove
            // this view.
            val windowHash = windowToken.hashCode() + groupId
            if (viewsByWindow[windowHash] == null) {
                viewsByWindow[windowHash] = arrayListOf(this)
            } else {
                viewsByWindow[windowHash]?.add(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        transitionViews.clear()
        // Cancels a pending delayed step so it cannot run while detached; attach posts it again.
        removeCallbacks(pendingRunnable)
        if (-1 != groupId) {
            val windowHash = windowToken.hashCode() + groupId
            viewsByWindow[windowHash]?.remove(this)
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rebuildLayout()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the Bundle built in onSaveInstanceState.
        val bundle = state as Bundle
        val stateSaved = bundle.getParcelable<Parcelable>("state")
        // The saved frame is requested through the queue, so it goes through a normal transition.
        setFrame(bundle.getInt("frame", DEFAULT_FRAME))
        super.onRestoreInstanceState(stateSaved)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val stateSaved = super.onSaveInstanceState()
        return Bundle().apply {
            putParcelable("state", stateSaved)
            // The inner state is wrapped together with the shown frame id.
            putInt("frame", currentFrame)
        }
    }

    fun rebuildLayout() {
        // Children are listed first because removing them shifts the child indices.
        val children = (0 until childCount).map { getChildAt(it) }
        children.forEach {
            removeView(it)
            // Each child keeps its own layout params inside the content layout.
            contentLayout.addView(it, it.layoutParams)
        }
        frameContainer.id = getFrameId(frameContainer)
        contentLayout.id = getFrameId(this)
        if (layoutParams != null) {
            // The content layout takes the switcher's own params, or wrap_content when there are
            // none.
            addView(contentLayout, layoutParams)
        } else {
            addView(contentLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/** Shows frameId at once (setFrame with its defaults). */
fun FrameSwitcherView.showFrame(frameId: Int) = setFrame(frameId)
