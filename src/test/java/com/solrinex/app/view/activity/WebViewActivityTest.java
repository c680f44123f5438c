/*
 * Checks that WebViewActivity loads the home URL read from the CheckBean passed under the "bean"
 * extra.
 */
package com.solrinex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.biweitiy_ti_132.R;
import com.solrinex.app.AppTest;
import com.solrinex.app.data.bean.CheckBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivityTest extends AppTest {

    @Test
    public void showsTheBeansHomeUrl() {
        CheckBean bean = new CheckBean();
        // homeurl lives on the nested DataBean, so that bean has to be set before the URL can be.
        bean.setData(new CheckBean.DataBean());
        bean.getData().setHomeurl("https://vipc.cn/football");
        WebViewActivity activity = start(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("bean", bean));
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://vipc.cn/football", shadowOf(webView).getLastLoadedUrl());
    }
}
