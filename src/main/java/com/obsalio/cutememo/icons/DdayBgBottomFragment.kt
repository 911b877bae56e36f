/*
 * The D-day editor's bottom bar. It forces the DDAY layout, adds a text colour palette panel
 * beside the themes panel, adds a delete button, and reports their use to an OnDdayPrefListener
 * set by the host. Each bar button first asks the host to hide the keyboard, then acts after a 100
 * ms coroutine delay on the fragment's lifecycle scope. The chosen colour is kept in
 * pendingTextColor, whether it comes from the palette or from syncWithDdayPreferences.
 */
package com.obsalio.cutememo.icons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obsalio.cutememo.databinding.DdayBgIconBottomFragmentBinding
import com.obsalio.cutememo.databinding.IncludeTextcolorPaletteBottomFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The D-day editor's bottom bar: the themes panel, the text colour panel and the delete button.
 */
class DdayBgBottomFragment : BgBottomFragment() {

    /**
     * Null until the host sets it; every call goes through ?., so taps before then are ignored.
     */
    internal var onDdayPrefListener: OnDdayPrefListener? = null

    interface OnDdayPrefListener {
        fun hideKeyboardFromBottom()
        fun onClickDelete()
        fun onSelectTextColor(color: Int)
        fun onClickTextColor()
    }

    private lateinit var bindingTextColor: IncludeTextcolorPaletteBottomFragmentBinding
    private var textColorPaletteController: TextColorPaletteController? = null
    /**
     * The last known text colour, so the palette shows it when it is built later.
     */
    private var pendingTextColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateView, so the base class's stored type is DDAY as well; onCreateView
        // also passes DDAY explicitly.
        setBgBottomType(BgBottomType.DDAY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState, BgBottomType.DDAY)
        // Taken right after inflation because the binding exists only from this point; as a
        // lateinit, reading it earlier throws.
        bindingTextColor = (getBinding() as DdayBgIconBottomFragmentBinding).includedLayoutTextcolor
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindingDday = getBinding() as DdayBgIconBottomFragmentBinding

        bindingDday.bgIconDdayBottom.setOnClickListener {
            onDdayPrefListener?.hideKeyboardFromBottom()
            // The menu shows once the keyboard has gone.
            lifecycleScope.launch {
                // 100 ms is the wait allowed for the keyboard to close. The job is cancelled if
                // the fragment is destroyed before it runs.
                delay(100)
                showBottomMenus(0)
            }
        }

        bindingDday.textColorDdayBottom.setOnClickListener {
            onDdayPrefListener?.hideKeyboardFromBottom()
            lifecycleScope.launch {
                delay(100)
                showBottomMenus(1)
            }
        }

        // Delete is delayed the same way, so the keyboard is gone before the host reacts.
        bindingDday.deleteDdayBottom.setOnClickListener {
            onDdayPrefListener?.hideKeyboardFromBottom()
            lifecycleScope.launch {
                delay(100)
                onDdayPrefListener?.onClickDelete()
            }
        }

        // Built after the view exists so the palette goes into this view's colour container.
        // render shows any colour stored before now.
        textColorPaletteController = TextColorPaletteController(
            requireContext(), bindingTextColor.colorCircleContainer, null,
            { color ->
                pendingTextColor = color
                // The palette's pick is stored first, so a later rebuilt palette reselects it.
                onDdayPrefListener?.onSelectTextColor(color)
            },
            {
                onDdayPrefListener?.onClickTextColor()
            }
        ).apply { render(pendingTextColor) }
    }

    /**
     * 0 shows the theme panel and 1 the text colour panel, hiding the other.
     */
    fun showBottomMenus(type: Int) {
        // Any other value does nothing. Worked case: calling showBottomMenus(0) twice closes the
        // area on the second call, while the theme panel stays set visible inside it.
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
     * Before the palette exists the colour is only kept; the palette shows it when built.
     */
    fun syncWithDdayPreferences(textColor: Int) {
        pendingTextColor = textColor
        textColorPaletteController?.updateSelection(textColor)
    }

    fun showFunctionsFromKeyboard() {
        val bindingDday = getBinding() as DdayBgIconBottomFragmentBinding
        // Brings back the bar's button row and clears any open panel together with its button
        // mark.
        bindingDday.layoutBottomDdayBottom.visibility = View.VISIBLE
        // Skips hide when both panels are already gone.
        if (bindingTextColor.bg.visibility != View.GONE || bindingThemes.bg.visibility != View.GONE) {
            bindingTextColor.bg.visibility = View.GONE
            bindingThemes.bg.visibility = View.GONE
            bottomMenuController.hide()
        }
        bindingDday.bottomLayoutDdayBottom.requestLayout()
    }

    fun setOnDdayPrefListener(listener: OnDdayPrefListener) {
        this.onDdayPrefListener = listener
    }
}
