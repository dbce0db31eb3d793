/*
 * Runs one dot-to-dot level: it fetches a level entity by id from the view model and turns its SVG
 * text into dots sized to dotView, off the main thread. It then moves a progress bar and a 4x zoom
 * along the dots as the player hits them. Three fields carry state: currentLevel is the level in
 * play, pendingLevel is the following level fetched ahead by loadNextLevel, and currentStep is the
 * step remembered across view recreation. On completion, showComplete saves progress, unlocks
 * pendingLevel and points the next button either at applyPendingLevel or at back navigation. The
 * companion object gives Java callers static entry points into this fragment's private state.
 */
package com.norvato.dotdot.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.norvato.dotdot.App
import com.norvato.dotdot.BitmapFileSaver
import com.norvato.dotdot.CacheDirectory
import com.norvato.dotdot.DelayedFinishFragment
import com.norvato.dotdot.Dot
import com.norvato.dotdot.ImageSaver
import com.norvato.dotdot.LevelDetailFragmentArgs
import com.norvato.dotdot.LevelDataCallback
import com.norvato.dotdot.LevelDetailFragmentRef
import com.norvato.dotdot.LevelPathConsumer
import com.norvato.dotdot.LevelPathSubscriber
import com.norvato.dotdot.PathDotExtractor
import com.norvato.dotdot.R
import com.norvato.dotdot.SaveBitmapAction
import com.norvato.dotdot.Settings
import com.norvato.dotdot.SvgRenderer
import com.norvato.dotdot.data.db.LevelEntity
import com.norvato.dotdot.showFrame
import com.norvato.dotdot.LevelViewModel
import com.norvato.dotdot.LevelViewModelFactory
import com.norvato.dotdot.LevelRepositoryLambda
import com.norvato.dotdot.FragmentPermissionsKt
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_level_detail.*
import permissions.dispatcher.PermissionRequest
import timber.log.Timber
import kotlin.math.roundToInt

class LevelDetailFragment : DelayedFinishFragment() {

    /**
     * Read only when no level is in play yet, to pick which level the first load fetches.
     */
    private val mArgs: LevelDetailFragmentArgs by navArgs()
    /**
     * The factory is LevelRepositoryLambda's result cast to LevelViewModelFactory; the view model
     * is built lazily on first access.
     */
    private val mViewModel: LevelViewModel by viewModels { LevelRepositoryLambda(this).invoke() as LevelViewModelFactory }
    /**
     * Never used inside this class; it is reached only through getDotManager.
     */
    private val dotManager: PathDotExtractor = PathDotExtractor()
    private val shareHelper: SvgRenderer = SvgRenderer()

    /**
     * Set from outside through setCurrentLevel, or taken from pendingLevel in applyPendingLevel;
     * it outlives the view, so a recreated view can redraw it.
     */
    private var currentLevel: LevelEntity? = null
    /**
     * Null until the following level arrives, or when there is none.
     */
    private var pendingLevel: LevelEntity? = null
    // -2 means no remembered step: the level's saved step is used instead
    private var currentStep: Int = -2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleText.visibility = View.GONE
        titleLeftImage.setImageResource(R.drawable.ic_back)
        titleLeftImage.setOnClickListener { finishIfNeeded() }
        dotView.setOnClickListener {
            if (dotView.isCompleted) {
                if (mViewModel.hasNext(currentLevel!!)) {
                    loadNextLevel()
                }
            } else {
                // a dot was hit: progress and zoom follow to the next one
                goToStep(this, dotView.step + 1)
            }
        }
        dotView.setOnCompleteListener(LevelDetailFragmentRef(this))
        // Both buttons hand the fragment to the permission helpers; permission results come back
        // through onRequestPermissionsResult.
        downloadView.setOnClickListener { FragmentPermissionsKt.downloadImageWithPermissionCheck(this) }
        shareView.setOnClickListener { FragmentPermissionsKt.shareLevelImageWithPermissionCheck(this) }

        if (currentLevel == null) {
            frameView.showFrame(1)
            // Bound once: the callback stops observing, so saving the level does not start it over.
            val level = mViewModel.getLevel(mArgs.levelId)
            level.observe(this, LevelDataCallback(0, this, level))
        } else {
            // A new view of the same fragment draws its level again, from the remembered step.
            setLevelData(currentLevel!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_level_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Remembers the live step so that setLevelData on the next view resumes there: a view torn
        // down at step 5 comes back at step 5.
        currentStep = dotView.step
    }

    /**
     * Progress is saved before leaving; when there is no back stack entry to pop, the whole
     * activity finishes.
     */
    override fun finishIfNeeded() {
        saveStepIfChanged()
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun loadNextLevel() {
        // With no level in play nothing is fetched; level 7 asks for level 8.
        val currentId = currentLevel?.id ?: return
        // A missing next level leaves pendingLevel null, so showComplete then offers the way back.
        val next = mViewModel.getLevel(currentId + 1)
        next.observe(this, LevelDataCallback(1, this, next))
    }

    private fun saveStepIfChanged() {
        // A hidden or detached dotView saves nothing.
        if (!dotView.isShown) {
            return
        }
        val currentStep = dotView.step
        (currentLevel as LevelEntity).apply {
            // Only a changed step is written, with the database update and a PNG snapshot named
            // after the level id in the cache directory.
            if (currentStep != step) {
                step = currentStep
                mViewModel.saveLevel(this)
                val path = CacheDirectory.getCacheDirPath()
                val name = "$id.png"
                // The bitmap is drawn here on the main thread; only the file write moves to the io
                // scheduler, and the subscription has no handlers.
                val bitmap = dotView.drawToBitmap()
                Observable.create(SaveBitmapAction(bitmap, path, name, false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
            }
        }
    }

    private fun setLevelData(levelData: LevelEntity) {
        Timber.d("setLevelData: $levelData")

        // A remembered step of a level still in play (not -1, completed) takes priority. Otherwise a
        // saved step of 0 or less starts at 1, so step 0 gives 1 and step 7 gives 7.
        val step = if (currentStep > 0) {
            currentStep
        } else {
            if (levelData.step <= 0) {
                1
            } else {
                levelData.step
            }
        }
        // The level id, as a string, fills the level_title format.
        levelText.text = String.format(getString(R.string.level_title), levelData.id.toString())
        val content: String = levelData.svgText
        // Dots are computed off the main thread for dotView's laid-out size (a level that loads
        // before the first layout waits for it); the subscription ends when the fragment is destroyed.
        dotView.doOnLayout {
            // The dot list produced for this content and size goes to LevelPathConsumer together
            // with the chosen starting step.
            Observable.create<List<Dot>>(LevelPathSubscriber(this, content, dotView.width, dotView.height))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
                    .subscribe(LevelPathConsumer(this, step))
        }
        // Runs on every bind, replays included, so the last level id always follows the level on
        // screen.
        Settings.INSTANCE.setLastLevelId(levelData.id)
    }

    fun shareLevelImage() {
        // A null result becomes an empty path and ends in the failure toast; with no current level
        // the title is the string "null".
        val imagePath = ImageSaver.INSTANCE.insertImage(dotView.drawToBitmap(), currentLevel?.id.toString(), "") ?: ""
        if (imagePath.isNotEmpty()) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath))
                type = "image/*"
            }
            requireContext().startActivity(Intent.createChooser(sendIntent, getString(R.string.send_to)))
        } else {
            Toast.makeText(App.appContext, R.string.share_failed, Toast.LENGTH_SHORT).show()
        }
    }

    fun saveLevelImage() {
        val bitmap = dotView.drawToBitmap()
        val f = BitmapFileSaver.INSTANCE.saveToPictures(bitmap, currentLevel?.id.toString())
        // Success is judged only by whether the returned file exists.
        if (f.exists()) {
            val hint = "${getString(R.string.saved)}: ${f.path}"
            Toast.makeText(App.appContext, hint, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(App.appContext, R.string.save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the request code and grant results are forwarded; the permission names are dropped.
        FragmentPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun showPermissionRationale(request: PermissionRequest) {
        val context = requireContext()
        val builder = AlertDialog.Builder(context)
        builder.setPositiveButton(context.getText(R.string.button_allow)) { _, _ -> request.proceed() }
        builder.setNegativeButton(context.getText(R.string.button_deny)) { _, _ -> request.cancel() }
        // Not cancelable, so the dialog closes only through allow or deny, which proceed with or
        // cancel the request.
        builder.setCancelable(false)
        builder.setMessage(context.getText(R.string.permission_storage_rationale))
        builder.create().show()
    }

    fun showPermissionDenied() {
        Toast.makeText(App.appContext, R.string.permission_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the same message as showPermissionDenied.
     */
    fun showPermissionError() {
        Toast.makeText(App.appContext, R.string.permission_denied, Toast.LENGTH_SHORT).show()
    }

    private fun showComplete() {
        dotView.showMinorPath = true
        completeGroup.visibility = View.VISIBLE
        // The step is saved before currentStep is reset to -2, so the next bound level starts from
        // its own saved step and not from this one.
        saveStepIfChanged()
        currentStep = -2

        if (pendingLevel != null) {
            // Finishing a level unlocks the prefetched following level and stores that.
            if (pendingLevel!!.isLock) {
                pendingLevel!!.isLock = false
                mViewModel.saveLevel(pendingLevel!!)
            }
            nextButton.text = getString(R.string.next_level)
            nextButton.setOnClickListener { applyPendingLevel() }
        } else {
            nextButton.text = getString(R.string.go_back)
            nextButton.setOnClickListener { finishIfNeeded() }
        }
    }

    fun centerOnDot(dot: Dot) {
        val zoomLevel = 4f
        // Example: zoomLayout is 1080x1920 and dotView is 1080x1080, so offsetY is (1920-1080)/2 =
        // 420.
        val offsetY = (zoomLayout.height - dotView.height) / 2f
        // At zoom 4 a quarter of the width is visible, so half of that is added back to put the
        // dot mid-screen: a dot at x 540 gives -540 + 1080/4/2 = -405.
        val translateX = -dot.point.x + zoomLayout.width / zoomLevel / 2
        // With offsetY 420, a dot at y 300 gives -300 - 420 + 1920/4/2 = -480.
        val translateY = -dot.point.y - offsetY + zoomLayout.height / zoomLevel / 2
        zoomLayout.moveTo(zoomLevel, translateX, translateY, true)
    }

    fun updateProgress(index: Int) {
        val maxCount = dotView.dots.size
        if (maxCount > 0) {
            // Example: index 3 of 8 dots gives 37.5, which rounds to 38; an empty dot list leaves
            // the bar unchanged.
            val currentProgress = index / maxCount.toFloat() * 100f

            // The animated setProgress overload exists from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(currentProgress.roundToInt(), true)
            } else {
                progressBar.setProgress(currentProgress.roundToInt())
            }
        }
    }

    /**
     * pendingLevel is cleared as it is taken, and loadNextLevel afterwards fetches the level after
     * it to fill pendingLevel again.
     */
    private fun applyPendingLevel() {
        currentLevel = pendingLevel
        pendingLevel = null
        val level = currentLevel ?: return

        frameView.showFrame(1)
        dotView.showMinorPath = false
        completeGroup.visibility = View.GONE
        setLevelData(level)
        loadNextLevel()
    }

    // The members below are the ones the Java side calls this fragment by.

    override fun clearCachedViews() {
    }

    /**
     * Looks the id up in the current view on every call; returns null once the view is gone.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun findView(id: Int): View? = findCachedViewById(id)

    fun isViewReady(): Boolean = view != null

    /**
     * Delegates to the base class postDelay.
     */
    fun runDelayed(millis: Long, action: () -> Any?) = postDelay(millis, action)

    companion object {
        @JvmStatic
        fun getShareHelper(fragment: LevelDetailFragment): SvgRenderer = fragment.shareHelper

        @JvmStatic
        fun getDotManager(fragment: LevelDetailFragment): PathDotExtractor = fragment.dotManager

        @JvmStatic
        fun updateProgressFor(fragment: LevelDetailFragment, index: Int) = fragment.updateProgress(index)

        @JvmStatic
        fun centerOnDotFor(fragment: LevelDetailFragment, dot: Dot) = fragment.centerOnDot(dot)

        /** Moves the progress bar to dot step and centres the zoom on that dot, when there is one. */
        @JvmStatic
        fun goToStep(fragment: LevelDetailFragment, step: Int) {
            fragment.updateProgress(step)
            // A step equal to the dot count only sets the bar: with 8 dots, step 8 gives 100% and
            // no centring.
            if (step < fragment.dotView.dots.size) {
                fragment.centerOnDot(fragment.dotView.dots[step])
            }
        }

        /** Plays the level again from its first dot. */
        @JvmStatic
        fun onReplayClick(fragment: LevelDetailFragment) {
            val level = fragment.currentLevel ?: return
            fragment.completeGroup.visibility = View.GONE
            fragment.dotView.showMinorPath = false
            // Clearing the remembered step and setting the saved step to 0 makes setLevelData
            // start at 1; the 0 is not written to the database here.
            fragment.currentStep = -2
            level.step = 0
            fragment.setLevelData(level)
        }

        @JvmStatic
        fun setCurrentLevel(fragment: LevelDetailFragment, level: LevelEntity?) {
            // Null is accepted and leaves the fragment with no level in play.
            fragment.currentLevel = level
        }

        @JvmStatic
        fun bindLevel(fragment: LevelDetailFragment, level: LevelEntity) = fragment.setLevelData(level)

        // Fetches the level after the current one into pendingLevel.
        @JvmStatic
        fun afterInitData(fragment: LevelDetailFragment) = fragment.loadNextLevel()

        @JvmStatic
        fun setNextLevel(fragment: LevelDetailFragment, level: LevelEntity?) {
            fragment.pendingLevel = level
        }

        @JvmStatic
        fun onTaskFinished(fragment: LevelDetailFragment) = fragment.showComplete()
    }
}
