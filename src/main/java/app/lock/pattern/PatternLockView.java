/*
 * Screen for setting and checking a lock pattern, driven by a small state machine. In DRAW, the
 * first drawing of at least four cells is stored and shown in a preview, and the state moves to
 * DRAWN. A clear then moves it to CONFIRM, where a second drawing equal to the stored one reaches
 * CONFIRMED and calls onPatternSaved. In VERIFY, the drawing's string form is compared with the
 * pattern in SettingsStore, and a match calls onPatternReset. setGestureState must run after
 * inflation to pick DRAW or VERIFY.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PatternLockView extends LinearLayout implements PatternListener, View.OnClickListener, View.OnTouchListener {

    TextView titleText;
    PatternGridView patternGrid;
    private TextView hintText;
    private PatternView patternDraw;
    private View divider;

    /**
     * Current step of the flow. It is null until setGestureState or a hint click sets it, and
     * while null onPatternCompleted ignores every drawing.
     */
    private PatternState state;
    private PatternResultListener resultListener;
    /**
     * First accepted drawing in DRAW, which the confirmation drawing is compared against. It is
     * null until stored, and a hint click outside VERIFY sets it back to null.
     */
    private List<GridPosition> pattern;
    private Typeface typeface;

    private int colorNormal;
    private int colorError;
    private int colorSelected;

    /**
     * Coordinates of the last ACTION_DOWN on the title, used to decide whether a later move went
     * too far to count as a press.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * Both counters go up by one on each ACTION_DOWN on the title in VERIFY, and nothing in this
     * class lowers them.
     */
    int pendingPresses;
    int totalPresses;
    /**
     * released is set on ACTION_UP and moved on a move beyond 50 px. Both are cleared on each
     * ACTION_DOWN.
     */
    boolean released;
    boolean moved;
    /**
     * Title text captured on ACTION_DOWN and written back on ACTION_UP.
     */
    private String savedText;

    /**
     * Title shake animation, also cancelled by ClearAnimationTask.
     */
    Animation animation;
    /**
     * Created on the first press and reused afterwards, so every later press posts this same
     * instance.
     */
    private Runnable resetRunnable;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();

            colorNormal = getResources().getColor(R.color.gt);
            colorError = getResources().getColor(R.color.gs);
            colorSelected = getResources().getColor(R.color.gu);

            typeface = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));

            patternGrid = findViewById(R.id.amn);
            titleText = findViewById(R.id.a2r);
            hintText = findViewById(R.id.a2q);
            patternDraw = findViewById(R.id.zt);
            divider = findViewById(R.id.zu);

            titleText.setTypeface(typeface);
            titleText.setTextColor(colorNormal);
            hintText.setTypeface(typeface);

            // The view registers itself for grid events, for clicks on the hint and on itself, and
            // for touches on the title.
            patternGrid.setOnPatternListener(this);
            patternGrid.enable();
            hintText.setOnClickListener(this);
            setOnClickListener(this);
            titleText.setOnTouchListener(this);

            animation = AnimationUtils.loadAnimation(getContext(), R.anim.am);
            if (IlIllI1lIl.I1lIIlIl1l(346031749L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Rethrows any throwable as it is, so callers see the original type even for checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 1039)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            super.onSizeChanged(w, h, oldw, oldh);

            // fit the pattern grid height to the screen width and the view height
            ViewGroup.LayoutParams lp = patternGrid.getLayoutParams();
            // The margin on each side is 0.1388… of the screen width. For example, a 1000 px wide
            // screen gives a 138 px margin, leaving 1000 − 276 = 724 px.
            int horizontalMargin = (int) (0.1388888888888889f * DeviceInfo.getScreenWidth());
            int maxWidth = (DeviceInfo.getScreenWidth() - 2 * horizontalMargin);
            // The grid height is the smaller of that width and 0.456… of the view height. With
            // maxWidth 724 and h 1400, 0.456… × 1400 truncates to 638, so the height is 638.
            lp.height = Math.min(maxWidth, (int) (0.45614035087719296f * h));
            patternGrid.setLayoutParams(lp);

            lp = divider.getLayoutParams();
            // The divider takes one fifth of the view height, and getHeight already returns the
            // new height inside onSizeChanged.
            lp.height = (int) (0.2f * getHeight());
            divider.setLayoutParams(lp);

            // Layout params were changed during a size change, so a follow-up runnable is queued
            // to run after the current pass.
            post(new LayoutRequester2(this));
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7157)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPatternStarted(List<GridPosition> items) throws KeyException {
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5205)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPatternCleared() throws InvalidObjectException {
        if (l111I11ll1.IlIIllIlIl(7446)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        // Only DRAWN advances on a clear. A clear in any other state leaves the state as it is.
        if (state == PatternState.DRAWN) {
            // when we clear after drawing pattern, switch to confirm state
            state = PatternState.CONFIRM;
        }
    }

    @Override
    public void onPatternCompleted(List<GridPosition> items) throws EOFException, IllegalAccessException,
            NoSuchFieldException, UnrecoverableKeyException, CertificateEncodingException,
            CertificateParsingException {

        // A null state, DRAWN or CONFIRMED matches no branch, so the drawing is ignored.
        if (state == PatternState.DRAW) {
            // check for minimum length
            if (items.size() < 4) {
                // For example, a three-cell drawing shows the error title, shakes it and puts the
                // grid in ERROR mode with ErrorResetTask, while the state stays DRAW.
                titleText.setTextColor(colorError);
                titleText.setText(R.string.ok);
                titleText.startAnimation(animation);
                patternGrid.setDisplayMode(ModuleState.ERROR, new ErrorResetTask(this));
            } else {
                // store pattern
                if (pattern == null) {
                    pattern = new ArrayList<>(items);
                }

                // switch to confirm state
                state = PatternState.DRAWN;
                hintText.setVisibility(VISIBLE);

                patternDraw.setPattern(pattern);

                titleText.setTextColor(colorNormal);
                titleText.setText(R.string.og);

                // reset grid
                patternGrid.resetPattern();
            }
        } else if (state == PatternState.CONFIRM) {
            // match with existing pattern
            if (pattern == null || !pattern.equals(items)) {
                titleText.setTextColor(colorError);
                titleText.setText(R.string.of);
                titleText.startAnimation(animation);
                // The state stays CONFIRM, so the user can try again, and ClearAnimationTask
                // cancels the shake if it is still running.
                patternGrid.setDisplayMode(ModuleState.ERROR, new ClearAnimationTask(this));
            } else {
                // confirmed
                state = PatternState.CONFIRMED;

                // toast for feedback
                Toast toast = new Toast(getContext());
                TextView textView = (TextView) ((LayoutInflater) getContext().getSystemService(StringDecoder.decode(new byte[]{})))
                        .inflate(R.layout.pv, null);
                // The toast shows a custom view inflated from a layout, with the shared typeface
                // set on it before display.
                textView.setTypeface(typeface);
                toast.setView(textView);
                toast.show();

                // notify result
                String value = PatternGridView.toPatternString(pattern);
                if (resultListener != null) {
                    resultListener.onPatternSaved(value);
                }
            }
        } else if (state == PatternState.VERIFY) {
            String value = PatternGridView.toPatternString(items);
            // expected must be non-null, because equals is called on it directly.
            String expected = SettingsStore.getInstance().getSavedPattern();

            if (!expected.equals(value)) {
                titleText.setTextColor(colorError);
                titleText.setText(R.string.on);
                titleText.startAnimation(animation);

                // On failure the hint is shown only when WebPageActivity has a non-empty home URL,
                // since clicking the hint in VERIFY opens that activity.
                if (!TextUtils.isEmpty(WebPageActivity.getHomeUrl())) {
                    hintText.setVisibility(VISIBLE);
                }

                patternGrid.setDisplayMode(ModuleState.ERROR, new AnimationCanceller(this));
            } else {
                // A match changes neither the grid nor the state and only notifies the listener.
                if (resultListener != null) {
                    resultListener.onPatternReset();
                }
            }
        }
    }

    @Override
    public void onPatternAborted() {
        if (I1III1llll.lIIllII1l1(176748780L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 305781528L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setGestureState(PatternState state) throws EOFException, NoSuchFieldException, UnknownHostException {
        if (I1111IlIlI.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        // Only VERIFY is kept as given. Any other value, null included, starts a fresh DRAW with
        // an empty preview, but the pattern field is not cleared here.
        if (state == PatternState.VERIFY) {
            this.state = PatternState.VERIFY;
            titleText.setTextColor(colorSelected);
            titleText.setText(R.string.oi);
            hintText.setText(R.string.oh);
            patternDraw.setVisibility(INVISIBLE);
        } else {
            this.state = PatternState.DRAW;
            titleText.setText(R.string.ol);
            hintText.setText(R.string.oj);
            patternDraw.setVisibility(VISIBLE);
            patternDraw.setPattern(null);
        }

        // The hint starts hidden in both modes until a failed verification or an accepted first
        // drawing shows it.
        hintText.setVisibility(INVISIBLE);
        // reset gesture grid
        patternGrid.resetPattern();
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the hint's id is handled, so clicks on this layout itself reach here and do
            // nothing.
            if (v.getId() == R.id.a2q) {
                // click on 'hint' text
                if (state == PatternState.VERIFY) {
                    showHelpActivity();
                } else {
                    state = PatternState.DRAW;

                    // reset pattern/grid, hide 'hint' text
                    patternGrid.resetPattern();
                    pattern = null;
                    hintText.setVisibility(INVISIBLE);

                    // reset title text to 'draw pattern'
                    titleText.setTextColor(colorNormal);
                    titleText.setText(R.string.ol);

                    patternDraw.setPattern(null);
                }
            }
            if (l1II111l1I.IlIIllIlIl(192534062L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Press tracking applies only to the title while verifying. Every path returns true,
            // so all touches this listener receives are consumed.
            if (v.getId() == R.id.a2r && state == PatternState.VERIFY) {
                final int eventX = (int) event.getX();
                final int eventY = (int) event.getY();

                // ACTION_CANCEL and any other action fall through without a change, so released
                // stays false after a cancel.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        savedText = titleText.getText().toString();

                        // reset click counter
                        touchDownX = eventX;
                        touchDownY = eventY;
                        totalPresses++;
                        pendingPresses++;
                        released = moved = false;

                        // HintFader runs 500 ms after each press and resetRunnable 10 s after it.
                        // Earlier posts are not removed, so each press adds one more run.
                        postDelayed(new HintFader(this), 500L);

                        // schedule reset click counter task
                        if (resetRunnable == null) {
                            resetRunnable = new CountdownReportRunnable(this);
                        }
                        postDelayed(resetRunnable, 10000L);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // check the finger movement distance,too big for click action
                        if (!moved && (Math.abs(touchDownX - eventX) > 50 || Math.abs(touchDownY - eventY) > 50)) {
                            moved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        titleText.setText(savedText);
                        released = true;
                        break;
                }

                if (Il1IIl1lII.IlIIllIlIl(823038131L)) {
                    throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            return true;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void showHelpActivity() {
        // Does nothing but the later check when DesktopManager has no current launcher activity.
        // Otherwise it starts WebPageActivity from that activity and logs an event stamped with
        // the current time in milliseconds.
        LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
        if (launcherActivity != null) {
            launcherActivity.startActivity(new Intent(launcherActivity, WebPageActivity.class));
            Analytics.getInstance().logEvent(false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    String.valueOf(System.currentTimeMillis()));
        }
        if (lll11IIIlI.IlIIllIlIl(303045698L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setResultListener(PatternResultListener resultListener) {
        if (IlIIll1II1.IlIll11lI1(8434)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // A new listener affects later completions only. A null listener silences both the save
        // and the reset notifications, since both calls check for null.
        this.resultListener = resultListener;
        if (lllIlllll1_2.III11I1II1(238755808L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
