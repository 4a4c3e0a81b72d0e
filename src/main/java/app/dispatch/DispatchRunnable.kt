package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.measurement.l3_2

import media.EventCallback
import media.PlaybackError

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import player.EditSession
import player.PlaybackInfoUpdate
import player.PlaylistTimeline
import player.PlayerException
import player.PlayerMessage
import player.SessionHolder

import myfiles.filemanager.fileexplorer.cleaner.R
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.CleanerItemsActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import analytics.AnalyticsCollector
import analytics.ExceptionEvent
import analytics.StringEvent
import audio.AudioTrackPool
import providers.ValueTransformer
import components.DeferredProvider
import components.ResultList
import drm.ClientHolder
import executors.TaskCompleter
import executors.ThreadConfig
import extractor.Source
import extractor.UnseekableSource
import app.files2.FileItem
import app.files.FileUtils
import fonts.FontCallback
import holders.IntHolder
import inject.Callback
import inject.ProviderResult
import logging.Tags
import logs.Logger2
import mediautil.LogUtil
import mediautil.StateHolder
import media.network.MeterStateUpdater
import app.permissions.RateUsDialog
import app.permissions.RatingAnimationListener
import sender.Coordinator
import source.MediaSourceHolder
import strictmode.PolicyViolationWithPenaltyDeath
import surface.VideoSurface
import app.ui.CleanerItemsTask
import app.ui.DeepCleanerLoadRunnable
import app.ui.DuplicatedDataRunnable
import transport.TransportImpl
import transport.TransportRuntime
import transportapi.Priority
import core.ClassPathEntry
import kotlin.Lazy as LazyValue
import video.VideoEventDispatcher
import app.cleaner.CleanerViewModel

/**
 * Runs one of many unrelated tasks chosen by taskType. Target and argument are cast to the types
 * that branch expects, so a mismatched pair fails with ClassCastException. Any type without its
 * own branch, such as 2, 11 or 19, falls to the else branch.
 */
class DispatchRunnable(
    val target: Any?,
    val taskType: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Only the else branch sets this, to the dots view found through the activity cache or a
        // view lookup.
        var dotsView: View? = null
        when (taskType) {
            0 -> {
                val guard = target as Releasable
                val task = argument as Runnable
                // Release runs in finally even when the task throws, and the exception still
                // leaves run() after that.
                try {
                    task.run()
                } finally {
                    guard.release()
                }
            }

            1 -> {
                val callback = target as FontCallback
                val tf = argument as Typeface
                callback.applyTypeface(tf)
            }

            3 -> {
                val violationMessage = target as String
                val policyViolationError = argument as PolicyViolationWithPenaltyDeath
                // Logged first so the message and stack reach logcat before the error is thrown
                // out of run().
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $violationMessage",
                    policyViolationError
                )
                throw policyViolationError
            }

            4 -> {
                val stateHolder = target as StateHolder
                val updater = argument as MeterStateUpdater
                var meterState = 0
                // The state is read under the holder's lock, but updateState runs after the lock
                // is released, so the updater never holds it.
                synchronized(stateHolder.lock) {
                    meterState = stateHolder.state
                }
                updater.updateState(meterState)
            }

            5 -> {
                val session = target as EditSession
                val updateInfo = argument as PlaybackInfoUpdate
                // Acks are subtracted on every update, and the snapshot is only applied once the
                // count reaches 0. For example, a count of 3 with 2 acks leaves 1, and only the
                // discontinuity and speed fields are recorded.
                session.pendingCount -= updateInfo.incrementPendingOperationAcks
                val pendingCount = session.pendingCount

                // These pending values carry over between updates until the update that drains the
                // count.
                if (updateInfo.positionDiscontinuity) {
                    session.pendingPosition = updateInfo.discontinuityPositionUs
                    session.pendingFlag = true
                }
                if (updateInfo.hasPlayWhenReadyChangeReason) {
                    session.lastSpeed = updateInfo.speed
                }
                if (pendingCount == 0) {
                    val newTimeline = updateInfo.snapshot.timeline
                    // When a non-empty timeline becomes empty, the masking index resets to -1 and
                    // the position to 0.
                    if (!session.currentSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
                        session.maskingIndex = -1
                        session.maskingPosition = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // Holders are refreshed in place by index, so the window count must equal
                        // the holder count. The cast assumes any non-empty timeline here is a
                        // PlaylistTimeline.
                        val newWindows = Arrays.asList(*(newTimeline as PlaylistTimeline).windows)
                        com.bumptech.glide.d_2.o(newWindows.size == session.windowHolders.size)
                        for (i in newWindows.indices) {
                            session.windowHolders[i].window = newWindows[i]
                        }
                    }

                    // -9223372036854775807L marks an unset position
                    var positionDiscontinuityNewPositionUs = -9223372036854775807L
                    var hasPositionDiscontinuity = false
                    // A discontinuity is reported only if one was pending and the period or the
                    // requested position actually differs from the current snapshot.
                    if (session.pendingFlag) {
                        if (updateInfo.snapshot.periodId != session.currentSnapshot.periodId ||
                            updateInfo.snapshot.requestedPositionUs != session.currentSnapshot.positionUs
                        ) {
                            hasPositionDiscontinuity = true
                        }
                        if (hasPositionDiscontinuity) {
                            // For an empty timeline or an ad period the requested position is used
                            // as is. Otherwise it is shifted by the period's offset in its window:
                            // requested 2_000_000 plus offset 500_000 gives 2_500_000.
                            if (newTimeline.isEmpty() || updateInfo.snapshot.periodId.isAd()) {
                                positionDiscontinuityNewPositionUs = updateInfo.snapshot.requestedPositionUs
                            } else {
                                val period = session.period
                                newTimeline.getPeriodByUid(updateInfo.snapshot.periodId.periodUid, period)
                                positionDiscontinuityNewPositionUs = updateInfo.snapshot.requestedPositionUs + period.positionInWindowUs
                            }
                        }
                    }
                    // Cleared whether or not a discontinuity was found, so the flag never outlives
                    // the update that drains the count.
                    session.pendingFlag = false

                    session.updatePlaybackInfo(
                        updateInfo.snapshot,
                        1,
                        session.lastSpeed,
                        hasPositionDiscontinuity,
                        session.pendingPosition,
                        positionDiscontinuityNewPositionUs,
                        -1,
                        false
                    )
                }
            }

            6 -> {
                val message = argument as PlayerMessage
                try {
                    // The empty block only acquires and releases the message's monitor, so
                    // delivery waits until no other thread holds it.
                    synchronized(message) {
                    }
                    try {
                        message.handler.handleMessage(message.what, message.payload)
                    } finally {
                        // The message is released as delivered even if the handler throws.
                        message.release(true)
                    }
                } catch (ePlayerException: PlayerException) {
                    LogUtil.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        ePlayerException
                    )
                    // Wrapped unchecked because run() cannot throw a checked exception.
                    throw RuntimeException(ePlayerException)
                }
            }

            7 -> {
                val holder = target as l3_2
                val deviceId = argument as String
                val listener = holder.c as SessionHolder
                val listeners = listener.session.analyticsCollector as AnalyticsCollector
                val eventTime = listeners.generateEventTime()
                listeners.sendEvent(eventTime, 1012, StringEvent(eventTime, deviceId, 0))
            }

            8 -> {
                val trackReleaser = target as AudioTrack
                val releaserTask = argument as AudioReleaser
                try {
                    // Because of the finally, the releaser is opened and the pool count
                    // decremented even if flush or release throws.
                    trackReleaser.flush()
                    trackReleaser.release()
                } finally {
                    releaserTask.open()
                    val lockObject2 = AudioTrackPool.LOCK
                    synchronized(lockObject2) {
                        // Pre-decrement under LOCK means exactly one finishing track sees zero,
                        // and that track shuts down and clears the shared executor.
                        if (--AudioTrackPool.activeTrackCount == 0) {
                            AudioTrackPool.releaseExecutor.shutdown()
                            AudioTrackPool.releaseExecutor = null
                        }
                    }
                }
            }

            9 -> {
                val holder = target as ClientHolder
                val callback = argument as EventCallback
                val manager = holder.owner
                // A request is made only while the manager has active users and the holder is not
                // cancelled. Otherwise the callback is dropped.
                if (manager.activeCount != 0 && !holder.cancelled) {
                    // Throws if the looper is null while activeCount is non-zero.
                    val looper = manager.looper!!
                    holder.request = manager.createRequest(looper, holder.key, callback, false)
                    manager.pending.add(holder)
                }
            }

            10 -> {
                val holder = target as MediaSourceHolder
                val source = argument as Source
                // With stream metadata present, seeking goes to an UnseekableSource instead of the
                // given source.
                holder.seekSource =
                    if (holder.streamMetadata == null) source else UnseekableSource(-9223372036854775807L)
                holder.durationUs = source.durationUs
                // Infinite only when no length is otherwise known and the source reports the unset
                // duration. Mode is then 7, else 1.
                val isInfinite = !holder.hasKnownLength && source.durationUs == -9223372036854775807L
                holder.infinite = isInfinite
                holder.mode = if (holder.infinite) 7 else 1
                holder.listener.updateTimeline(holder.durationUs, source.isSeekable, holder.infinite)
                // Notification happens only before the holder is prepared.
                if (!holder.prepared) {
                    holder.maybeNotify()
                }
            }

            12 -> {
                val errorHandler = target as VideoEventDispatcher
                val exception = argument as Exception
                val analytics = errorHandler.listener as SessionHolder
                val manager = analytics.session.analyticsCollector as AnalyticsCollector
                val eventTime = manager.generateEventTime()
                manager.sendEvent(eventTime, 1030, ExceptionEvent(eventTime, exception, 0))
            }

            13 -> {
                val errorHandler = target as VideoEventDispatcher
                val errorState = argument as PlaybackError
                val manager = errorHandler.listener as SessionHolder
                val state = manager.session
                state.playbackError = errorState
                val event = androidx.core.app.h_2(8, errorState)
                state.listeners.sendEvent(25, event)
            }

            14 -> {
                val errorHandler = target as VideoEventDispatcher
                val error = argument as String
                val manager = errorHandler.listener as SessionHolder
                val analytics = manager.session.analyticsCollector as AnalyticsCollector
                val eventTime = analytics.generateEventTime()
                analytics.sendEvent(eventTime, 1019, StringEvent(eventTime, error, 1))
            }

            15 -> {
                val localSurface = target as VideoSurface
                val newTexture = argument as SurfaceTexture
                // The old texture and surface are released only after every listener has moved to
                // the new surface.
                val oldTexture = localSurface.surfaceTexture
                val oldSurface = localSurface.surface
                val newSurface = Surface(newTexture)
                localSurface.surfaceTexture = newTexture
                localSurface.surface = newSurface
                for (manager in localSurface.listeners) {
                    manager.session.setVideoSurface(newSurface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            16 -> {
                val jobService: JobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the scheduler not to reschedule this job.
                jobService.jobFinished(params, false)
            }

            17 -> {
                val provider = target as DeferredProvider
                val result = argument as ProviderResult
                // A second provide throws here before the handler or instance is touched.
                if (provider.instance !== DeferredProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var listener: Callback
                // The handler is swapped out and the instance set under the lock, but the callback
                // runs outside it, so listener code never holds the provider's monitor.
                synchronized(provider) {
                    listener = provider.handler
                    provider.handler = null
                    provider.instance = result
                }
                listener.onProvided(result)
            }

            18 -> {
                val resultList = target as ResultList
                val result = argument as ProviderResult
                synchronized(resultList) {
                    // Until values exists, results are queued unresolved in pending. After that,
                    // each result is resolved with get() and added directly.
                    if (resultList.values == null) {
                        resultList.pending.add(result)
                    } else {
                        resultList.values!!.add(result.get())
                    }
                }
            }

            20 -> { // 20: ThreadConfig
                val config = target as ThreadConfig
                val task = argument as Runnable

                // Priority and policy are set on the current thread before the task runs and are
                // not restored afterwards, so later work on this thread keeps them.
                android.os.Process.setThreadPriority(config.threadPriority)
                val strictModeValue = config.threadPolicy
                if (strictModeValue != null) {
                    StrictMode.setThreadPolicy(strictModeValue)
                }
                task.run()
            }

            21 -> {
                val callable = target as Callable<*>
                val taskObject = argument as q5_2
                // Any Exception from call() goes to the completer instead of propagating. Errors
                // still propagate.
                try {
                    val result = callable.call()
                    (taskObject.b as TaskCompleter).set(result)
                } catch (exception: Exception) {
                    (taskObject.b as TaskCompleter).setException(exception)
                }
            }

            22 -> {
                val coordinator = target as Coordinator
                val latch = argument as CountDownLatch
                // Only SQLException is swallowed. The latch is counted down after a normal finish
                // or a swallowed SQLException.
                try {
                    val transport = coordinator.transport
                    val priority = Priority.HIGHEST
                    if (transport is TransportImpl) {
                        val builder = transport.factory.withPriority(priority)
                        TransportRuntime.getInstance().dispatcher.schedule(builder, 1)
                    } else {
                        val tag = Tags.createTag("ForcedSender")
                        // 5 is Log.WARN, so the warning is built only when that level is enabled
                        // for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.",
                                    transport
                                )
                            )
                        }
                    }
                } catch (ignore: SQLException) {
                }
                latch.countDown()
            }

            23 -> {
                val callback = target as ValueTransformer<Any, Any?>
                val appsList = argument as LazyValue<ArrayList<*>>
                callback.transform(appsList.value as ArrayList<*>)
            }

            24 -> {
                val view = target as View
                val activity = argument as Context
                val editText = view.findViewById<EditText>(R.id.clear_all_text)
                // The EditText is focused first because the input method is shown for the focused
                // view.
                editText.requestFocus()
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }

            25 -> {
                val ratingHolder = target as IntHolder
                val dialog = argument as RateUsDialog
                // Only the star matching the value is marked, and values outside 1 to 5 do
                // nothing. A value of 5 also starts the zoom animation, and its listener is
                // attached after the animation has started.
                when (ratingHolder.value) {
                    1 -> {
                        val starOne = dialog.findCachedViewById(R.id.rating_first_star) as ImageView?
                        dialog.setStarImage(starOne, R.drawable.ic_rate_selected_star)
                    }

                    2 -> {
                        val starTwo = dialog.findCachedViewById(R.id.rating_second_star) as ImageView?
                        dialog.setStarImage(starTwo, R.drawable.ic_rate_selected_star)
                    }

                    3 -> {
                        val starThree = dialog.findCachedViewById(R.id.rating_third_star) as ImageView?
                        dialog.setStarImage(starThree, R.drawable.ic_rate_selected_star)
                    }

                    4 -> {
                        val starFour = dialog.findCachedViewById(R.id.rating_fourth_star) as ImageView?
                        dialog.setStarImage(starFour, R.drawable.ic_rate_selected_star)
                    }

                    5 -> {
                        val starFive = dialog.findCachedViewById(R.id.rating_fifth_star) as ImageView?
                        dialog.setStarImage(starFive, R.drawable.ic_rate_selected_star)
                        val imageView = dialog.findCachedViewById(R.id.rating_fifth_star) as ImageView?
                        imageView?.startAnimation(dialog.zoomInAnimation)
                        dialog.zoomInAnimation?.setAnimationListener(
                            RatingAnimationListener(
                                dialog,
                                1
                            )
                        )
                    }
                }
            }

            26 -> {
                val progressHolder = target as IntHolder
                val activity = argument as CleanerItemsActivity
                Logger2.flush()
                val counterTextView = activity.findCachedViewById(R.id.waLoadCountTxtDuplicates) as TextView?
                counterTextView?.text = progressHolder.value.toString()
                // At exactly 100 the dots are hidden and the text switched. runCatching keeps a
                // missing view from stopping the follow-up, which is posted one second later. A
                // null dots view means nothing is posted.
                if (progressHolder.value == 100) {
                    runCatching {
                        val dotsText = activity.findCachedViewById(R.id.waLoadDotsTxtDuplicates) as TextView?
                        dotsText?.visibility = View.GONE
                        val loadingText = activity.findViewById<TextView>(R.id.waLoadingText)
                        loadingText.text = activity.getString(R.string.remaing_task)
                    }
                    val dotsText = activity.findCachedViewById(R.id.waLoadDotsTxtDuplicates) as TextView?
                    dotsText?.postDelayed(
                        CleanerItemsTask(
                            activity,
                            1
                        ), 1_000L
                    )
                }
            }

            27 -> {
                val holder = target as IntHolder
                val activity = argument as DeepCleanerActivity
                Logger2.flush()
                val counterTextView = activity.findCachedViewById(R.id.waLoadCountTxt) as TextView?
                counterTextView?.text = holder.value.toString()

                if (holder.value == 100) {
                    runCatching {
                        // This cast is non-null, so a missing dots view throws inside runCatching
                        // and also skips the text update.
                        val dotsTextView = activity.findCachedViewById(R.id.waLoadDotsTxt) as TextView
                        dotsTextView.visibility = View.GONE
                        activity.findViewById<TextView>(R.id.waLoadingText)
                            .setText(activity.getString(R.string.remaing_task))
                    }
                    // The follow-up is posted on the count view, unlike case 26, which posts on
                    // the dots view.
                    val countText = activity.findCachedViewById(R.id.waLoadCountTxt) as TextView?
                    countText?.postDelayed(DeepCleanerLoadRunnable(activity, 1), 1_000L)
                }
            }

            28 -> {
                val activity = target as DuplicatedDataActivity
                val deletedItems = argument as MutableList<FileItem>
                // The screen switches to the progress state before the media scan starts.
                activity.binding.idBtnDelete.setVisibility(View.GONE)
                activity.binding.selectionTB.setVisibility(View.GONE)
                activity.binding.progressView.setVisibility(View.VISIBLE)
                activity.binding.idConstraintDeletions.constraintRoot.setVisibility(View.GONE)
                activity.binding.idConstraintDeletions.idConstraintParent.setVisibility(View.GONE)
                val deletedPaths = mutableListOf<String>()
                for (item in deletedItems) {
                    deletedPaths.add(item.path)
                }
                // The deleted paths are scanned so the media store reflects the deletions.
                FileUtils.scanMediaFiles(activity, deletedPaths)
                val remainingList = mutableListOf<FileItem?>()
                val viewModel = (activity.viewModelProvider.value as CleanerViewModel)
                val currentList = viewModel.filesLiveData.value as ArrayList<FileItem>?
                if (currentList != null) {
                    remainingList.clear()
                    // This removes from the LiveData's current list in place, matching items by
                    // FileItem equality.
                    currentList.removeAll(deletedItems)
                    val filtered = ArrayList<FileItem>()
                    for (item in currentList) {
                        // Items with a null name are dropped before grouping.
                        if (item.name != null) {
                            filtered.add(item)
                        }
                    }
                    // Items are grouped by mime type and size, and LinkedHashMap keeps first-seen
                    // group order. Three same-type files of size 10 form one group, while a file
                    // with a unique pair is dropped as not duplicated.
                    val grouped = LinkedHashMap<ClassPathEntry, ArrayList<FileItem>>()
                    for (item in filtered) {
                        val key = ClassPathEntry(item.mimeType, item.size)
                        var group: ArrayList<FileItem>? = grouped[key]
                        if (group == null) {
                            group = ArrayList<FileItem>()
                            grouped[key] = group
                        }
                        group.add(item)
                    }

                    // Take only groups with more than 1 item
                    val resultGroups = grouped.values.filter { it.size > 1 }

                    // Flatten the grouped items
                    val duplicates = resultGroups.flatten()

                    (activity.viewModelProvider.value as CleanerViewModel).filesLiveData.setValue(
                        duplicates
                    )
                }

                // The adapter is notified even when there was no current list to filter.
                activity.adapter.notifyDataSetChanged()
            }

            else -> {
                val progressHolder = target as IntHolder
                val activity = argument as DuplicatedDataActivity
                Logger2.flush()
                activity.binding.loadCountText.setText(progressHolder.value.toString())
                if (progressHolder.value == 100) {
                    runCatching {
                        val dotsTextView = activity.binding.waLoadDotsTxtDuplicates
                        dotsTextView.visibility = View.GONE
                        val loadingText = activity.binding.loadingText
                        loadingText.setText(activity.getString(R.string.remaing_task))
                    }
                    // The activity cache is checked first, with a fallback to findViewById. Only a
                    // non-null result is cached, and if neither finds the view nothing is posted.
                    val cachedView = activity.cache.get(R.id.waLoadDotsTxtDuplicates) as View?
                    if (cachedView == null) {
                        val foundView = activity.findViewById<View>(R.id.waLoadDotsTxtDuplicates)
                        if (foundView != null) {
                            activity.cache.put(R.id.waLoadDotsTxtDuplicates, foundView)
                            dotsView = foundView
                        }
                    } else {
                        dotsView = cachedView
                    }
                    dotsView?.postDelayed(DuplicatedDataRunnable(activity, 2), 1_000L)
                }
            }
        }
    }
}
