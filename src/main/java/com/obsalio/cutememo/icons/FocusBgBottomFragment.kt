/*
 * Drives the focus-mode bottom bar on top of BgBottomFragment, which builds the layout as type
 * FOCUS and exposes the binding, the themes panel and the menu controller used here. onCreateView
 * captures the text-color panel binding, and onViewCreated wires three buttons and builds the
 * palette. Each button first asks the listener to hide the keyboard, then acts 100 ms later.
 * Chosen colors go to the listener. The host pushes colors back through syncWithFocusPreferences
 * and restores the bar through showFunctionsFromKeyboard.
 */
package com.obsalio.cutememo.icons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obsalio.cutememo.databinding.FocusBgIconBottomFragmentBinding
import com.obsalio.cutememo.databinding.IncludeTextcolorPaletteBottomFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FocusBgBottomFragment : BgBottomFragment() {

    internal var onFocusPrefListener: OnFocusPrefListener? = null

    interface OnFocusPrefListener {
        fun hideKeyboardFromBottom()
        fun onClickDelete()
        fun onSelectTextColor(color: Int)
        fun onClickTextColor()
    }

    private lateinit var bindingTextColor: IncludeTextcolorPaletteBottomFragmentBinding
    private var textColorPaletteController: TextColorPaletteController? = null
    /**
     * Stays null until a palette tap or syncWithFocusPreferences sets it, so a palette built later
     * renders the latest color.
     */
    private var pendingTextColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBgBottomType(BgBottomType.FOCUS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState, BgBottomType.FOCUS)
        val b = getBinding() as FocusBgIconBottomFragmentBinding
        // Must be set here, before onViewCreated, showBottomMenus and showFunctionsFromKeyboard
        // read this lateinit field; reading it earlier throws.
        bindingTextColor = b.includedLayoutTextcolor
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingFocus = getBinding() as FocusBgIconBottomFragmentBinding

        bindingFocus.bgIconFocusBottom.setOnClickListener {
            onFocusPrefListener?.hideKeyboardFromBottom()
            // Runs in lifecycleScope, so the delayed step is cancelled if the view's owner is
            // destroyed within the 100 ms.
            lifecycleScope.launch {
                delay(100)
                showBottomMenus(0)
            }
        }

        bindingFocus.textColorFocusBottom.setOnClickListener {
            onFocusPrefListener?.hideKeyboardFromBottom()
            lifecycleScope.launch {
                delay(100)
                showBottomMenus(1)
            }
        }

        bindingFocus.deleteFocusBottom.setOnClickListener {
            onFocusPrefListener?.hideKeyboardFromBottom()
            lifecycleScope.launch {
                delay(100)
                onFocusPrefListener?.onClickDelete()
            }
        }

        setupTextColorPalette(bindingFocus)
    }

    private fun setupTextColorPalette(bindingFocus: FocusBgIconBottomFragmentBinding) {
        textColorPaletteController = TextColorPaletteController(
            requireContext(), bindingTextColor.colorCircleContainer, null,
            { color ->
                pendingTextColor = color
                onFocusPrefListener?.onSelectTextColor(color)
            },
            {
                onFocusPrefListener?.onClickTextColor()
            }
        ).apply { render(pendingTextColor) }
    }

    /**
     * Type 0 opens the themes panel and 1 the text-color panel, each hiding the other; any other
     * value changes nothing.
     */
    private fun showBottomMenus(type: Int) {
        when (type) {
            0 -> {
                toggleThemeBottomMenus(0)
                bindingThemes.bg.visibility = View.VISIBLE
                bindingTextColor.bg.visibility = View.GONE
            }

            1 -> {
                toggleThemeBottomMenus(1)
                bindingTextColor.bg.visibility = View.VISIBLE
                bindingThemes.bg.visibility = View.GONE
            }
        }
    }

    /**
     * If this runs before onViewCreated, the controller is still null, so only pendingTextColor is
     * stored and rendered at setup.
     */
    fun syncWithFocusPreferences(textColor: Int) {
        pendingTextColor = textColor
        textColorPaletteController?.updateSelection(textColor)
    }

    fun showFunctionsFromKeyboard() {

        val bindingFocus = getBinding() as FocusBgIconBottomFragmentBinding

        bindingFocus.layoutBottomFocusBottom.visibility = View.VISIBLE

        // The panels are hidden and bottomMenuController.hide() is called only when at least one
        // panel is visible.
        if (bindingTextColor.bg.visibility != View.GONE || bindingThemes.bg.visibility != View.GONE) {
            bindingTextColor.bg.visibility = View.GONE
            bindingThemes.bg.visibility = View.GONE
            bottomMenuController.hide()
        }
        bindingFocus.bottomLayoutFocusBottom.requestLayout()
    }

    /**
     * Until this is called, all listener calls are skipped, but menu switching still works.
     */
    fun setOnFocusPrefListener(listener: OnFocusPrefListener) {
        this.onFocusPrefListener = listener
    }
}
