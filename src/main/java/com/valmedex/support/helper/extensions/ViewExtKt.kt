/*
 * Gives Android views extension functions for visibility changes (optionally animated by a
 * transition on the parent), enabled state paired with alpha, fades, a rotation toggle, click
 * wiring with analytics or a debouncer, opening and closing the keyboard and watching whether it
 * is shown, and batch edits of ConstraintLayout constraints. Most functions act only on the
 * receiver view. The state some of them keep lives on the view itself, like the activated flag of
 * rotateAnimation, or in closures captured by listeners, like the last keyboard state reported.
 * updateConstraints edits a ConstraintSet cloned from the layout and writes it back once, after
 * every instruction is processed.
 */
package com.valmedex.support.helper.extensions

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.DebounceTimer

fun View.showView(set: TransitionSet) {
    // beginDelayedTransition must run before the visibility change: it records the parent's
    // current state, and changes made after it in the same frame are animated with the given set.
    // The cast fails when the view has no parent ViewGroup, for example when it is detached.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, set)
    this.visibility = View.VISIBLE
}

fun View.stashView() {
    // GONE takes the view out of layout, so siblings take its space; hideView keeps the space with
    // INVISIBLE.
    this.visibility = View.GONE
}

fun View.stashView(set: TransitionSet) {
    // Same order as showView(set): the transition is begun on the parent first, so the switch to
    // GONE is animated.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, set)
    this.visibility = View.GONE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

/**
 * The callback always fires once with the current keyboard state, then again only when that state
 * changes. A missing rootWindowInsets (view not attached) counts as hidden. Changes are watched only
 * while the view is attached to a window.
 */
fun View.addKeyboardListener(keyboardCallback: (isVisible: Boolean) -> Unit) {
    // Insets are read only once layout has run and no new layout is pending; otherwise the first
    // reading waits for the next layout pass in the else branch.
    if (isLaidOut && !isLayoutRequested) {
        // A var so the listener below can update it; it holds the last state reported, so later
        // layouts with an unchanged state do not call back again.
        var keyboardVisible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
        keyboardCallback(keyboardVisible)
        addGlobalLayoutListenerWhileAttached(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visible = rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                // Global layout fires on every layout pass, including ones unrelated to the
                // keyboard; comparing with the stored state filters those out. Example: hidden,
                // keyboard opens (true, callback), another layout while it stays open (true equals
                // stored, no callback).
                if (visible != keyboardVisible) {
                    keyboardCallback(visible)
                    keyboardVisible = visible
                }
            }
        })
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // Removed first so this listener runs for one layout change only; otherwise every
                // later layout change would report the state again and add another global layout
                // listener.
                v.removeOnLayoutChangeListener(this)
                // This branch's own copy of the last reported state, shared only with the listener
                // added below.
                var keyboardVisible =
                    rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                keyboardCallback(keyboardVisible)
                addGlobalLayoutListenerWhileAttached(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val visible =
                            rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                        if (visible != keyboardVisible) {
                            keyboardCallback(visible)
                            keyboardVisible = visible
                        }
                    }
                })
            }
        })
    }
}

/**
 * The window holds the listener only while this view is attached to it, so a view that has left
 * its window no longer fires nor is kept alive by it; a view attached again gets it back.
 */
private fun View.addGlobalLayoutListenerWhileAttached(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    // Added at once to cover the current attachment; the attach listener below handles later
    // detaching and reattaching.
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    })
}

fun View.enable(alpha: Float = 1f) {
    // Alpha defaults to 1, so a call without it also undoes any dimming set earlier.
    this.isEnabled = true
    this.alpha = alpha
}

fun View.enableCondition(condition: Boolean, alphaEnable: Float = 1f, alphaDisable: Float = 1f) {
    // Example: enableCondition(false, alphaDisable = 0.5f) disables the view at half opacity; with
    // the defaults both branches leave alpha at 1 and only the enabled flag changes.
    if (condition) {
        this.enable(alpha = alphaEnable)
    } else {
        this.disable(alpha = alphaDisable)
    }
}

fun View.disable(alpha: Float = 1f) {
    // With the default alpha a disabled view stays fully opaque; callers pass a lower alpha to dim
    // it.
    this.isEnabled = false
    this.alpha = alpha
}

fun View.fadInAnimation(duration: Long = 300, completion: (() -> Unit)? = null) {
    // Alpha is zeroed before showing so the view does not appear at full opacity for a frame
    // before the fade starts.
    this.alpha = 0f
    this.showView()
    // The animator starts on its own at the next frame. The end action, and so the completion,
    // runs only if the animation ends normally, not when it is canceled.
    this.animate().alpha(1f).setDuration(duration).withEndAction { completion?.invoke() }
}

/**
 * The end action of fadInAnimation: runs the completion, if there is one.
 */
fun runFadeInCompletion(completion: (() -> Unit)?) {
    completion?.invoke()
}

fun View.fadOutAnimation(duration: Long = 300, visibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null) {
    // Visibility changes only at the end; until then the view stays laid out and clickable while
    // fading. Alpha is left at 0, so a later showView alone keeps the view transparent, while
    // fadInAnimation sets alpha itself.
    this.animate().alpha(0f).setDuration(duration)
        .withEndAction {
            // The default INVISIBLE keeps the view's space; pass View.GONE to free it. Like the
            // completion, this is skipped if the animation is canceled.
            this.visibility = visibility
            completion?.invoke()
        }
}

/**
 * The end action of fadOutAnimation: the view takes the given visibility, then the completion, if
 * there is one, runs.
 */
fun fadeOutAnimationAction(view: View?, visibility: Int, completion: (() -> Unit)?) {
    // With a null view only the completion runs.
    view?.visibility = visibility
    completion?.invoke()
}

fun <T : View> ArrayList<T>.stashViews() {
    forEach { view -> view.stashView() }
}

fun <T : View> ArrayList<T>.showViews() {
    forEach { view -> view.showView() }
}

fun View.onClick(onClick: () -> Any?) {
    this.setOnClickListener {
        // The lambda's result is ignored; the Any? return type lets callers pass expression
        // lambdas of any result type.
        onClick()
    }
}

fun View.debounceOrClick(
    pageName: String? = null,
    cardName: String? = null,
    debouncer: DebounceTimer? = null,
    action: () -> Any?
) {
    // Checked once, when wiring, not at click time: a view that is not clickable now gets no
    // listener and stays unclickable, whereas setting a listener would make it clickable.
    if (!this.isClickable) return

    // With a debouncer no analytics event is logged; only the action runs, through the bouncer.
    if (debouncer != null) {
        this.onClickDebounce(bouncer = debouncer, action = action)
        return
    }

    // Plain click: report the click to analytics, then run the action
    this.onClick {
        // The runtime class name, so a Button subclass reports its own name rather than Button.
        val type = this::class.java.simpleName
        // Any Button, subclasses included, logs element_click with its text; other views log
        // card_click only when cardName is given, and otherwise nothing is logged.
        when (this) {
            is Button -> {
                // Throws ClassCastException if the application class is not Valmedex.
                val valmedex = this.context.applicationContext as Valmedex

                val fa = valmedex.firebaseAnalytics
                val bundle = Bundle().apply {
                    putString("element_type", type)
                    putString("element_name", this@debounceOrClick.text.toString())
                    // A missing pageName is sent as "-" rather than left out of the bundle.
                    putString("screen_area", pageName ?: "-")
                    putString(
                        "user_id", valmedex.gtmUserId
                    )
                }
                // Logged before the action runs, so the event is recorded even if the action then
                // throws.
                fa.logEvent("element_click", bundle)
            }
            else -> {
                if (cardName != null) {
                    val valmedex = this.context.applicationContext as Valmedex

                    val fa = valmedex.firebaseAnalytics
                    val bundle = Bundle().apply {
                        putString("card_name", cardName)
                        putString("screen_area", pageName ?: "-")
                        putString("user_id", valmedex.gtmUserId)
                    }
                    fa.logEvent("card_click", bundle)
                }
            }
        }
        // Runs after either branch, also when nothing was logged.
        action.invoke()
    }
}

fun View.onClickDebounce(
    bouncer: DebounceTimer,
    milWait: Long = 750,
    action: () -> Any?,
) {
    this.onClick {
        // Each click is handed to the bouncer with the wait in milliseconds (750 by default), and
        // the bouncer decides whether the action runs.
        bouncer.debounceRunFirst(milWait) {
            action()
        }
    }
}

fun View.onLongClick(onLongClick: () -> Unit) {
    this.setOnLongClickListener {
        onLongClick()
        // Returning false does not consume the long press, so the framework may continue its own
        // handling after the callback, such as a click on release.
        false
    }
}

fun View.showCondition(condition: Boolean, gone: Boolean = true) {
    if (condition) {
        showView()
    } else {
        // With gone true (the default) the view goes GONE and frees its space; with false it goes
        // INVISIBLE and keeps it. Example: showCondition(false, gone = false) gives INVISIBLE.
        if (gone) stashView() else hideView()
    }
}

fun View.isVisible(): Boolean {
    // Only the view's own flag: a VISIBLE view inside a hidden parent still returns true, unlike
    // the isShown check used in isVisibleInScroller.
    return visibility == View.VISIBLE
}

fun View.hideView() {
    visibility = View.INVISIBLE
}

fun <T : View> ArrayList<T>.hideViews() {
    forEach { view -> view.hideView() }
}

fun View?.isVisibleInScroller(viewGroupScroller: ViewGroup): Boolean {
    // A null receiver is allowed and counts as not visible.
    if (this == null) return false
    // isShown also checks every ancestor, so a view in a hidden container is reported as not
    // visible without measuring.
    if (!isShown) return false
    val actualPosition = Rect()
    viewGroupScroller.getHitRect(actualPosition)
    // getLocalVisibleRect writes the view's unclipped part, in its own coordinates, into the same
    // Rect and returns true when any part of the view is not clipped by its parents or the window.
    return this.getLocalVisibleRect(actualPosition)
}

fun View.removeClick() {
    // Only the listener is dropped; the clickable flag stays as it was, so the view may still show
    // press feedback and pass the isClickable check in debounceOrClick.
    this.setOnClickListener(null)
}

fun View.doAnimate(resource: Int) {
    // A view animation from an anim resource: it changes only how the view is drawn, not its real
    // position, alpha or visibility once it ends.
    this.startAnimation(AnimationUtils.loadAnimation(context, resource))
}

fun View.rotateAnimation(
    rotation: Float,
    duration: Long
) {
    val interpolator = OvershootInterpolator()
    // isActivated serves as the toggle: a view not activated turns to the given angle, an
    // activated one turns back to 0. Rotation is absolute, so calls alternate between the two
    // angles. Example: rotateAnimation(45f, 200) twice turns to 45 degrees, then back to 0.
    if (!isActivated) {
        ViewCompat.animate(this)
            .rotation(rotation)
            .withLayer()
            .setDuration(duration)
            .setInterpolator(interpolator)
            .start()
    } else {
        ViewCompat.animate(this)
            .rotation(0f)
            .withLayer()
            .setDuration(duration)
            .setInterpolator(interpolator)
            .start()
    }
    // Flipped right after starting, not at the animation's end, so a call during a running
    // rotation reverses it toward the other angle. Changing activated also updates the view's
    // drawable state.
    isActivated = !isActivated
}

// Side values: 1 left, 2 right, 3 top, 4 bottom, 5 baseline, 6 start, 7 end, 8 circle
fun ConstraintLayout.updateConstraints(
    instructions: List<ConstraintInstructions>,
) {
    val constraintLayout = this
    // clone copies the constraints of every current child, so views not named in the instructions
    // keep their layout when the set is applied.
    val set = ConstraintSet()
    set.clone(constraintLayout)

    // Instructions run in list order on the same set; a later instruction for the same view and
    // side overrides an earlier one.
    instructions.forEach {
        when(it) {
            is ConnectConstraint -> {
                // startID and startSide name the view and side being constrained, endID and
                // endSide the target. Example: startSide 3, endSide 4 and endID b set topToBottom
                // = b, putting the view's top below b's bottom.
                val connectHolderID = it.startID
                val connectFrom = it.startSide
                val connectTo = it.endSide
                val connectWithID = it.endID

                // getParameters creates an entry for an id the set does not hold yet, so the run
                // block below is not skipped for it.
                if (set.getConstraint(connectHolderID) == null) {
                    set.getParameters(connectHolderID)
                }

                set.getConstraint(connectHolderID)?.run {
                    when (connectFrom) {
                        1 -> {
                            when (connectTo) {
                                1 -> {
                                    this.layout.leftToLeft = connectWithID
                                    // -1 is ConstraintSet.UNSET; each side keeps one anchor, so
                                    // setting one target clears the other anchor of that side.
                                    this.layout.leftToRight = -1
                                }

                                2 -> {
                                    this.layout.leftToRight = connectWithID
                                    this.layout.leftToLeft = -1
                                }

                                else -> throw IllegalArgumentException("left to ${sideToString(connectTo)} undefined")
                            }
                        }

                        2 -> {
                            when (connectTo) {
                                1 -> {
                                    this.layout.rightToLeft = connectWithID
                                    this.layout.rightToRight = -1
                                }

                                2 -> {
                                    this.layout.rightToRight = connectWithID
                                    this.layout.rightToLeft = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        3 -> {
                            when (connectTo) {
                                3 -> {
                                    this.layout.topToTop = connectWithID
                                    this.layout.topToBottom = -1
                                    // Top and bottom anchors clear all baseline anchors, and the
                                    // baseline cases clear top and bottom, so the two kinds of
                                    // vertical constraint never coexist on a view.
                                    this.layout.baselineToBaseline = -1
                                    this.layout.baselineToTop = -1
                                    this.layout.baselineToBottom = -1
                                }

                                4 -> {
                                    this.layout.topToBottom = connectWithID
                                    this.layout.topToTop = -1
                                    this.layout.baselineToBaseline = -1
                                    this.layout.baselineToTop = -1
                                    this.layout.baselineToBottom = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        4 -> {
                            when (connectTo) {
                                4 -> {
                                    this.layout.bottomToBottom = connectWithID
                                    this.layout.bottomToTop = -1
                                    this.layout.baselineToBaseline = -1
                                    this.layout.baselineToTop = -1
                                    this.layout.baselineToBottom = -1
                                }

                                3 -> {
                                    this.layout.bottomToTop = connectWithID
                                    this.layout.bottomToBottom = -1
                                    this.layout.baselineToBaseline = -1
                                    this.layout.baselineToTop = -1
                                    this.layout.baselineToBottom = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        5 -> {
                            when (connectTo) {
                                5 -> {
                                    this.layout.baselineToBaseline = connectWithID
                                    this.layout.bottomToBottom = -1
                                    this.layout.bottomToTop = -1
                                    this.layout.topToTop = -1
                                    this.layout.topToBottom = -1
                                }

                                3 -> {
                                    this.layout.baselineToTop = connectWithID
                                    this.layout.bottomToBottom = -1
                                    this.layout.bottomToTop = -1
                                    this.layout.topToTop = -1
                                    this.layout.topToBottom = -1
                                }

                                4 -> {
                                    this.layout.baselineToBottom = connectWithID
                                    this.layout.bottomToBottom = -1
                                    this.layout.bottomToTop = -1
                                    this.layout.topToTop = -1
                                    this.layout.topToBottom = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        // Start and end pair only with start and end, left and right only with
                        // left and right; any other pairing, and side 8, throws
                        // IllegalArgumentException before applyTo, so no instruction of the call
                        // takes effect.
                        6 -> {
                            when (connectTo) {
                                6 -> {
                                    this.layout.startToStart = connectWithID
                                    this.layout.startToEnd = -1
                                }

                                7 -> {
                                    this.layout.startToEnd = connectWithID
                                    this.layout.startToStart = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        7 -> {
                            when (connectTo) {
                                7 -> {
                                    this.layout.endToEnd = connectWithID
                                    this.layout.endToStart = -1
                                }

                                6 -> {
                                    this.layout.endToStart = connectWithID
                                    this.layout.endToEnd = -1
                                }

                                else -> throw IllegalArgumentException("right to ${sideToString(connectTo)} undefined")
                            }
                        }

                        else -> throw IllegalArgumentException("${sideToString(connectFrom)} to ${sideToString(connectTo)} unknown")
                    }
                }
            }
            is DisconnectConstraint -> {
                val connectHolderID = it.startID
                val connectorType = it.startSide

                // Disconnect acts only on views already in the set; an unknown id is skipped
                // without creating an entry.
                if (set.getConstraint(connectHolderID) != null) {
                    set.getConstraint(connectHolderID)?.run {
                        when (connectorType) {
                            1 -> {
                                // Clears both anchors of the side and resets its margin and gone
                                // margin; left and right set the margin to -1, the other sides to
                                // 0.
                                this.layout.leftToRight = -1
                                this.layout.leftToLeft = -1
                                this.layout.leftMargin = -1
                                this.layout.goneLeftMargin = Integer.MIN_VALUE
                            }

                            2 -> {
                                this.layout.rightToRight = -1
                                this.layout.rightToLeft = -1
                                this.layout.rightMargin = -1
                                this.layout.goneRightMargin = Integer.MIN_VALUE
                            }

                            3 -> {
                                this.layout.topToBottom = -1
                                this.layout.topToTop = -1
                                this.layout.topMargin = 0
                                this.layout.goneTopMargin = Integer.MIN_VALUE
                            }

                            4 -> {
                                this.layout.bottomToTop = -1
                                this.layout.bottomToBottom = -1
                                this.layout.bottomMargin = 0
                                this.layout.goneBottomMargin = Integer.MIN_VALUE
                            }

                            5 -> {
                                this.layout.baselineToBaseline = -1
                                this.layout.baselineToTop = -1
                                this.layout.baselineToBottom = -1
                                this.layout.baselineMargin = 0
                                this.layout.goneBaselineMargin = Integer.MIN_VALUE
                            }

                            6 -> {
                                this.layout.startToEnd = -1
                                this.layout.startToStart = -1
                                this.layout.startMargin = 0
                                this.layout.goneStartMargin = Integer.MIN_VALUE
                            }

                            7 -> {
                                this.layout.endToStart = -1
                                this.layout.endToEnd = -1
                                this.layout.endMargin = 0
                                this.layout.goneEndMargin = Integer.MIN_VALUE
                            }

                            8 -> {
                                // Side 8 clears the circular constraint: angle, radius and target.
                                this.layout.circleAngle = -1f
                                this.layout.circleRadius = -1
                                this.layout.circleConstraint = -1
                            }

                            else -> throw IllegalArgumentException("unknown constraint")
                        }
                    }
                }
            }
        }
    }

    // Written back once after all instructions; a throw above leaves the layout unchanged.
    set.applyTo(constraintLayout)
}

// The side names ConstraintSet uses in its messages.
private fun sideToString(side: Int) = when (side) {
    1 -> "left"
    2 -> "right"
    3 -> "top"
    4 -> "bottom"
    5 -> "baseline"
    6 -> "start"
    7 -> "end"
    else -> "undefined"
}

fun View.openKeyboard() {
    // The cast assumes the input method service is available from this view's context.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The input method normally shows only for a view that has focus, so callers usually request
    // focus first.
    imm.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token, so any view in the same window can close the keyboard; a detached
    // view has no token.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A list card's width on bind: the parent's width when stretch is set, otherwise firstWidth, the
 * width the card had when its holder was first bound (its current width when null). Returns that
 * first width, for the holder to keep.
 */
fun View.stretchWidth(stretch: Boolean, firstWidth: Int?): Int {
    val width = firstWidth ?: layoutParams.width
    // Assigning layoutParams back, rather than only changing its width field, requests a new
    // layout so the change shows. Example: a first bind with firstWidth null and width 300 returns
    // 300; with stretch true the card is MATCH_PARENT; a later bind with stretch false and
    // firstWidth 300 restores 300.
    layoutParams = layoutParams.apply { this.width = if (stretch) ViewGroup.LayoutParams.MATCH_PARENT else width }
    return width
}
