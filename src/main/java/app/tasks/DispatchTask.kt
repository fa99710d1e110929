/*
 * Runs one of many deferred actions, picked by the integer taskId given at construction and
 * applied to target, which each branch casts to the type it expects. The actions cover UI,
 * database change tracking, billing and connection work. A poster creates one instance per action
 * and hands it to a handler, executor or view. Branches 17, 18, 19 and 22 post the same instance
 * again, so it keeps running as a loop until it is removed or its target stops it. Branch 2 hands
 * its query to readInvalidatedTableIds, and branches 12 and 16 hand their work to private helpers.
 */
package app.tasks

import actionbar.ToolbarMenuHost
import android.animation.ValueAnimator
import android.database.sqlite.SQLiteException
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.ListViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.ListFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManagerInternals
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.viewpager.widget.ViewPagerInternals
import app.conjugation.guide.IntroMiniTestViewController
import app.conjugation.guide.VerbGridController
import app.conjugation.ui.MiniTensesController
import app.conjugation.ui.RevealTimer
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.material.bottomsheet.BottomSheetBehaviorInternals
import androidx.viewpager.widget.ViewPager
import billing.BillingResults
import billing.BillingServiceConnection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import data.ChangeTracker
import drag.DragHelper
import drawables.AnimatingDrawable
import java.util.concurrent.locks.Lock
import lists.HoverListView
import logging.EventLogs
import overlay.OverlayController
import prefs.PreferenceListFragment
import scroll.AutoScroller
import services.ApiConnection
import services.ServiceHandle
import services.SignInTask
import status.ConnectionStatus
import work.PendingWork

/**
 * A [Runnable] that performs one of several posted actions, selected by [taskId], on [target].
 */
class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val target: Any
) : Runnable {
    /**
     * If target does not have the type its taskId expects, the cast throws ClassCastException;
     * each branch returns as soon as its work is done.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                // Fade the indicator out, cancelling a fade-in that is still running
                val indicator = target as ScrollIndicator
                // Only states 1 and 2 go on: state 1 first cancels the running animator, and state
                // 2 reuses the animator as it is; any other state leaves the indicator unchanged.
                val state = indicator.animationState
                val animator: ValueAnimator = indicator.fadeAnimator
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                // State 3 is written before the fade starts, so a repeated post while fading hits
                // neither 1 nor 2 and returns early.
                indicator.animationState = 3
                // The fade starts from the current animated value rather than a fixed one: if a
                // cancelled run stopped at 0.4, the new run goes from 0.4 to 0 over 500 ms.
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.setDuration(500L)
                animator.start()
                return
            }
            1 -> {
                (target as StaggeredGridLayoutManagerInternals).checkForGaps()
                return
            }
            2 -> {
                // Reads the invalidated tables and notifies the observers of them
                val tracker = target as ChangeTracker
                // The read lock is held for the checks and the query, and the finally block
                // releases it on every path, including the early return.
                val lock: Lock = tracker.database.closeLock.readLock()
                lock.lock()
                val invalidatedTableIds: Set<Int> = try {
                    // Work goes ahead only if the tracker initializes, pendingRefresh flips
                    // atomically from true to false, and the writable database is not already in a
                    // transaction; otherwise nothing is sent.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false)
                        && !tracker.database.openHelper().writableDatabase().inTransaction()) {
                        val db = tracker.database.openHelper().writableDatabase()
                        // The read and the cleanup update share one transaction; if either throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls both back.
                        db.beginTransaction()
                        try {
                            val ids = readInvalidatedTableIds()
                            db.setTransactionSuccessful()
                            ids
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    // Both exception types are logged the same way and give an empty set, so no
                    // observer is notified for that run.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } finally {
                    lock.unlock()
                }

                // Broadcast changes to observers
                if (invalidatedTableIds.isNotEmpty()) {
                    // Every observer gets the same id set while the observerMap monitor is held,
                    // so code that also synchronizes on that map cannot change it during the loop.
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap) {
                            entry.value.notifyInvalidated(invalidatedTableIds)
                        }
                    }
                }
                return
            }
            3 -> {
                (target as ApiConnection).handleConnected()
                return
            }
            4 -> {
                // The listener's connection is cast to ApiConnection to reach its client, and the
                // client's class name goes into the disconnect message.
                val client = ((target as SignOutListener).connection as ApiConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
                return
            }
            5 -> {
                (target as SignInTask).callback.onSignInFailed(ConnectionStatus(4))
                return
            }
            // Id 6 throws NullPointerException when run, and the secondary constructor builds
            // tasks with this id.
            6 -> throw NullPointerException()
            7 -> {
                (target as OverlayController).view.invalidate()
                return
            }
            8 -> {
                val viewPager = target as ViewPagerInternals
                // The pager is set to SCROLL_STATE_IDLE first, so populate runs with the pager
                // recorded as idle.
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                viewPager.populate()
                return
            }
            9 -> {
                // reset
                val connection = target as BillingServiceConnection
                // The client's state and service are cleared before the timeout is logged, and the
                // same serviceTimeout result is passed to notifySetupFinished.
                connection.client.connectionState = 0
                connection.client.service = null
                val eventLogger = connection.client.eventLogger
                val result = BillingResults.serviceTimeout
                eventLogger.logEvent(EventLogs.create(24, 6, result))
                connection.notifySetupFinished(result)
                return
            }
            10 -> {
                val tracker = target as SettleTracker
                // posted is cleared at the start of each run, before the settle step is checked.
                tracker.posted = false
                val behavior = tracker.behavior as BottomSheetBehaviorInternals
                val dragHelper = behavior.viewDragHelper
                // While the drag helper still has settling to do, settleToState is called again
                // with the same target state. Once it stops, or if there is no helper, a behavior
                // still in state 2 is moved straight to targetState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleToState(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
                return
            }
            11 -> {
                try {
                    (target as ComponentActivity).onBackPressed()
                } catch (e: IllegalStateException) {
                    // Only these two exact messages are swallowed; any other IllegalStateException
                    // or NullPointerException is thrown again, so the back press is dropped only
                    // in those two cases.
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(e.message, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e
                    }
                }
                return
            }
            12 -> {
                rebindWhenAttached()
                return
            }
            13 -> {
                val dialogFragment = target as DialogFragment
                // requireDialog throws IllegalStateException when the fragment has no dialog, so
                // this branch needs one to exist when it runs.
                dialogFragment.onDismiss(dialogFragment.requireDialog())
                return
            }
            14 -> {
                val fragment = target as Fragment
                // The transition is only started when the fragment has a view; with no view the
                // branch does nothing.
                if (fragment.view != null) {
                    fragment.startPostponedEnterTransition()
                }
                return
            }
            15 -> {
                (target as FragmentManager).executePendingTransactions()
                return
            }
            16 -> {
                dispatchPendingValue()
                return
            }
            17 -> {
                // Toggles a random knob and schedules the next toggle
                val blinker = target as VerbGridController
                // One of six knobs is picked at random, so knobViews and checkStates need at least
                // six entries; for example, index 3 holding false becomes true and gets the first
                // background.
                val index = (0..5).random()
                val knob: View = blinker.knobViews[index]
                val states = blinker.checkStates
                if (!states[index]) {
                    states[index] = true
                    knob.setBackgroundResource(2131231053)
                } else {
                    states[index] = false
                    knob.setBackgroundResource(2131231054)
                }
                (knob.background as AnimatedVectorDrawable).start()
                // The same task is posted again every 3000 ms, so the toggling goes on until it is
                // removed from the handler.
                blinker.handler.postDelayed(this, 3000L)
                return
            }
            18 -> {
                val pulse = target as MiniTensesController
                // This is the same toggle as id 17 but over four knobs, so miniKnobs and
                // knobStates need at least four entries.
                val index = (0..3).random()
                @Suppress("UNCHECKED_CAST")
                val knob: View = (pulse.miniKnobs as List<ImageView>)[index]
                @Suppress("UNCHECKED_CAST")
                val states = pulse.knobStates as ArrayList<Boolean>
                if (!states[index]) {
                    states[index] = true
                    knob.setBackgroundResource(2131231053)
                } else {
                    states[index] = false
                    knob.setBackgroundResource(2131231054)
                }
                (knob.background as AnimatedVectorDrawable).start()
                (pulse.handler as Handler).postDelayed(this, 3000L)
                return
            }
            19 -> {
                // Types the answers one character per tick, then waits and moves to the next question
                val typer = target as IntroMiniTestViewController
                val answers = typer.verbForms
                // Each tick adds one character to the current label. For example, label "a" with
                // answer "ab" becomes substring(0, 2) = "ab", and the next tick finds the lengths
                // equal and moves formIndex to the next form.
                if (typer.formIndex < answers[typer.currentIndex].size) {
                    if (typer.answerLabels[typer.formIndex].text.length
                        < answers[typer.currentIndex][typer.formIndex].length) {
                        val view = typer.answerLabels[typer.formIndex]
                        val answer = answers[typer.currentIndex][typer.formIndex]
                        view.text = answer.substring(0, typer.answerLabels[typer.formIndex].text.length + 1)
                    } else {
                        typer.formIndex++
                    }
                }
                // Once every form is shown, waitTicks counts the pause. Tick 0 starts a
                // RevealTimer and sets the tense text once, and the reset runs on tick
                // maxWaitTicks + 1. For example, maxWaitTicks 10 at 150 ms gives 11 ticks, about
                // 1.65 s.
                if (typer.formIndex >= answers[typer.currentIndex].size) {
                    val parentContext = typer.context
                    val binding = typer.binding
                    if (typer.waitTicks == 0) {
                        RevealTimer(typer).start()
                        // R.string.LLNEXT
                        binding.tenseText.text = parentContext.getString(2131951900)
                    }
                    val ticks = typer.waitTicks
                    if (ticks < typer.maxWaitTicks) {
                        typer.waitTicks = ticks + 1
                    } else {
                        typer.waitTicks = 0
                        val size = typer.getCheckImageViews().size
                        for (index in 0 until size) {
                            typer.getCheckImageViews()[index].visibility = View.INVISIBLE
                        }
                        // The question index wraps around: with 3 questions, index 2 goes back to
                        // 0.
                        val nextIndex = if (typer.currentIndex < typer.questions.size - 1) {
                            typer.currentIndex + 1
                        } else {
                            0
                        }
                        typer.currentIndex = nextIndex
                        typer.formIndex = 0
                        binding.questionText.text = typer.questions[nextIndex]
                        for (view in typer.answerLabels) {
                            view.text = ""
                        }
                        // R.string.LCANSWER
                        binding.tenseText.text = parentContext.getString(2131951655)
                    }
                }
                // The task is posted again on every path, so it runs every 150 ms until removed
                // from the handler.
                typer.handler.postDelayed(this, 150L)
                return
            }
            20 -> {
                // Rebuilds the options menu through the window callback
                val host = target as ToolbarMenuHost
                val callback: Window.Callback = host.windowCallback
                val menu = host.menu()
                // Item-change dispatch is paused while the menu is cleared and rebuilt, and the
                // finally block turns it back on even if a callback throws. A menu that is not a
                // MenuBuilder is rebuilt without pausing.
                val menuModel = menu as? MenuBuilder
                menuModel?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If onCreatePanelMenu returns false, onPreparePanel is skipped, and either
                    // refusal clears the menu again so it is left with no items.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                        || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuModel?.startDispatchingItemsChanged()
                }
                return
            }
            21 -> {
                val drawable = target as AnimatingDrawable
                drawable.update(true)
                // invalidateSelf follows update, so the drawable is redrawn with the state that
                // update(true) produced.
                drawable.invalidateSelf()
                return
            }
            22 -> {
                // One frame of automatic scrolling
                val autoScroller = target as AutoScroller
                // Once animating is false, nothing is posted again and the scrolling loop ends.
                if (autoScroller.animating) {
                    val needsReset = autoScroller.needsReset
                    val scroller = autoScroller.scroller
                    // A reset sets the start and last-delta times to now and stopTime to -1, which
                    // the check below treats as not stopping, since it only tests stopTime > 0.
                    if (needsReset) {
                        autoScroller.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.lastDeltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Scrolling ends when a stop time is set and now is past stopTime plus
                    // rampDownDuration, or when shouldAnimate returns false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                        || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                    } else {
                        val needsCancel = autoScroller.needsCancel
                        val targetView = autoScroller.targetView
                        // A single ACTION_CANCEL at 0,0 is sent to the target view and then
                        // recycled, and needsCancel is cleared so it is sent only once.
                        if (needsCancel) {
                            autoScroller.needsCancel = false
                            val eventTime = SystemClock.uptimeMillis()
                            val event = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(event)
                            event.recycle()
                        }
                        // lastDeltaTime is 0 only if no reset has set it, and then the elapsed
                        // time below would have no base.
                        if (scroller.lastDeltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(now)
                        val elapsed = now - scroller.lastDeltaTime
                        scroller.lastDeltaTime = now
                        // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, v = 0.5 with 16 ms elapsed and velocityY 2 gives 16 × 1 × 2
                        // = 32 pixels; toInt cuts off any fraction.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.velocityY).toInt()
                        ListViewCompat.scrollListBy(autoScroller.listView, delta)
                        // The task is posted for the next animation frame, so it runs once per
                        // frame while animating stays true.
                        ViewCompat.postOnAnimation(targetView, this)
                    }
                }
                return
            }
            23 -> {
                (target as DragHelper).setDragState(0)
                return
            }
            24 -> {
                val listView = target as HoverListView
                // hoverRunnable is set to null before the drawable state is refreshed, so the list
                // holds no pending hover action during that refresh.
                listView.hoverRunnable = null
                listView.drawableStateChanged()
                return
            }
            25 -> {
                (target as Toolbar).showOverflowMenu()
                return
            }
            26 -> {
                // Any Exception from the wrapped runnable is logged and dropped, while Errors
                // still propagate.
                try {
                    (target as Runnable).run()
                } catch (e: Exception) {
                    Logging.e("Executor", "Background execution failure.", e)
                }
                return
            }
            27 -> {
                (target as PreferenceListFragment).bindPreferences()
                return
            }
            else -> {
                // Every id not matched above, including negative ones, comes here, so target must
                // be a ListFragment.
                val listView = (target as ListFragment).listView
                listView.focusableViewAvailable(listView)
                return
            }
        }
    }

    /**
     * Collects column 0 of each row in room_table_modification_log where invalidated is 1. If any
     * rows are found, cleanupStatement runs; branch 2 calls this inside its transaction, and use
     * closes the cursor even when reading throws.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        val tracker = target as ChangeTracker
        val invalidatedTableIds = buildSet {
            tracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // The set keeps each id once, so a table listed in two rows shows up a single
                    // time.
                    add(cursor.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // A null cleanupStatement throws IllegalStateException here, which branch 2 catches
            // and turns into an empty set.
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * Clears mPendingRebind while holding this task's monitor, empties sReferenceQueue, and then
     * either waits for the root to be attached again or runs the pending bindings now.
     */
    private fun rebindWhenAttached() {
        val binding = target as androidx.databinding.ViewDataBinding
        synchronized(this) {
            binding.mPendingRebind = false
        }
        // The empty loop keeps polling until the queue returns null, which throws away every
        // queued reference.
        while (androidx.databinding.ViewDataBinding.sReferenceQueue.poll() != null) {
        }
        // For a detached root, the shared listener is removed before it is added, so repeated runs
        // never register it twice.
        if (!binding.root.isAttachedToWindow) {
            val root = binding.root
            val listener = androidx.databinding.ViewDataBinding.ROOT_REATTACHED_LISTENER
            root.removeOnAttachStateChangeListener(listener)
            binding.root.addOnAttachStateChangeListener(listener)
            return
        }
        binding.executePendingBindings()
    }

    private fun dispatchPendingValue() {
        @Suppress("UNCHECKED_CAST")
        val liveData = target as androidx.lifecycle.y<Any?>
        // The pending value is read and replaced in one synchronized block; setValue is called outside
        // it.
        val newValue = synchronized(liveData.mDataLock) {
            val pending = liveData.mPendingData
            liveData.mPendingData = androidx.lifecycle.y.NOT_SET
            pending
        }
        // setValue gets whatever value was pending, which is NOT_SET itself if nothing new was
        // stored since the last swap.
        liveData.setValue(newValue)
    }

    /**
     * The handle parameter is not used; the task gets id 6 with work as its target, and id 6
     * throws NullPointerException when run.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(handle: ServiceHandle, work: PendingWork) : this(6, work)
}
