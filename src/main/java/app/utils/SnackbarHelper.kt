/*
 * Builds a snackbar around a custom snackbar_view layout and puts it on screen through
 * SnackbarManager's current/next slots. It walks up from the given layout to find a host
 * container, inflates the stock content layout into a Snackbar, and adds the custom view plus
 * swipe and action-button listeners. It then fills the manager's slots directly under the
 * manager's lock instead of calling show(). actionListener may be null and is handed on to
 * SnackbarActionListener as it is.
 */
package app.utils

import accessibility.AccessibilityTimeout
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.SnackbarManager

object SnackbarHelper {
    fun showSnackbarWithAction(
        llMain: ConstraintLayout,
        actionListener: (() -> Unit)?,
    ) {
        var currentView: View = llMain

        var parentCoordinatorLayout: ViewGroup? = null

        // Climbs the parent chain. The first CoordinatorLayout, or the FrameLayout with id
        // android.R.id.content, ends the search at once.
        while (true) {
            if (currentView is CoordinatorLayout) {
                parentCoordinatorLayout = currentView
                break
            } else if (currentView is FrameLayout) {
                if (currentView.id == android.R.id.content) {
                    parentCoordinatorLayout = currentView
                    break
                } else {
                    // Any other FrameLayout is kept only as a fallback while the climb continues,
                    // so the topmost plain FrameLayout is used if the root is reached without a
                    // better match.
                    parentCoordinatorLayout = currentView
                }
            }

            // The top of a hierarchy has a parent that is not a View, such as the window's view
            // root, so the safe cast yields null and the loop stops.
            val parent = currentView.parent as? View
            if (parent != null) {
                currentView = parent
            } else {
                break
            }
        }

        // Thrown when the path holds no CoordinatorLayout or FrameLayout at all.
        if (parentCoordinatorLayout == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val context = parentCoordinatorLayout.context
        val inflater = LayoutInflater.from(context)
        val typedArray: TypedArray = context.obtainStyledAttributes(Snackbar.A)
        // -1 marks an attribute the theme does not define.
        val backgroundTintResId = typedArray.getResourceId(0, -1)
        val maxWidthResId = typedArray.getResourceId(1, -1)
        typedArray.recycle()

        // Only when both attributes resolve is the mtrl layout chosen; if either is missing, the
        // design layout is used.
        val snackbarLayoutResId = if (maxWidthResId != -1 && backgroundTintResId != -1) {
            R.layout.mtrl_layout_snackbar_include
        } else {
            R.layout.design_layout_snackbar_include
        }

        // The parent only supplies layout params; attachToRoot is false because the Snackbar adds
        // the view itself.
        val snackbarContentLayout = inflater.inflate(
            snackbarLayoutResId,
            parentCoordinatorLayout,
            false
        ) as SnackbarContentLayout

        val snackbar = Snackbar(context, parentCoordinatorLayout, snackbarContentLayout, snackbarContentLayout)

        val snackbarLayout0 = snackbar.i
        val snackbarContentLayout1 = snackbarLayout0.getChildAt(0) as SnackbarContentLayout
        // The stock message is emptied; the visible content comes from snackbar_view, which is
        // added below.
        snackbarContentLayout1.messageView.text = ""

        // With a null parent, the root's layout_ attributes in snackbar_view are not applied.
        val snackbarCustomView = LayoutInflater.from(llMain.context).inflate(R.layout.snackbar_view, null)

        val snackbarView: View = snackbar.i

        val snackbarLayout = snackbarView as Snackbar.SnackbarLayout
        // Equal side padding of _19sdp; the larger bottom padding of _65sdp raises the content
        // above the bottom edge.
        snackbarLayout.setPadding(
            AppUtils2.getDimensionPixelSize(R.dimen._19sdp),
            0,
            AppUtils2.getDimensionPixelSize(R.dimen._19sdp),
            AppUtils2.getDimensionPixelSize(R.dimen._65sdp)
        )

        // Transparent, so only the custom view's own background shows.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        // Index 0 puts the custom view before the stock content layout in child order.
        snackbarLayout.addView(snackbarCustomView, 0)
        snackbarLayout.setOnTouchListener(SwipeDismissTouchListener(snackbar))

        val btnAction = snackbarCustomView.findViewById<TextView>(R.id.btn_action)
        // If snackbar_view has no btn_action, the snackbar gets no click handling.
        if (btnAction != null) {
            btnAction.setOnClickListener(SnackbarActionListener(snackbar, actionListener))
        }

        // Queue the snackbar in the snackbar manager
        if (!snackbar.c()) {
            val manager = SnackbarManager.getInstance()
            // Below Android Q no recommended timeout is requested, so the record's duration is 0.
            val timeout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AccessibilityTimeout.getRecommendedTimeoutMillis(snackbar.z)
            } else {
                0
            }

            val wrapper = snackbar.s
            // Every read and write of currentSnackbar and nextSnackbar happens under the manager's
            // own lock, so these slots cannot change concurrently with the manager's methods.
            synchronized(manager.lock) {
                // The snackbar is already showing: its duration is updated, queued timeout
                // messages for its record are dropped, and a new timeout is scheduled; the return
                // ends the method.
                if (manager.isCurrentSnackbarLocked(wrapper)) {
                    val snackbarRecord = manager.currentSnackbar
                    snackbarRecord.duration = timeout
                    manager.handler.removeCallbacksAndMessages(manager.currentSnackbar)
                    manager.scheduleTimeoutLocked(manager.currentSnackbar)
                    return
                } else {
                    val pendingRecord = manager.nextSnackbar
                    // Identity check: if the same wrapper is already waiting, only its duration
                    // changes.
                    if (pendingRecord != null && pendingRecord.callback.get() === wrapper) {
                        manager.nextSnackbar!!.duration = timeout
                    } else {
                        // Otherwise any other waiting record is replaced by a new one for this
                        // snackbar.
                        manager.nextSnackbar = SnackbarManager.SnackbarRecord(timeout, wrapper)
                    }

                    val current = manager.currentSnackbar
                    // With no current snackbar, or when cancelling it with event 4 returns false,
                    // the waiting record is promoted and shown at once. If cancelling succeeds,
                    // the record stays in the next slot.
                    if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                        manager.currentSnackbar = null
                        val pending = manager.nextSnackbar
                        if (pending != null) {
                            manager.currentSnackbar = pending
                            manager.nextSnackbar = null
                            // The callback is held weakly; if get() returns null, the slot is
                            // cleared and nothing is shown.
                            val callback: SnackbarManager.Callback? = pending.callback.get()
                            if (callback != null) {
                                callback.show()
                            } else {
                                manager.currentSnackbar = null
                            }
                        }
                    }
                }
            }
        }
    }
}
