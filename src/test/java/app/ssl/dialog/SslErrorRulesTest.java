package app.ssl.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.widget.TextView;

import app.push.dispatch.PushActions;

import ads.nativecore.base.StringIds;
import ads.nativecore.base.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SslErrorRulesTest {
    private final List<String> answers = new ArrayList<>();

    /** Each kind of certificate problem has its own message; one the page does not know has none. */
    @Test
    public void errorPageNamesTheProblem() {
        assertEquals(text(StringIds.ssl_expired), message(SslError.SSL_EXPIRED));
        assertEquals(text(StringIds.ssl_idmismatch), message(SslError.SSL_IDMISMATCH));
        assertEquals(text(StringIds.ssl_date_invalid), message(SslError.SSL_DATE_INVALID));
        assertEquals(text(StringIds.ssl_invalid), message(SslError.SSL_NOTYETVALID));
        assertEquals("", message(99));
    }

    /**
     * Back on the certificate details returns to the error page without answering; back on the error page cancels
     * the load, once: leaving the page afterwards does not answer again.
     */
    @Test
    public void backStepsOutOfTheDetailsThenCancelsOnce() {
        ActivityController<SslDialogActivity> controller =
                Robolectric.buildActivity(SslDialogActivity.class, ask(SslError.SSL_UNTRUSTED)).setup();
        SslDialogActivity page = controller.get();
        page.findViewById(ViewIds.btn_show_certificate).performClick();
        page.onBackPressed();
        assertTrue(page.findViewById(ViewIds.error_info) != null);
        assertFalse(page.isFinishing());
        assertTrue(answers.isEmpty());

        page.onBackPressed();
        controller.pause();
        assertEquals("[cancel]", answers.toString());
        assertTrue(page.isFinishing());
    }

    private String message(int problem) {
        SslDialogActivity page = Robolectric.buildActivity(SslDialogActivity.class, ask(problem)).setup().get();
        return ((TextView) page.findViewById(ViewIds.error_info)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A pushed link's page meets a certificate problem; the intent of the SSL page it opens. */
    private Intent ask(int problem) {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.invalid/offer";
        PushActions.openActivity(app, url);
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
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
        shadowOf(browser.contentView).getWebViewClient().onReceivedSslError(browser.contentView, handler,
                new SslError(problem, certificate, url));
        return shadowOf(browser).getNextStartedActivity();
    }
}
