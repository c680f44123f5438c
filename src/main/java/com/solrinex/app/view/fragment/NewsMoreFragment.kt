/*
 * Builds a tabbed news screen with one NewsFragment page per category type in a ViewPager, linked
 * to a scrollable QMUI tab segment. All pages are created up front in initView and handed to
 * MyPagerAdapter. The tabs are added from titles and then bound to the pager.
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

class NewsMoreFragment : BaseFragment() {

    override fun initData(data: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initView() {

        val titles = arrayOf("大乐透", "双色球", "福彩3D", "数字排列", "竞足")
        // Parallel to titles: tab i shows titles[i] and page i loads category types[i], so both
        // arrays need the same length and order.
        val types = arrayOf("6", "7", "27", "28", "2")

        // The capacity is preset to the number of pages.
        val fragmentList = ArrayList<Fragment>(types.size)

        types.forEach {
            fragmentList.add(NewsFragment.newInstance(it))
        }

        for (title in titles) {
            val tab = QMUITabSegment.Tab(title)
            tabSegment.addTab(tab)
        }

        // MyPagerAdapter has no page titles, so the tab labels come only from the tabs added
        // above.
        vpContent.adapter = MyPagerAdapter(childFragmentManager, fragmentList)
        // With five titles, the limit is 4, so every page stays loaded and swiping back does not
        // rebuild a page or trigger a new load.
        vpContent.offscreenPageLimit = titles.size - 1

        //标签间距与左右内边距
        val itemSpace = QMUIDisplayHelper.dp2px(context, 16)

        tabSegment.setHasIndicator(true)
        tabSegment.mode = QMUITabSegment.MODE_SCROLLABLE
        tabSegment.setItemSpaceInScrollMode(itemSpace)
        tabSegment.setupWithViewPager(vpContent, false)


        // The same itemSpace is used as side padding, so the first and last tabs sit as far from
        // the edges as tabs sit from each other.
        tabSegment.setPadding(itemSpace, 0, itemSpace, 0)
    }

    // getItem returns the fragments built in advance, in the same order as the types array.
    inner class MyPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

    }

    override fun getLayoutId(): Int = R.layout.fragment_news_more
}
