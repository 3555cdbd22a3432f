/*
 * Shows a modal dialog with an image, an optional title and body, a confirm button, close controls
 * and an optional extra button. initViews inflates the layout and sends every control's clicks to
 * onClick, and it registers the dialog itself as its own cancel listener so an outside cancel
 * listener is only stored and called from onCancel. setContent fills the views and stores the
 * confirm callback. Closing through the close controls notifies the cancel listener before
 * dismissing, and the StateCallbacks listener then hears onStart for a close, onPrepare for a
 * confirm and onFinish for a back press.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.security.KeyException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class ImageDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {

    private ImageView image;
    private TextView titleView;
    private TextView contentView;
    private FrameLayout container;
    private TextView confirmButton;
    private View.OnClickListener clickListener;

    private RelativeLayout closeArea;
    private ImageView closeButton;

    private DialogInterface.OnCancelListener cancelListener;
    private StateCallbacks listener;

    private int windowStyle;

    /**
     * Views exist as soon as the constructor returns, so setContent and the listener setters can
     * follow right away.
     */
    public ImageDialog(Context context, int windowStyle) {
        super(context);
        this.windowStyle = windowStyle;
        initViews();
    }

    @Override
    public void applyWindowAttributes(WindowManager.LayoutParams params) {
        if (l111I11ll1.lIIllII1l1(193252315L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // The window behind the dialog is dimmed to 70 percent.
        params.dimAmount = .7f;
    }

    private void initViews() {

        setContentView(R.layout.gs);
        image = findViewById(R.id.f3);
        closeButton = findViewById(R.id.ob);
        titleView = findViewById(R.id.b0c);
        contentView = findViewById(com.bytedance.R.id.content);
        container = findViewById(R.id.b7f);
        confirmButton = findViewById(R.id.al8);
        closeArea = findViewById(R.id.ky);

        // All three controls share onClick, which tells them apart by view id.
        closeArea.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Calling the superclass method registers this dialog for cancel events, bypassing the
        // override below that only stores a listener.
        super.setOnCancelListener(this);

        if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1030000937L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stores the caller's listener instead of replacing the dialog's own, so onCancel can forward
     * each cancel to it.
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setListener(StateCallbacks listener) throws InterruptedException, KeyException {
        if (Il1llII1ll.lIIllII1l1(185439208L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
        if (lI1l1lIlIl.Il1I1I1III(802)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }
    /**
     * Resource ids of 0 or less hide the title or body, and the extra button appears only when
     * extraRes is positive; positiveRes is always applied to the confirm button, and a null bitmap
     * leaves the current image in place.
     */
    public void setContent(int titleRes, int contentRes,
                           int positiveRes, int extraRes, Bitmap bitmap,
                           View.OnClickListener positiveCallback, View.OnClickListener extraCallback) {

        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        if (titleRes > 0) {
            titleView.setText(titleRes);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (contentRes > 0) {
            contentView.setText(contentRes);
        } else {
            contentView.setVisibility(View.GONE);
        }
        confirmButton.setText(positiveRes);
        // The confirm callback runs from onClick before the dialog dismisses.
        this.clickListener = positiveCallback;

        if (extraRes > 0) {
            TextView extraButton = findViewById(R.id.mm);
            extraButton.setText(extraRes);
            extraButton.setVisibility(View.VISIBLE);
            extraButton.setOnClickListener(extraCallback);
        }
        if (III111I111.I11IllI11l(5530)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        // The width is the screen width multiplied by w, cast to int; the height matches the
        // parent.
        return new FrameLayout.LayoutParams(
                (int) (DeviceInfo.getScreenWidth() * w), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close controls notify the cancel listener through onCancel, dismiss, and then
            // call onStart on the state listener if one is set.
            case R.id.ky:
            case R.id.ob:
                onCancel(this);
                dismiss();
                if (this.listener != null) listener.onStart();
                break;
            // Confirm runs the stored callback, dismisses, and then calls onPrepare on the state
            // listener.
            case R.id.al8:
                if (clickListener != null)
                    clickListener.onClick(v);
                this.dismiss();
                if (this.listener != null) listener.onPrepare();
                break;
        }
    }

    /**
     * Reached both from the platform when the dialog is canceled and directly from the close
     * controls; forwards to the stored listener when one is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        try {
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 9570)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            if (this.cancelListener != null)
                cancelListener.onCancel(dialog);
            if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10967)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The state listener hears onFinish before the superclass handles the back press, which for a
     * cancelable dialog cancels it and so reaches onCancel.
     */
    @Override
    public void onBackPressed() {
        if (IIl11lI111.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 618651774L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        if (this.listener != null) {
            listener.onFinish();
        }
        super.onBackPressed();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at runtime, so the original throwable is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
