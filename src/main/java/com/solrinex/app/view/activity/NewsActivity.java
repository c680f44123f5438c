/*
 * Shows a NewsFragment in the shared activity_common_fragment layout and sets up the QMUITopBar.
 * It hands the literal 资讯 to the bar's a(), and a click on the view returned by b() closes the
 * activity through finish(). Both top bar calls go through findView, which caches lookups by id.
 */
package com.solrinex.app.view.activity;

import android.os.Bundle;
import android.view.View;

import com.biweitiy_ti_132.R;
import com.solrinex.app.LotteryResourceIds;
import com.solrinex.app.view.activity.base.BaseActivity;
import com.solrinex.app.view.fragment.NewsFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

public final class NewsActivity extends BaseActivity {
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    @Override
    public View findView(int id) {

        // The cache is created lazily and never cleared, so found views stay referenced for the
        // activity's life. A null lookup is stored as well, yet it still reads as a miss, so an
        // absent id is searched again on each call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        switchFragment(new NewsFragment(), R.id.flContent);
    }

    @Override
    protected void initData() {
        ((QMUITopBar) findView(LotteryResourceIds.Id.topBar)).b().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((QMUITopBar) findView(LotteryResourceIds.Id.topBar)).a("资讯");
    }
}
