/*
 * Shows a full-screen, translucent tutorial dialog with a title, a message, up to three buttons
 * and an optional highlighted region. The companion show packs the texts and the highlight's
 * screen-space edges into the argument bundle, attaches callbacks and shows the dialog. onCreate
 * rebuilds the highlight rectangle from the arguments on first creation, or from saved state after
 * recreation. Once the view is laid out, a posted task converts that rectangle into
 * root-view-local coordinates for the highlight view and moves accessibility focus to the card.
 * The callbacks are held only in a field and never written to saved state, so after recreation
 * button taps only dismiss until setCallbacks is called again.
 */
package com.obsalio.cutememo.tutorial

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.obsalio.cutememo.R

class TutorialOverlayFragment : DialogFragment() {

    /**
     * Screen-space edges and corner radius supplied to show; they are flattened into separate
     * float arguments rather than stored as one object.
     */
    data class HighlightCoordinates(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
        val cornerRadius: Float
    )

    /**
     * One method per button; each button calls its method first and then dismisses the dialog.
     */
    interface Callbacks {
        fun onPrimary()
        fun onSecondary()
        fun onSkip()
    }

    private var callbacks: Callbacks? = null
    private lateinit var highlightView: TutorialHighlightOverlayView
    private lateinit var titleView: View
    private lateinit var messageView: View
    private lateinit var primaryButton: MaterialButton
    private lateinit var secondaryButton: MaterialButton
    private lateinit var skipButton: MaterialButton
    /**
     * Kept in screen coordinates and converted only after layout, when the root view's on-screen
     * position is known; null means no highlight.
     */
    private var highlightRectScreen: RectF? = null
    private var highlightRadius: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless translucent style, together with the full-size transparent window set in
        // onStart, lets the overlay cover the whole screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Back presses and outside taps do not close the dialog, so only the buttons can dismiss
        // it.
        isCancelable = false

        if (savedInstanceState == null) {
            val args = arguments
            // The explicit flag tells "no highlight" apart from a rectangle at 0,0, because
            // getFloat returns 0 for missing keys.
            highlightRectScreen = if (args != null && args.getBoolean(ARG_HAS_HIGHLIGHT, false)) {
                RectF(
                    args.getFloat(ARG_HIGHLIGHT_LEFT),
                    args.getFloat(ARG_HIGHLIGHT_TOP),
                    args.getFloat(ARG_HIGHLIGHT_RIGHT),
                    args.getFloat(ARG_HIGHLIGHT_BOTTOM)
                ).also {
                    // The radius is read only when a highlight exists; otherwise it stays 0f.
                    highlightRadius = args.getFloat(ARG_HIGHLIGHT_RADIUS)
                }
            } else {
                null
            }
        } else {
            // When there was no highlight, onSaveInstanceState wrote no rectangle, so this yields
            // null and keeps the no-highlight case.
            highlightRectScreen = savedInstanceState.getParcelable(KEY_HIGHLIGHT_RECT)
            highlightRadius = savedInstanceState.getFloat(KEY_HIGHLIGHT_RADIUS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_tutorial_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        highlightView = view.findViewById(R.id.highlightOverlay)
        titleView = view.findViewById(R.id.tutorialTitle)
        messageView = view.findViewById(R.id.tutorialMessage)
        primaryButton = view.findViewById(R.id.tutorialPrimaryButton)
        secondaryButton = view.findViewById(R.id.tutorialSecondaryButton)
        skipButton = view.findViewById(R.id.tutorialSkipButton)

        // show always sets arguments, so this only throws if the fragment is created some other
        // way.
        val args = requireArguments()
        (titleView as? TextView)?.text = args.getString(ARG_TITLE) ?: ""
        (messageView as? TextView)?.text = args.getString(ARG_MESSAGE) ?: ""
        // The primary label gets no blank check, so the primary button is always shown.
        primaryButton.text = args.getString(ARG_PRIMARY)
        primaryButton.setOnClickListener {
            callbacks?.onPrimary()
            dismissAllowingStateLoss()
        }

        val secondaryText = args.getString(ARG_SECONDARY)
        // A null or blank label hides the button and leaves it without a click listener; the same
        // rule applies to skip below.
        if (secondaryText.isNullOrBlank()) {
            secondaryButton.visibility = View.GONE
        } else {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = secondaryText
            secondaryButton.setOnClickListener {
                callbacks?.onSecondary()
                dismissAllowingStateLoss()
            }
        }

        val skipText = args.getString(ARG_SKIP)
        if (skipText.isNullOrBlank()) {
            skipButton.visibility = View.GONE
        } else {
            skipButton.visibility = View.VISIBLE
            skipButton.text = skipText
            skipButton.setOnClickListener {
                callbacks?.onSkip()
                dismissAllowingStateLoss()
            }
        }

        // Posting defers the work until after layout, so getLocationOnScreen reports the dialog
        // window's final position.
        view.post {
            resolveHighlightRect(view)
            val card = view.findViewById<View>(R.id.tutorialCard)
            // Sending a focus event and requesting focus make screen readers start on the tutorial
            // card.
            card.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            card.requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // This runs in onStart because the dialog window exists by then; the window fills the
            // screen so that highlight coordinates line up with the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The rectangle is saved only when present, while the radius is always saved, matching how
        // onCreate restores them.
        highlightRectScreen?.let { outState.putParcelable(KEY_HIGHLIGHT_RECT, it) }
        outState.putFloat(KEY_HIGHLIGHT_RADIUS, highlightRadius)
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    // Converts the stored screen-space highlight into coordinates local to the root view.
    private fun resolveHighlightRect(rootView: View) {
        // With no highlight, the overlay is cleared explicitly, passing a radius of 0f.
        val screenRect = highlightRectScreen ?: run {
            highlightView.setHighlight(null, 0f)
            return
        }

        val location = IntArray(2)
        rootView.getLocationOnScreen(location)
        // Example: a screen rectangle with left 100 and top 400, inside a root view at screen
        // position (0, 80), becomes local left 100 and top 320.
        val relative = RectF(
            screenRect.left - location[0],
            screenRect.top - location[1],
            screenRect.right - location[0],
            screenRect.bottom - location[1]
        )
        highlightView.setHighlight(relative, highlightRadius)
    }

    companion object {
        private const val TAG = "TutorialOverlayFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_PRIMARY = "primary"
        private const val ARG_SECONDARY = "secondary"
        private const val ARG_SKIP = "skip"
        private const val ARG_HAS_HIGHLIGHT = "has_highlight"
        private const val ARG_HIGHLIGHT_LEFT = "highlight_left"
        private const val ARG_HIGHLIGHT_TOP = "highlight_top"
        private const val ARG_HIGHLIGHT_RIGHT = "highlight_right"
        private const val ARG_HIGHLIGHT_BOTTOM = "highlight_bottom"
        private const val ARG_HIGHLIGHT_RADIUS = "highlight_radius"
        private const val KEY_HIGHLIGHT_RECT = "key_highlight_rect"
        private const val KEY_HIGHLIGHT_RADIUS = "key_highlight_radius"

        /**
         * Creates, configures and shows the overlay in one call and returns the instance; a null
         * secondary or skip label hides that button.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            primary: String,
            secondary: String?,
            skip: String?,
            highlight: HighlightCoordinates?,
            callbacks: Callbacks
        ): TutorialOverlayFragment {
            val fragment = TutorialOverlayFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_PRIMARY, primary)
                putString(ARG_SECONDARY, secondary)
                putString(ARG_SKIP, skip)
                if (highlight != null) {
                    putBoolean(ARG_HAS_HIGHLIGHT, true)
                    putFloat(ARG_HIGHLIGHT_LEFT, highlight.left)
                    putFloat(ARG_HIGHLIGHT_TOP, highlight.top)
                    putFloat(ARG_HIGHLIGHT_RIGHT, highlight.right)
                    putFloat(ARG_HIGHLIGHT_BOTTOM, highlight.bottom)
                    putFloat(ARG_HIGHLIGHT_RADIUS, highlight.cornerRadius)
                } else {
                    putBoolean(ARG_HAS_HIGHLIGHT, false)
                }
            }
            fragment.arguments = args
            // Callbacks are attached before show, so they are in place before any button can be
            // tapped.
            fragment.setCallbacks(callbacks)
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }
}
