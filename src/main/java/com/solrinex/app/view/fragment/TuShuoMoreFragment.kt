/*
 * Hosts a scrollable tab bar over a view pager, with one TuShuoFragment page per category. All
 * setup happens in initEvents. Six labels and six URLs are paired by index, each URL becomes a
 * page fragment, and the tab segment is bound to the pager so tabs and pages stay in step.
 */
package com.solrinex.app.view.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.biweitiy_ti_132.R
import com.solrinex.app.view.fragment.base.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import kotlinx.android.synthetic.main.fragment_news_more.*

class TuShuoMoreFragment : BaseFragment() {

    override fun getLayoutId(): Int
            = R.layout.fragment_news_more

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initEvents() {
        val tabs = arrayOf("英超", "国内足球", "西甲", "国际足球", "NBA", "国内篮球")
        // Must keep the same length and order as tabs, because page i is shown under tab label i.
        val urls = arrayOf("https://vipc.cn/sport/football-gbr-01"
                , "https://vipc.cn/sport/football-chn"
                , "https://vipc.cn/sport/football-esp-01"
                , "https://vipc.cn/sport/football-global"
                , "https://vipc.cn/sport/basketball-nba"
                , "https://vipc.cn/sport/basketball-cba")
        val fragments = urls.map { TuShuoFragment.newInstance(it) }

        tabs.forEach { tab -> tabSegment.addTab(QMUITabSegment.Tab(tab)) }

        vpContent.adapter = MyPagerAdapter(childFragmentManager, fragments)
        // With six pages this keeps all five other pages attached rather than destroying them
        // while they are off screen.
        vpContent.offscreenPageLimit = tabs.size - 1

        val itemSpaceInScrollMode: Int = QMUIDisplayHelper.dp2px(context, 16)
        tabSegment.setHasIndicator(true)
        tabSegment.mode = QMUITabSegment.MODE_SCROLLABLE

        tabSegment.setItemSpaceInScrollMode(itemSpaceInScrollMode)
        // The tabs were added by hand above, and the pager adapter supplies no page titles.
        tabSegment.setupWithViewPager(vpContent, false)
        tabSegment.setPadding(itemSpaceInScrollMode, 0, itemSpaceInScrollMode, 0)
    }

    override fun lazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // getItem returns prebuilt fragments from the list instead of creating new ones, and position
    // indexes that list directly.
    inner class MyPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int
                = fragments.size

        override fun getItem(position: Int): Fragment
                = fragments[position]
    }
}
