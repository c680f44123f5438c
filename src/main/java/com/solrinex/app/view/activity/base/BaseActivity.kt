/*
 * Base for screens that, inside onCreate, set their layout, build a loading dialog and then run
 * initData and initViews in that order. It also caches view lookups per id, swaps fragments in one
 * container and starts other activities with optional extras.
 */
package com.solrinex.app.view.activity.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.HashMap

abstract class BaseActivity : RxBaseActivity() {


    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews(savedInstanceState: Bundle?)

    private var loadingDialog: QMUITipDialog? = null
    private var currentFragment: Fragment? = null
    /**
     * A subclass that overrides findView, such as WelcomeActivity, leaves this cache unused.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun <T : View> findView(id: Int): T? {
        if(viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if(view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T?
    }

    protected fun switchFragment(fragment: Fragment, layout: Int) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        // Passing the current fragment again changes nothing. The first fragment is only added;
        // each later one hides the current fragment and is either added on first use or shown
        // again, so every fragment stays alive with its views. commitAllowingStateLoss also runs
        // after the state is saved, and the change can then be lost on restore.
        if (fragment !== this.currentFragment) {
            if (this.currentFragment == null) {
                ft.add(layout, fragment).commitAllowingStateLoss()
                this.currentFragment = fragment
                return
            } else if (!fragment.isAdded) {
                ft.hide(this.currentFragment!!).add(layout, fragment).commitAllowingStateLoss()
            } else {
                ft.hide(this.currentFragment!!).show(fragment).commitAllowingStateLoss()
            }
        }

        this.currentFragment = fragment
    }

    protected fun navigateTo(target: Class<out Activity>) {
        navigateTo(target, null)
    }

    protected fun navigateTo(target: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(this, target)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    protected abstract fun initData()

    fun getLoadingDialog(): QMUITipDialog? {
        return this.loadingDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before initData and initViews so both can find views; getLoadingDialog
        // returns null until this point.
        setContentView(getLayoutId())
        loadingDialog = QMUITipDialog.Builder(this).setIconType(1).setTipWord("正在加载").create()
        initData()
        initViews(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Returns true for every item, so none is passed on to super.
        return true
    }
}
