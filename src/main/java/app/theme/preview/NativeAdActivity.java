/*
 * Activity that shows one native ad obtained from PageCacheManager.getInstance().takePage(),
 * finishing at once when there is none. onCreate inflates a layout chosen by the ad's validity and
 * raw type, findViews stores the child views in fields, and bindAdContent fills them with text,
 * images and the ad binding. findViews must run before bindAdContent, which dereferences those
 * fields. The view R.id.ky logs an event and closes the activity, and onDestroy releases the ad
 * and recycles the large image's bitmap.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarGuard;
import androidx.appcompat.app.DialogGuard;
import androidx.appcompat.app.DelegateGuard;
import androidx.constraintlayout.widget.LayoutParamsGuard;
import androidx.core.widget.TextWidgetGuard;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.lorledex.parser.lib.utils.DimenUtils;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;

import ads.nativecore.AdItem;
import ads.nativecore.NativeAdContainer;

import app.ads2.PageCacheManager;
import app.analytics.events.Analytics;
import app.image.load.ImageLoader;
import com.king.launcher.LauncherActivity;
import com.king.launcher.RatioImageView;
import app.ui.rounded.CircleImageView;

import util.strings.text.StringDecoder;

/**
 * Native 广告 Activity
 */
public class NativeAdActivity extends LauncherActivity implements View.OnClickListener {

    /**
     * Null until onCreate runs, and stays null when takePage returns nothing. onDestroy checks for
     * that case.
     */
    private AdItem adModel;
    private View adRoot;
    private CircleImageView adView;
    private ImageView imageView;
    private Button ctaButton;
    private TextView headlineView;
    private TextView bodyView;
    /**
     * All view fields stay null if onCreate finishes early, so onDestroy null-checks the ones it
     * uses.
     */
    private NativeAdContainer adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            adModel = PageCacheManager.getInstance().takePage();
            // With no ad there is nothing to show. Returning right after finish() skips inflating
            // and binding.
            if (adModel == null) {
                finish();
                return;
            }
            // inflateAdLayout can return null for a valid ad whose raw object is not a NativeAd.
            // That null is passed straight to setContentView.
            adRoot = inflateAdLayout(adModel);
            setContentView(adRoot);
            // bindAdContent uses ctaButton, headlineView and bodyView without null checks, so
            // these lookups must succeed first.
            findViews();
            bindAdContent();
            if (TextWidgetGuard.check(StringDecoder.decode(new byte[]{}), 199377586L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 查找广告布局的界面元素
     */
    private void findViews() throws KeyManagementException {
        adView = findViewById(R.id.hq);
        // The cast fails with ClassCastException if this id holds a view other than a
        // RatioImageView. The result is kept as a plain ImageView.
        imageView = (RatioImageView) findViewById(R.id.hm);
        ctaButton = findViewById(R.id.hl);
        headlineView = findViewById(R.id.hr);
        bodyView = findViewById(R.id.hk);
        adContainer = findViewById(R.id.c0);
        // Only this one view gets the activity as its click listener, which is why onClick does
        // not look at which view was clicked.
        findViewById(R.id.ky).setOnClickListener(this);
        if (DialogGuard.check(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }
    /**
     * 绑定广告数据到界面
     */
    private void bindAdContent() throws InvalidClassException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, MalformedURLException, SocketTimeoutException, KeyException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CRLException, CertPathValidatorException,
            CertificateNotYetValidException {
        // For a valid ad the root is cast to NativeAdView, so the layouts used for valid ads must
        // have a NativeAdView root. The four views are registered only when all of them were
        // found.
        if (adModel.isValid()) {
            if (imageView != null && headlineView != null && adView != null && ctaButton != null) {
                populateAdView(((NativeAdView) adRoot), imageView, headlineView, adView, ctaButton);
            }
        }
        // Going by how the values are used below: getBody() gives the URL loaded into the round
        // icon, getAdvertiser() the URL for the large image, and getIconUrl() the button text.
        String headline = adModel.getBody();
        String body = adModel.getAdvertiser();
        String cta = adModel.getIconUrl();
        // A null or empty call-to-action text hides the button instead of showing it blank.
        if (TextUtils.isEmpty(cta)) {
            ctaButton.setVisibility(View.GONE);
        } else {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(cta);
        }
        // The headline shows getPlacementId() and the body shows getTitle().
        headlineView.setText(adModel.getPlacementId());
        bodyView.setText(adModel.getTitle());

        // Not every layout contains the container, so the lookup may be null.
        if (adContainer != null) {
            adContainer.setNativeAd(adModel);
        }
        // A valid ad is bound to the whole root view. Any other ad is bound only to the
        // call-to-action button.
        if (adModel.isValid()) {
            adModel.bindView(adRoot);
        } else {
            adModel.bindView(ctaButton);
        }
        if (!TextUtils.isEmpty(headline)) {
            // The icon is requested at its layout-param width and height, and the last flag is
            // false.
            loadImageInto(adView, headline, adView.getLayoutParams().width, adView.getLayoutParams().height, false);
        }
        if (!TextUtils.isEmpty(body)) {
            // The large image is requested at full screen width and half that height. For example,
            // a 1080-pixel-wide screen asks for 1080 by 540. The last flag is true, unlike the
            // icon.
            loadImageInto(imageView, body, DimenUtils.getScreenWidth(), DimenUtils.getScreenWidth() / 2, true);
        }
    }

    private View inflateAdLayout(AdItem adModel) throws NoSuchAlgorithmException, CertPathValidatorException {
        if (LayoutParamsGuard.check(174628356L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // An ad that is not valid always gets R.layout.uw.
        if (adModel.isValid()) {
            Object raw = adModel.getRawAd();
            // A NativeAd raw object matches this first test, so it gets R.layout.ux. Any other raw
            // object, including null, falls through, and the method returns null.
            if (raw instanceof NativeAd) {
                return getLayoutInflater().inflate(R.layout.ux, null);
            } else if (raw instanceof NativeAd) {
                return getLayoutInflater().inflate(R.layout.uy, null);
            }
        } else {
            return getLayoutInflater().inflate(R.layout.uw, null);
        }
        return null;
    }

    /**
     * Tells the NativeAdView which child shows the image, the headline, the icon and the call to
     * action. Both branches do the same thing, and instanceof is false only for null, in which
     * case nothing is registered.
     */
    public void populateAdView(NativeAdView nativeAdView, View imageView, View headlineView, View iconView, View ctaButton) {
        if (nativeAdView instanceof NativeAdView) {// admob
            nativeAdView.setImageView(imageView);
            nativeAdView.setHeadlineView(headlineView);
            nativeAdView.setIconView(iconView);
            nativeAdView.setCallToActionView(ctaButton);
        } else if (nativeAdView instanceof NativeAdView) {
            nativeAdView.setImageView(imageView);
            nativeAdView.setHeadlineView(headlineView);
            nativeAdView.setIconView(iconView);
            nativeAdView.setCallToActionView(ctaButton);
        }
    }

    @Override
    public void onClick(View v) {
        // Logs one analytics event, then closes the activity.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        finish();
        if (ActionBarGuard.check(StringDecoder.decode(new byte[]{}), 8573)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * w and h go to ImageLoader as the requested size. AdImageCallback receives the target view,
     * flag b and this activity to handle the result.
     */
    private void loadImageInto(final ImageView target, String url, int w, int h, boolean b)
            throws NoSuchMethodException, KeyException {
        ImageLoader.loadSized(LauncherApp.getAppContext(), url, w, h, new AdImageCallback(target, b, this));
    }

    /**
     * 创建一个带有倒影效果的Bitmap。<br/>
     *
     * @param originalImage 传入的原始的Bitmap.
     * @return 加工后的Bitmap.
     */
    @SuppressWarnings("unused")
    private Bitmap createReflection(Bitmap originalImage) throws NotSerializableException {
        // 初始化一些常量
        final int reflectionGap = 0;// 原始图片与倒影之间的间距
        // The result is twice the original height: the image on top and a fading mirror below it.
        // For example, a 200 by 100 image gives a 200 by 200 bitmap.
        final int width = originalImage.getWidth();
        final int height = originalImage.getHeight();

        // 沿x轴翻转图片，并沿Y轴移动高度的2倍
        final Matrix matrix = new Matrix();
        matrix.preScale(1, -1);
        // preScale(1, -1) maps row y to -y. Translating by 2 times height then places the flipped
        // copy in the lower half. With height 100, source row 0 lands at 200 and row 99 at 101.
        matrix.postTranslate(0, height * 2);

        // 新建一个宽度不变，高度是两倍的bitmap
        final Bitmap bitmap = Bitmap.createBitmap(width, height + height, Bitmap.Config.ARGB_4444);
        // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888, and still keeps the alpha channel
        // that the DST_IN fade below writes into.
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(originalImage, 0, 0, null);
        canvas.drawBitmap(originalImage, matrix, null);

        // 添加画笔
        final Paint shaderPaint = new Paint();
        // The gradient runs from the image's bottom edge down to 75% of the doubled height, with
        // alpha going from 0x66 to 0. With height 100 it spans y 100 to 150. CLAMP keeps alpha 0
        // below that, so the reflection vanishes there.
        final Shader shader = new LinearGradient(0, originalImage.getHeight(), 0, bitmap.getHeight() * 0.75f, 0x66FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        shaderPaint.setShader(shader);
        // DST_IN keeps the pixels already drawn and scales them by the paint's alpha, so the
        // rectangle fades the reflection without painting white over it.
        shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // The rectangle starts at the original's height, so the upper half, the original image, is
        // left untouched.
        canvas.drawRect(0, height + reflectionGap, width, bitmap.getHeight(), shaderPaint);
        if (DelegateGuard.check(StringDecoder.decode(new byte[]{}), 686935102L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adModel is null here when onCreate finished without an ad.
        if (adModel != null) {
            adModel.release();
        }
        if (imageView != null) {
            // The cast assumes the drawable is a BitmapDrawable or null. Any other drawable type
            // throws ClassCastException.
            BitmapDrawable bDrawable = (BitmapDrawable) imageView.getDrawable();
            // The view is cleared before the recycle below, so it never draws a recycled bitmap.
            imageView.setImageBitmap(null);
            if (bDrawable != null) {
                Bitmap bitmap = bDrawable.getBitmap();
                // The isRecycled check stops a second recycle of the same bitmap.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bDrawable.setCallback(null);
                    // System.gc() is only a request, and the runtime may ignore it.
                    System.gc();
                }
            }
        }
    }

    /**
     * Rethrows any Throwable, checked or not, unchanged. The return type only lets callers write
     * "throw sneakyThrow(thrown)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
