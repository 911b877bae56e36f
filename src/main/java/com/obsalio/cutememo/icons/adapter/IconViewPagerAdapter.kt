/*
 * Supplies ViewPager pages, one per background icon theme from BgIconRepository, each holding a
 * four-column grid of that theme's icons. The adapter registers itself as the click listener of
 * every grid and forwards each tap to the listener passed in. Callers therefore receive icon
 * clicks from all pages through one callback. Each page key is the inflated root view itself,
 * which isViewFromObject compares by identity.
 */
package com.obsalio.cutememo.icons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.obsalio.cutememo.databinding.IconViewpagerBinding
import com.obsalio.cutememo.model.bgicon.BgIconParser
import com.obsalio.cutememo.model.bgicon.BgIconRepository

class IconViewPagerAdapter(
    private val context: Context?,
    private val listener: BgIconsGridAdapter.OnClickBgIconGridAdapterListener
) : PagerAdapter(), BgIconsGridAdapter.OnClickBgIconGridAdapterListener{

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Reassigned on every instantiateItem call, so it always refers to the grid adapter of the
     * most recently created page.
     */
    private lateinit var bgiconAdapter : BgIconsGridAdapter

    // Set by IconViewPagerAdapter_ViewBinding; the pages read their grids from binding.
    @JvmField var recyclerviewIcons: RecyclerView? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = IconViewpagerBinding.inflate(layoutInflater, container, false)
        // With nested scrolling off, the grid does not dispatch nested scroll events to its
        // parents.
        binding.recyclerviewIconsIconViewPager.setHasFixedSize(true)
        binding.recyclerviewIconsIconViewPager.isNestedScrollingEnabled = false
        binding.recyclerviewIconsIconViewPager.layoutManager = GridLayoutManager(context, 4)
        bgiconAdapter = BgIconsGridAdapter(this)
        binding.recyclerviewIconsIconViewPager.adapter = bgiconAdapter

        val bgIconThemeParser = BgIconRepository.getBgIconThemeList()[position]
        // A theme without a name leaves its grid empty, because getItemCount reports 0 for a null
        // list.
        bgIconThemeParser.name?.let {
            bgiconAdapter.list = BgIconRepository.getBgIcon(it)
        }

        // PagerAdapter expects the page to be added to the container here. The same root view is
        // returned as the page key.
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return BgIconRepository.getBgIconThemeList().size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun onClickItemBgIconGrid(parser: BgIconParser) {
        listener.onClickItemBgIconGrid(parser)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged,
        // so each page is rebuilt from the repository.
        return POSITION_NONE
    }
}
