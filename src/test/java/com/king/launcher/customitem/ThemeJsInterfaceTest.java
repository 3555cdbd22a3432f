package com.king.launcher.customitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.push.dispatch.PushActions;
import app.ssl.dialog.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ThemeJsInterfaceTest {
    /** A page opened from a push asks, through the app's JavaScript bridge, to open another page: the browser loads it. */
    @Test
    public void pageOpensAnotherPageThroughTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushActions.openActivity(app, "https://example.com/a");
        Intent started = shadowOf(app).getNextStartedActivity();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf(find(browser.getWindow().getDecorView()));
        assertEquals("https://example.com/a", web.getLastLoadedUrl());

        ThemeJsInterface bridge = (ThemeJsInterface) web.getJavascriptInterface(ThemeJsInterface.THEME_INFO);
        bridge.setOpenURL("https://example.com/b");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://example.com/b", web.getLastLoadedUrl());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
