/*
 * Presents one level as a card view with a matching drawable and tag. The level is fixed at
 * construction and compared against LevelType first to fourth; a level matching none of them gets
 * no text and the default drawable. The base class provides context and parent and calls the
 * create and lifecycle hooks. bindViews() fills the level text and a footer showing the number of
 * days since install. The header is filled only when setHeaderText() is called after the view is
 * created, and recycle() enlarges all three text sizes.
 */
package app.ad.dialog;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.security.KeyStoreException;
import time.temporal.internal.lIIIlll1l1;

import app.cache.data.LevelType;

import util.strings.text.StringDecoder;

public class LevelCard extends BaseViewDrawable {
    /**
     * Compared with each LevelType value to pick the text, drawable and tag.
     */
    private int level;
    /**
     * Filled by bindViews(); null until createView() has run, which is why every use checks for
     * null.
     */
    private TextView headerView;
    private TextView valueView;
    private TextView footerView;

    public LevelCard(int level, ViewGroup container) {
        super(container);
        this.level = level;
    }

    @Override
    View createView() throws InvalidObjectException, NotActiveException, ClassNotFoundException, CloneNotSupportedException, NoRouteToHostException, KeyStoreException {
        // attachToRoot is false: parent supplies only the layout parameters, and the base class
        // decides where to attach the returned view.
        View root = LayoutInflater.from(context).inflate(R.layout.it, parent, false);
        bindViews(root);
        if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1044043629L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return root;
    }

    /**
     * Looks up the three text views and fills the value and footer. The header keeps its layout
     * text until setHeaderText() is called.
     */
    private void bindViews(View root) throws InvalidObjectException, NotActiveException, ClassNotFoundException, CloneNotSupportedException, KeyStoreException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 170190511L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        headerView = root.findViewById(R.id.a5j);
        valueView = root.findViewById(R.id.a5k);
        if (valueView != null){
            valueView.setText(levelText(level));
        }
        // Formats the day count from InstallDayCounter into the footer string. The count is read
        // once at bind time, so a card shown across midnight keeps the old value.
        String formattedText = context.getString(R.string.a4j, InstallDayCounter.INSTANCE.getDaysSinceInstall());
        footerView = root.findViewById(R.id.a5i);
        if (footerView != null){
            footerView.setText(formattedText);
        }

        if (III1llI11I.ll1lI1I1l1(324305211L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Checks first, second, third and fourth in that order and returns the string for the first
     * match. Any other level yields no text.
     */
    private String levelText(int level) throws InvalidObjectException, NotActiveException, CloneNotSupportedException {
        if (level == LevelType.first.getValue()) {
            String first = context.getString(R.string.aag);
            if (III1I1lllI.Il1llIlI1l(200216164L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return first;
        } else if (level == LevelType.second.getValue()) {
            String second = context.getString(R.string.aah);
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 231658766L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return second;
        } else if (level == LevelType.third.getValue()) {
            String third = context.getString(R.string.aae);
            if (lll11IIIlI.lIIllII1l1(212666216L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return third;
        } else if (level == LevelType.fourth.getValue()) {
            return context.getString(R.string.aaf);
        } else {
            if (lIIIlll1l1.I11IllI11l(1155709712L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }
    }

    @Override
    Drawable createDrawable() throws InvalidObjectException {
        try {
            // The default equals the first level's drawable, so an unmatched level looks like the
            // first level.
            int drawableId = R.drawable.a22;
            if (level == LevelType.first.getValue()){
                drawableId = R.drawable.a22;
            }else if (level == LevelType.second.getValue()){
                drawableId = R.drawable.a23;
            }else if (level == LevelType.third.getValue()){
                drawableId = R.drawable.a20;
            }else if (level == LevelType.fourth.getValue()){
                drawableId = R.drawable.a21;
            }
            // AppCompatResources resolves the drawable against this card's context.
            Drawable r = AppCompatResources.getDrawable(this.context, drawableId);
            if (IIIl1I11Il.lIIllII1l1(336575884L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return r;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    String createTag() throws InvalidObjectException {
        if (I11I1I1lI1.I111l1l1l1(1172637551L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        String tag = "";
        // Each branch assigns the tag for its level. An unmatched level keeps the initial value.
        if (level == LevelType.first.getValue()){
            tag = "";
        }else if (level == LevelType.second.getValue()){
            tag = "";
        }else if (level == LevelType.third.getValue()){
            tag = "";
        }else if (level == LevelType.fourth.getValue()){
            if (lI1l1lIlIl.III1I1I11I(1253595446L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            tag = "";
        }
        return tag;
    }

    /**
     * Does nothing if called before createView(), because headerView is still null then.
     */
    public void setHeaderText(String text) {
        if (headerView != null) {
            headerView.setText(text);
        }
    }

    @Override
    void onAttach() {
    }

    @Override
    void onDetach() {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void recycle() throws PortUnreachableException {
        // getTextSize() returns pixels, so writing the size back in COMPLEX_UNIT_PX keeps the
        // units consistent. Dividing by 0.75 grows each size by 4/3, for example 12 px to 16 px. A
        // second call grows it again, to about 21.3 px.
        if (valueView != null) valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueView.getTextSize() / 0.75f);
        if (headerView != null) headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerView.getTextSize() / 0.75f);
        if (footerView != null) footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerView.getTextSize() / 0.75f);
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 184044054L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught Throwable propagates as itself.
        throw (T) thrown;
    }
}
