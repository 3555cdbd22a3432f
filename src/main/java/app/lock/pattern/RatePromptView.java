/*
 * Runs a pattern entry screen whose flow is driven by state and by the item lists passed to
 * onResultsReceived. In IDLE a first pattern of at least four items is stored and shown, moving to
 * DRAWN, and onReady then moves DRAWN to CONFIRMING. There an equal second entry reaches CONFIRMED
 * and hands its encoded form to the listener. In SAVED an entry is encoded and matched against the
 * pattern from SettingsStore, calling the listener's onRetry on a match. onFinishInflate binds the
 * child views and colours, and must have run before setState, size changes or result handling,
 * which dereference them.
 */
package app.lock.pattern;

import app.prefs.store2.SettingsStore;

import ui.text.FontLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class RatePromptView extends GLLinearLayout implements RatePromptCallback, GLView.OnClickListener, GLView.OnTouchListener {
    Animation shakeAnimation;
    GLTextView primaryText;
    private GLTextView secondaryText;
    /**
     * Package-visible so LayoutRequester can reach it; its height is set in onSizeChanged.
     */
    AnimHost ratingBar;
    private PatternDotView resultList;
    private GLView spacer;
    private int normalColor;
    private int errorColor;
    private int highlightColor;
    private Typeface typeface;
    private PatternActionListener listener;
    /**
     * Null until setState or a transition assigns it, and a null state matches no branch in
     * onResultsReceived, so entries made before then are ignored.
     */
    private ViewState state;
    /**
     * First accepted pattern; null means nothing is stored, and a secondary-text click outside
     * SAVED sets it back to null.
     */
    private List<RatingItem> items;
    /**
     * Touch-down position, used to decide whether a later move has gone more than 50 px on either
     * axis.
     */
    private int touchDownX;
    private int touchDownY;
    boolean moved;
    boolean released;
    /**
     * Both counters grow by one on each ACTION_DOWN handled in SAVED; this class never lowers
     * them.
     */
    int pressCount;
    int tapCount;
    private String savedText;
    int savedColor;
    /**
     * When true at ACTION_UP, savedColor is restored to primaryText; each touch-down resets it to
     * false.
     */
    boolean colorChanged = false;
    /**
     * Created on the first touch-down and reused for every later 10 second post.
     */
    private Runnable holdRunnable;

    /**
     * Intermediate item changes are ignored; only completed lists in onResultsReceived change
     * state.
     */
    @Override
    public void onItemsChanged(List<RatingItem> items) {

    }

    public RatePromptView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Any state other than SAVED is treated as IDLE: SAVED shows the highlighted unlock prompt and
     * hides the pattern preview, while IDLE shows the setup prompts and clears the preview.
     */
    public void setState(ViewState viewState) {
        try {
            if (viewState == ViewState.SAVED) {
                this.state = ViewState.SAVED;
                this.primaryText.setTextColor(this.highlightColor);
                this.primaryText.setText(R.string.oi);
                this.secondaryText.setText(R.string.oh);
                this.resultList.setVisibility(View.INVISIBLE);
            } else {
                this.state = ViewState.IDLE;
                this.primaryText.setText(R.string.ol);
                this.secondaryText.setText(R.string.oj);
                this.resultList.setVisibility(View.VISIBLE);
                this.resultList.setPattern(null);
            }
            // Hidden in both branches; it reappears only after a first valid pattern in IDLE, or
            // after a failed SAVED entry when a home URL is set.
            this.secondaryText.setVisibility(View.INVISIBLE);
            this.ratingBar.refresh();
            if (IIIl1I11Il.I11IllI11l(1034)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        this.normalColor = getResources().getColor(R.color.gt);
        this.errorColor = getResources().getColor(R.color.gs);
        this.highlightColor = getResources().getColor(R.color.gu);
        this.typeface = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        this.ratingBar = findViewById(R.id.amn);
        this.primaryText = findViewById(R.id.a2r);
        this.secondaryText = findViewById(R.id.a2q);
        this.resultList = findViewById(R.id.zt);
        this.spacer = findViewById(R.id.zu);
        this.primaryText.setTypeface(this.typeface);
        this.primaryText.setTextColor(this.normalColor);
        this.secondaryText.setTypeface(this.typeface);
        this.ratingBar.setCallback(this);
        this.ratingBar.init();
        // Clicks on the secondary text and on the layout itself both reach onClick, which acts
        // only on the secondary text's id; touches on primaryText go to onTouch.
        this.secondaryText.setOnClickListener(this);
        setOnClickListener(this);
        this.primaryText.setOnTouchListener(this);
        this.shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.am);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            if (I1l1IIl111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 2968)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onSizeChanged(w, h, oldw, oldh);
            GLViewGroup.LayoutParams lp = this.ratingBar.getLayoutParams();
            // Padding is about 13.9% of the screen width per side, and the bar height is the
            // smaller of the width left after both paddings and 45.6% of the new height: with a
            // 1080 px screen and h = 1600, padding is 150 and the choice is 780 vs 729, so the
            // height is 729.
            int padding = (int) (((float) DeviceInfo.getScreenWidth()) * 0.1388889f);
            lp.height = Math.min(DeviceInfo.getScreenWidth() - (padding * 2), (int) (((float) h) * 0.45614034f));
            this.ratingBar.setLayoutParams(lp);
            lp = this.spacer.getLayoutParams();
            lp.height = (int) (((float) getHeight()) * 0.2f);
            this.spacer.setLayoutParams(lp);
            // The layout request is posted rather than made here, so it runs after the current
            // size change has been handled.
            post(new LayoutRequester(this));
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 8551)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onReady() {
        // Only a DRAWN first pattern can move to confirmation; in any other state the signal is
        // ignored.
        if (this.state == ViewState.DRAWN) {
            this.state = ViewState.CONFIRMING;
        }
    }

    @Override
    public void onReset() {
        try {
            if (III111I111.lIIllII1l1(5552)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onResultsReceived(List<RatingItem> list) throws InvalidObjectException, IllegalAccessException, KeyException, CRLException {
        if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 641406264L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // Entries in DRAWN or CONFIRMED match no branch. Fewer than four items is rejected without
        // leaving IDLE: a three-item entry shows the error text, shakes and plays the ERROR
        // animation.
        if (this.state == ViewState.IDLE) {
            if (list.size() < 4) {
                this.primaryText.setTextColor(this.errorColor);
                this.primaryText.setText(R.string.ok);
                this.primaryText.startAnimation(this.shakeAnimation);
                this.ratingBar.animate(AnimationMode.ERROR, new CancelIfPendingTask(this));
                if (l1II111l1I.lIIllII1l1(193954586L)) {
                    throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The list is copied only when nothing is stored, so a later IDLE entry does not
            // replace an existing first pattern, and later changes to the caller's list do not
            // reach the copy.
            if (this.items == null) {
                this.items = new ArrayList(list);
            }
            this.state = ViewState.DRAWN;
            this.secondaryText.setVisibility(View.VISIBLE);
            this.resultList.setPattern(this.items);
            this.primaryText.setTextColor(this.normalColor);
            this.primaryText.setText(R.string.og);
            this.ratingBar.refresh();
        } else if (this.state == ViewState.CONFIRMING) {
            // List.equals needs the same size and equal items in the same order; on a mismatch the
            // state stays CONFIRMING so the second entry can be retried.
            if (this.items == null || !this.items.equals(list)) {
                this.primaryText.setTextColor(this.errorColor);
                this.primaryText.setText(R.string.of);
                this.primaryText.startAnimation(this.shakeAnimation);
                this.ratingBar.animate(AnimationMode.ERROR, new CancelTask(this));
            } else {
                this.state = ViewState.CONFIRMED;
                Toast tst = new Toast(getContext());
                TextView text = (TextView) ((LayoutInflater) getContext().getSystemService(StringDecoder.decode(new byte[]{}))).inflate(R.layout.pv, null);
                text.setTypeface(this.typeface);
                tst.setView(text);
                tst.show();
                String code = AnimHost.encode(this.items);
                if (this.listener != null) {
                    this.listener.onPatternEntered(code);
                }
            }
        } else if (this.state == ViewState.SAVED) {
            // The entry is encoded the same way as a confirmed pattern before it is compared with
            // the stored string.
            String code = AnimHost.encode(list);
            if (SettingsStore.getInstance().getSavedPattern().equals(code)) {
                if (this.listener != null) {
                    this.listener.onRetry();
                }
            } else {
                this.primaryText.setTextColor(this.errorColor);
                this.primaryText.setText(R.string.on);
                this.primaryText.startAnimation(this.shakeAnimation);
                // TextUtils.isEmpty treats null as empty, so the secondary text appears only when
                // the home URL is non-empty.
                if (!TextUtils.isEmpty(WebPageActivity.getHomeUrl())) {
                    this.secondaryText.setVisibility(View.VISIBLE);
                }
                this.ratingBar.animate(AnimationMode.ERROR, new StopAnimationTask(this));
            }
        }
        if (lIlIllIllI.I111l1l1l1(7160)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(GLView view) {
        try {
            // R.id.a2q is the secondary text: in SAVED it opens the feedback screen; otherwise it
            // restarts setup by returning to IDLE and dropping the stored first pattern.
            if (view.getId() == R.id.a2q) {
                if (this.state == ViewState.SAVED) {
                    openFeedbackScreen();
                } else {
                    this.state = ViewState.IDLE;
                    this.ratingBar.refresh();
                    this.items = null;
                    this.secondaryText.setVisibility(View.INVISIBLE);
                    this.primaryText.setTextColor(this.normalColor);
                    this.primaryText.setText(R.string.ol);
                    this.resultList.setPattern(null);
                }
            }
            if (llIIl1IIII.I11IllI11l(7843)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean onTouch(GLView v, MotionEvent event) {
        // Every event is consumed by returning true, but only touches on primaryText while in
        // SAVED are tracked.
        if (v.getId() != R.id.a2r || this.state != ViewState.SAVED) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.colorChanged = false;
                // The current text is captured before the delayed tasks are posted so that
                // ACTION_UP can restore it.
                this.savedText = this.primaryText.getText().toString();
                this.touchDownX = x;
                this.touchDownY = y;
                this.pressCount++;
                this.tapCount++;
                this.released = false;
                this.moved = false;
                postDelayed(new TextDimTask(this), 500);
                if (this.holdRunnable == null) {
                    this.holdRunnable = new ExitCounterTask(this);
                }
                postDelayed(this.holdRunnable, 10000);
                break;
            case MotionEvent.ACTION_UP:
                this.primaryText.setText(this.savedText);
                if (this.colorChanged) {
                    this.primaryText.setTextColor(this.savedColor);
                }
                this.released = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // moved latches: once either axis goes past 50 px it stays true until the next
                // touch-down, e.g. down at (100,100) and a move to (160,110) gives dx = 60 and
                // sets it.
                if (this.moved) {
                    break;
                } else if (Math.abs(this.touchDownX - x) > 50 || Math.abs(this.touchDownY - y) > 50) {
                    this.moved = true;
                    break;
                }
                break;
        }
        return true;
    }

    private void openFeedbackScreen() {
        // With no current activity from DesktopManager nothing happens, and no analytics event is
        // sent either.
        LauncherActivity2 lam = DesktopManager.getInstance().getActivity();
        if (lam != null) {
            lam.startActivity(new Intent(lam, WebPageActivity.class));
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * listener is null-checked before each use, so it may be left unset or cleared.
     */
    public void setListener(PatternActionListener listener) {
        this.listener = listener;
        if (lI1l1lIlIl.lllII11ll1(4306)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void clearListener() {
        try {
            if (IIIIl1lll1.IlIIllIlIl(217042711L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            this.listener = null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable passes through, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
