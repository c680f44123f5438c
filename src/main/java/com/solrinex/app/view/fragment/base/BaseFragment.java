package com.solrinex.app.view.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of every fragment: inflates getLayoutId() and, once the view exists, calls the hooks that
 * the fragments override, views before events before data, then marks the fragment prepared and
 * calls lazyLoad(). bindToLifecycle() comes from RxFragment.
 */
public abstract class BaseFragment extends RxFragment {
    /** Set once the view exists and every hook has run. */
    protected boolean isPrepared;
    /** The page's user-visible hint, as setUserVisibleHint last gave it. */
    protected boolean isVisible;
    /** For subclasses that load once: set when their first load starts. */
    protected boolean isLoaded;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the view to container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in this fixed order on every view creation, so a later hook may rely on
        // what an earlier one set up.
        initViews(savedInstanceState);
        initView();
        initViews();
        initEvents();
        initListener();
        initListeners();
        init(savedInstanceState);
        initData(savedInstanceState);
        initWebView(savedInstanceState);
        // isPrepared is set after every hook and before lazyLoad, so lazyLoad can test it.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, and lazyLoad may also run a second time from
        // onViewCreated. Subclasses check isPrepared, isVisible and isLoaded before loading.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initEvents() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWebView(Bundle savedInstanceState) {
    }

    protected void lazyLoad() {
    }

    protected void hideLoading() {
    }

    protected void clearViewCache() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = getView();
        // Null before the view is created or after it is destroyed. T is unchecked, so a wrong
        // type fails where the result is used.
        return view == null ? null : (T) view.findViewById(id);
    }

    protected void navigateTo(Class<? extends Activity> target, Bundle bundle) {
        Intent intent = new Intent(getActivity(), target);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
