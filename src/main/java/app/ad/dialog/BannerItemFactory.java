/*
 * Builds and fills one banner row. createView inflates the layout, stores its image and text views
 * in fields, and sizes the image to the full screen width at a fixed height ratio. bind casts the
 * data to IndexPair and passes it to bindItem, which sets the image and text from the pair's
 * resource ids. The views live in instance fields, so createView must run before bindItem has any
 * effect, and each instance drives one view.
 */
package app.ad.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.cert.CertPathBuilderException;

import app.view.binder.ViewBinder;

import util.strings.text.StringDecoder;

class BannerItemFactory implements ViewBinder {

    final FeedbackPanel owner;

    BannerItemFactory(FeedbackPanel owner) {
        this.owner = owner;
    }

    /**
     * The cast does no type check, so data of any other non-null type fails with
     * ClassCastException. A null data reaches bindItem as null and is ignored there.
     */
    @Override
    public void bind(Context context, int index, Object data) throws MalformedURLException, UnknownHostException,
            CertPathBuilderException {
        if (Il1llII1ll.IlIIllIlIl(387439859L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        bindItem(context, index, (IndexPair) data);
        if (I1l11IlI11.I1lIIlIl1l(250897664L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }




    /**
     * Both stay null until createView runs, and bindItem skips a view that is still null.
     */
    private ImageView imageView;
    private TextView textView;

    @Override
    public View createView(Context context) {
        // Inflating with a null parent drops the root's layout params from XML, which is why the
        // root is given params below.
        View view = LayoutInflater.from(context).inflate(R.layout.c3, null);

        imageView = view.findViewById(R.id.a79);
        textView = view.findViewById(R.id.b9p);

        // The cast assumes the image view's parent is a FrameLayout, and it throws
        // ClassCastException otherwise.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)imageView.getLayoutParams();
        lp.width = DensityUtils.getScreenWidth(context);
        // keep the 360:181 aspect ratio
        lp.height = (int) ((lp.width/360.0f) * 181);
        imageView.setLayoutParams(lp);
        // The same params object sizes the root as well, so the root matches the image size.
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * A null pair is ignored. A zero id leaves that view as it is, so a pair can update only the
     * image or only the text.
     */
    public void bindItem(Context context, int index, IndexPair pair) throws UnknownHostException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6934)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (pair == null) {
            if (lI1l1lIIIl.IlIll11lI1(6548)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        if (imageView != null) {
            int src = pair.getFirst();
            // Zero is never a valid resource id, so here it means "keep the current image".
            if (src != 0) {
                imageView.setImageResource(src);
            }
        }
        if (textView != null) {
            int text = pair.getSecond();
            if (text != 0) {
                textView.setText(text);
            }
        }
        if (lI1l1lIIIl.IlIll11lI1(8119)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }
}
