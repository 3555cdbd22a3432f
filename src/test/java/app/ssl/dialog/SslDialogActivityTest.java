package app.ssl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;

import app.push.dispatch.PushActions;

import ads.nativecore.base.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SslDialogActivityTest {
    /** A pushed link's page meets a bad certificate: the SSL page shows its details and "continue" lets the load go on. */
    @Test
    public void sslErrorOfAPushedPageIsShownAndContinueProceeds() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.invalid/offer";
        PushActions.openActivity(app, url);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, opened).setup().get();
        assertEquals(url, shadowOf(browser.contentView).getLastLoadedUrl());

        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        @SuppressWarnings("deprecation")
        SslCertificate certificate = new SslCertificate("CN=example.invalid, O=Example", "CN=Test CA, O=Test",
                new Date(0L), new Date(4102444800000L));
        SslError error = new SslError(SslError.SSL_UNTRUSTED, certificate, url);
        shadowOf(browser.contentView).getWebViewClient().onReceivedSslError(browser.contentView, handler, error);
        Intent asked = shadowOf(browser).getNextStartedActivity();
        assertEquals(SslDialogActivity.class.getName(), asked.getComponent().getClassName());

        SslDialogActivity page = Robolectric.buildActivity(SslDialogActivity.class, asked).setup().get();
        page.findViewById(ViewIds.btn_show_certificate).performClick();
        assertTrue(((ViewGroup) page.findViewById(ViewIds.layout_issued_to)).getChildCount() > 0);
        page.findViewById(ViewIds.btn_confirm).performClick();
        page.findViewById(ViewIds.btn_continue).performClick();
        assertEquals("[proceed]", answers.toString());
        assertTrue(page.isFinishing());
    }
}
