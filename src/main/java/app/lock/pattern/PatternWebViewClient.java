package app.lock.pattern;

import app.net.task.PageCache;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class PatternWebViewClient extends WebViewClient {
    final WebPageActivity owner;

    PatternWebViewClient(WebPageActivity webPageActivity) {
        this.owner = webPageActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (l1Illll1ll.IlIll11lI1(332823432L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            Uri uri = Uri.parse(url);
            if (StringDecoder.decode(new byte[]{}).equals(uri.getScheme())) {
                String parameter = uri.getQueryParameter(StringDecoder.decode(new byte[]{}));
                if (!TextUtils.isEmpty(parameter)) {
                    PageCache.getInstance().submitTask(parameter, WebPageActivity.getHomeUrl(), new PatternEventHandler(this));
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            if (view.getVisibility() == View.GONE && this.owner.canReload && !url.equals(StringDecoder.decode(new byte[]{}))) {
                view.setVisibility(View.VISIBLE);
                this.owner.loadingView.setVisibility(View.GONE);
            }
            if (lIIIllIlll.IlIIllIlIl(1847)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            this.owner.canReload = false;
            view.stopLoading();
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
            this.owner.loadingView.setVisibility(View.VISIBLE);
            Button load = this.owner.loadingView.findViewById(R.id.ap2);
            if (load != null) {
                load.setOnClickListener(new RetryClickListener(this));
            }
            if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 340413916L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
