/*
 * Builds the home screen: a bottom tab bar linked to a view pager fed from a fixed fragment list,
 * where selecting a tab retitles the top bar. All setup runs in initData, and titles, iconResIds
 * and fragments line up by index.
 */
package com.solrinex.app.view.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import com.biweitiy_ti_132.R
import com.solrinex.app.view.activity.base.BaseActivity
import com.solrinex.app.view.fragment.TuShuoMoreFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITabSegment
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.a

class MainActivity : BaseActivity() {

    /**
     * Its size sets how many tabs the loop adds.
     */
    private val titles = arrayOf("晨星竞技")
    private val iconResIds = intArrayOf(R.drawable.icon_tab_home, R.drawable.icon_tab_caibao)
    private val fragments = ArrayList<Fragment>()
    /**
     * Zero means no press yet, so the first back press always warns instead of exiting.
     */
    private var lastBackPressTime = 0L

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews(savedInstanceState: Bundle?) {
        // 布局初始化在 initData 中完成
    }

    override fun initData() {
        tabNavigation.setDefaultNormalColor(resources.getColor(R.color.color_757575))
        tabNavigation.setDefaultSelectedColor(resources.getColor(R.color.colorAccent))
        tabNavigation.a(object : QMUITabSegment.d {
            override fun a(index: Int) {
                // Looks up by tab index, so each tab needs an entry in titles.
                topBar.a(titles[index])
            }

            override fun b(index: Int) = Unit
            override fun c(index: Int) = Unit
            override fun d(index: Int) = Unit
        })

        fragments.add(TuShuoMoreFragment())

        val adapter = MyPagerAdapter(supportFragmentManager, fragments)
        // With the single fragment here this is 1 - 1 = 0.
        vpContent.offscreenPageLimit = fragments.size - 1
        vpContent.adapter = adapter

        for (i in titles.indices) {
            // Icons are bounded to a 25dp square, and one drawable object serves both states.
            val size = QMUIDisplayHelper.dp2px(this, 25)
            val normalDrawable = ContextCompat.getDrawable(this, iconResIds[i])
            normalDrawable?.setBounds(0, 0, size, size)
            val selectedDrawable = normalDrawable
            val item = QMUITabSegment.Tab(
                selectedDrawable,
                normalDrawable,
                titles[i],
                true,
                false
            )
            tabNavigation.addTab(item)
        }

        tabNavigation.a(0)
        tabNavigation.b()
        tabNavigation.setupWithViewPager(vpContent, false)
    }

    override fun onBackPressed() {
        // Presses at 10000 and 11500 ms differ by 1500, not over 2000, so the app exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            a.a(this, "再点一次退出！")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
            // Normal back handling runs first, then the process ends with status 0.
            System.exit(0)
        }
    }

    /**
     * Page order is the list order.
     */
    inner class MyPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
