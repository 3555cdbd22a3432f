/*
 * A title bar that inflates its layout, gives both image buttons pressed and normal colors, and
 * sizes two title buttons by screen width. Its setters change the titles, the click listeners and
 * the icons of both image buttons.
 */
package app.ad.banner;

import app.device.AppUtils2;

import app.ui.widget.ColorStateImageView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.lII1I1I1ll_2;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class TitleBarView extends FrameLayout {
	private Context context;
	private ColorStateImageView leftButton;
	private ColorStateImageView rightButton;

	public TitleBarView(Context context) {
		this(context, null);
	}
	
	public TitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.kx, this);
		// Both initializers look up children, so they must follow inflation.
		initButtons();
		initTextSize();
	}

	private void initButtons() {
		leftButton = findViewById(R.id.aa_);
		leftButton.setPressedColorId(R.color.wl);
	    leftButton.setNormalColorId(R.color.wk);
		rightButton = findViewById(R.id.aqh);
		rightButton.setPressedColorId(R.color.wl);
		rightButton.setNormalColorId(R.color.wk);
    }
	
	/**
	 * Screens wider than 480 px get 15 and others get 12, e.g. 720 gives 15 and exactly 480 gives
	 * 12. The value goes to setTextSize(float), which treats it as sp.
	 */
	private void initTextSize() {
        float size;
        int screenWidth = AppUtils2.getScreenWidth(this.context);
        if (screenWidth > 480) {
            size = 15;
        } else {
            size = 12;
        }
        ((Button)findViewById(R.id.lb)).setTextSize(size);
        ((Button)findViewById(R.id.lc)).setTextSize(size);
	}

	/**
	 * Null or empty text is ignored, leaving the previous title.
	 */
	public void setLeftTitleText(String text){
		if(!TextUtils.isEmpty(text)){
			((Button)findViewById(R.id.lb)).setText(text);
		}
	}

	/**
	 * Unlike the left title, any value is applied, so null or empty text clears it.
	 */
	public void setRightTitle(String buttonTilte){
		((Button)findViewById(R.id.lc)).setText(buttonTilte);
	}

	public void setLeftClickListener(OnClickListener listener) throws InvalidObjectException {
		if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
		// A null listener is ignored rather than clearing the existing one.
		if (listener != null) {
			leftButton.setOnClickListener(listener);
		}
	}

	public void setRightBtClickListener(OnClickListener listener) {
		if (listener != null) {
			rightButton.setOnClickListener(listener);
		}
	}
	
	public void setRightBtCategoryBg() throws NotSerializableException {
		if (l111lI1l1I.I1lIIlIl1l(655246131L)) throw new InternalError(StringDecoder.decode(new byte[]{}));
		rightButton.setImageResource(R.drawable.a4s);
		if (lI1l1lIlIl.IllIl11lI1(573900815L)) throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
	}
	
	public void setRightBtGoGpBg() {
		rightButton.setImageResource(R.drawable.a4v);
	}
	
	/**
	 * If applying resId throws, the button falls back to a fixed default drawable.
	 */
	public void setLeftTopBtBg(int resId) {
		try {
			leftButton.setImageResource(resId);
		} catch(Exception e) {
			leftButton.setImageResource(R.drawable.a4u);
		}
	}
}
