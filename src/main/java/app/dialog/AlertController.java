/*
 * Builds the content of a custom alert dialog inside a given Window. Callers first store the
 * title, subtitle, message, custom views, list, button texts and flags through setters, then call
 * setupWindow. setupWindow sets the window features, layout and size, and runs setupContent, which
 * wires the message area, the buttons, the title and the custom panel in that order. Button clicks
 * go through one shared listener, and the Messages that setButton builds come from a handler bound
 * to the dialog. Setters that find views already created also update them at once; the others only
 * take effect at the next setup.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import generated.res.ids.ColorIds;
import generated.res.ids.DrawableIds;
import generated.res.ids.LayoutIds;
import generated.res.ids.StyleIds;
import generated.res.ids.ViewIds;

import util.strings.text.StringDecoder;

/**
 * Holds one dialog's settings and the views found in its window. ButtonClickListener,
 * DialogSizeHandler and LayoutHeightListener each receive this controller when they are
 * constructed. Fields that are not private can also be read or written through the static
 * accessors below.
 */
public class AlertController {
    /**
     * Set by setView or setViewWithPadding. When it is null, setupContent hides customPanel;
     * otherwise the view is added into the custom_view container.
     */
    View customView;
    /**
     * Applied only in setupContent, and only when listView is also non-null.
     */
    ListAdapter adapter;
    final Context context;
    final DialogInterface dialog;
    /**
     * A DialogHandler2 built from the dialog interface. setButton uses it to obtain a Message when
     * the caller passes a listener but no Message.
     */
    Handler handler;
    private TextView messageView;
    Button buttonPositive;
    private CharSequence buttonPositiveText;
    /**
     * Either the Message given to setButton or one obtained from the handler, with the button
     * constant as what and the listener as obj. It is null when both were null.
     */
    Message buttonPositiveMessage;
    Button buttonNegative;
    private CharSequence buttonNegativeText;
    Message buttonNegativeMessage;
    Button buttonNeutral;
    private CharSequence buttonNeutralText;
    Message buttonNeutralMessage;
    /**
     * Holds the message, chosen between scrollView and scrollView2 by useAltLayout. Key events are
     * forwarded to it; it stays null until setupMessage runs.
     */
    ScrollView scrollView;
    private HorizontalScrollView horizontalScrollView;
    private CharSequence title;
    private CharSequence subTitle;
    private CharSequence message;
    /**
     * When it is non-null and there is no message, setupMessage puts this list in place of the
     * message scroller inside contentPanel.
     */
    ListView listView;
    private View logo1;
    private View logo2;
    /**
     * Defaults to true, which gives the custom view MATCH_PARENT width; false makes it
     * WRAP_CONTENT.
     */
    private boolean fillCustomWidth;
    private boolean forceInverseBackground;
    private boolean positiveButtonWarning;
    /**
     * Set true only by setViewWithPadding, and reset by setView. It decides whether the four
     * viewPadding values are applied to custom_view.
     */
    private boolean viewSpecifiedPadding;
    private int viewPaddingBottom;
    private int viewPaddingLeft;
    private int viewPaddingRight;
    private int viewPaddingTop;
    /**
     * When true, setupContent clears the custom_view padding and the parentPanel side margins.
     */
    private boolean viewSpacingDisabled;
    /**
     * When true, custom_view and contentPanel both get 18dp side padding and 16dp bottom padding.
     * This is applied last, so it overrides the other padding settings.
     */
    private boolean hasViewSpacing;
    private boolean buttonsAreColored;
    private boolean canClose;
    /**
     * Read by setupTitle, which applies it through setTitleCentered once the title views exist.
     */
    private boolean titleCentered;
    private boolean forceTransparentBackground;
    /**
     * Only when true, and when the context is an Activity, does updateWindowSize post a height
     * limit.
     */
    public boolean shouldResize;
    /**
     * Selects the alternate message views (scrollView2, message2) together with the horizontal
     * scroller instead of scrollView and message.
     */
    private boolean useAltLayout;
    private final Window window;
    boolean autoDismiss;
    boolean hasTitleBar;
    /**
     * A value of -1 means no list row is preselected; setupContent checks and scrolls to any index
     * above -1.
     */
    int checkedItem;
    boolean showButtonPanel;
    private View customTitleView;
    private TextView alertTitle;
    private TextView subtitleView;
    private LinearLayout topPanel;
    /**
     * One listener instance shared by all three buttons, created with this controller.
     */
    View.OnClickListener buttonClickListener;

    // Static field accessors.
    static Button getButtonPositive(AlertController controller) {
        if (l1Illll1ll.I111l1l1l1(1532899568L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return controller.buttonPositive;
    }

    /**
     * Stores the list and returns the same instance, so a caller can use the call as an
     * expression.
     */
    static ListView setListView(AlertController controller, ListView listView) throws IllegalAccessException {
        controller.listView = listView;
        if (lII1I1I1ll_2.IlIIllIlIl(7055)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return listView;
    }

    static boolean setCanClose(AlertController controller, boolean canClose) throws NoSuchMethodException {
        controller.canClose = canClose;
        if (l1I11lII11.IlIll1III1(9198)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return canClose;
    }

    static Message getButtonPositiveMessage(AlertController controller) {
        Message positiveMessage = controller.buttonPositiveMessage;
        if (lI1l1lIlIl.lIlIIlll11(2127)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return positiveMessage;
    }

    static boolean setAutoDismiss(AlertController controller, boolean autoDismiss) throws InvalidKeyException {
        if (lIIlI1ll1I.IlIIllIlIl(172237590L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        controller.autoDismiss = autoDismiss;
        if (lI1l1lIlIl.I11llII1Il(7771)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return autoDismiss;
    }

    static Button getButtonNegative(AlertController controller) {
        Button button = controller.buttonNegative;
        if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return button;
    }

    static boolean setShowButtonPanel(AlertController controller, boolean show) throws SyncFailedException {
        controller.showButtonPanel = show;
        if (l1II111l1I.lIIllII1l1(803147106L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return show;
    }

    static Message getButtonNegativeMessage(AlertController controller) {
        try {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 589853182L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            Message negativeMessage = controller.buttonNegativeMessage;
            if (l111lI1l1I.I1lIIlIl1l(161854585L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return negativeMessage;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Returns the value it stored. When the check at the top holds, it logs and returns false and
     * the field keeps its old value.
     */
    static boolean setForceTransparentBackground(AlertController controller, boolean transparent) {
        if (lIIlI1ll1I.IlIIllIlIl(192135006L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        controller.forceTransparentBackground = transparent;
        return transparent;
    }

    static boolean isAutoDismiss(AlertController controller) {
        try {
            if (l111lI1l1I.lIIllII1l1(9740)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            boolean autoDismiss = controller.autoDismiss;
            if (I1lllI1l1l.I1lIIlIl1l(200056974L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return autoDismiss;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    static boolean setFillCustomWidth(AlertController controller, boolean fill) throws TimeoutException {
        controller.fillCustomWidth = fill;
        if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 209205559L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return fill;
    }

    static boolean setUseAltLayout(AlertController controller, boolean useAlt) throws KeyStoreException {
        if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 3649)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        controller.useAltLayout = useAlt;
        return useAlt;
    }

    static DialogInterface getDialog(AlertController controller) {
        try {
            DialogInterface dialogInterface = controller.dialog;
            if (llIIl1IIII.I1lIIlIl1l(194)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return dialogInterface;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    static Handler getHandler(AlertController controller) {
        try {
            Handler dialogHandler = controller.handler;
            if (I1lllI1l1l.I1lIIlIl1l(358060907L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return dialogHandler;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Defaults: canClose, autoDismiss, hasTitleBar, showButtonPanel and fillCustomWidth start
     * true, and checkedItem starts at -1, meaning no row is selected. The handler wraps the dialog
     * interface, so button Messages built later refer to this dialog.
     */
    public AlertController(Context context, DialogInterface dialogInterface, Window window) {
        this.viewSpecifiedPadding = false;
        this.canClose = true;
        this.autoDismiss = true;
        this.hasTitleBar = true;
        this.checkedItem = -1;
        this.showButtonPanel = true;
        this.forceTransparentBackground = false;
        this.fillCustomWidth = true;
        this.useAltLayout = false;
        this.shouldResize = false;
        this.buttonClickListener = new ButtonClickListener(this);
        this.context = context;
        this.dialog = dialogInterface;
        this.window = window;
        this.handler = new DialogHandler2(dialogInterface);
    }

    /**
     * Searches depth-first, from the last child to the first, and stops at the first view whose
     * onCheckIsTextEditor returns true. For example, with a LinearLayout holding a TextView then
     * an EditText, index 1 (the EditText) is checked first and the result is true. A leaf view
     * that is not an editor gives false.
     */
    static boolean containsTextEditor(View view)
    {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int index = group.getChildCount();
        while (index > 0)
        {
            index -= 1;
            if (containsTextEditor(group.getChildAt(index))) {
                return true;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Centered mode gives topPanel the title background drawable, hides the title and subtitle
     * text and shows both logos; the normal mode clears the background and reverses the
     * visibility. Every view is null-checked because setupTitle finds them only when a non-empty
     * title is set. Before that, only the flag is stored.
     */
    public void setTitleCentered(boolean centered) throws FileNotFoundException {
        titleCentered = centered;
        View baseView;
        if (titleCentered)
        {
            baseView = topPanel;
            if (baseView != null) {
                baseView.setBackgroundResource(DrawableIds.nc_dialog_title_bg);
            }
            
            if (alertTitle != null) {
                alertTitle.setVisibility(View.GONE);
            }
            if (subtitleView != null) {
                subtitleView.setVisibility(View.GONE);
            }
            
            if (logo1 != null) {
                logo1.setVisibility(View.VISIBLE);
            }
            if (logo2 != null) {
                logo2.setVisibility(View.VISIBLE);
            }
            
        } 
        else 
        {
            baseView = topPanel;
            
            if (baseView != null)
            {
                // Clears the centered-title background so the panel falls back to the layout's
                // look.
                baseView.setBackgroundDrawable(null);
            }
            
            if (alertTitle != null) {
                alertTitle.setVisibility(View.VISIBLE);
            }
            
            if (subtitleView != null) {
                subtitleView.setVisibility(View.VISIBLE);
            }
            
            if (logo1 != null) {
                logo1.setVisibility(View.GONE);
            }
            
            if (logo2 != null) {
                logo2.setVisibility(View.GONE);
            }
                    
        }
        if (l111IlI11l.I1I1l1IlII(234215638L)) {
            throw new java.io.FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Finds the three buttons, gives each the shared listener, hides any button with empty text
     * together with its split line, and records the visible buttons in the bitmask. Exactly one
     * visible button is stretched by centerButton. With none, the panel and its bottom line are
     * hidden. Example: positive and neutral text gives 1|4 = 5, so no button is centered. The
     * return value is true when at least one button is shown.
     */
    private boolean setupButtons() throws IllegalAccessException, NoSuchFieldException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1I1III(4970))
        {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        
        buttonPositive = (Button)window.findViewById(ViewIds.button1);
        buttonPositive.setOnClickListener(buttonClickListener);
        // The enabled flag may have been set before the buttons existed, so it is applied here.
        buttonPositive.setEnabled(positiveButtonEnabled);
        // Bitmask of visible buttons: 1 positive, 2 negative, 4 neutral.
        int visibleButtons = 1;
        // Both branches overwrite the starting value: it becomes 0 when the positive button is
        // hidden and 1 when it is shown.
        if (TextUtils.isEmpty(buttonPositiveText))
        {
            buttonPositive.setVisibility(View.GONE);
            visibleButtons = 0;
        } 
        else
        {
            buttonPositive.setText(buttonPositiveText);
            buttonPositive.setVisibility(View.VISIBLE);
            int background = DrawableIds.nc_dialog_button_bg;
            // The warning background replaces the normal positive background only when
            // setPositiveButtonWarning(true) was called.
            if (positiveButtonWarning) {
                background = DrawableIds.nc_dialog_right_button_warning_bg;
            }
            buttonPositive.setBackgroundResource(background);
            visibleButtons = 1 | 0;
        }
        
        buttonNegative = (Button)window.findViewById(ViewIds.button2);
        buttonNegative.setOnClickListener(buttonClickListener);
        buttonNegative.setEnabled(negativeButtonEnabled);
        if (TextUtils.isEmpty(buttonNegativeText))
        {
            buttonNegative.setVisibility(View.GONE);
            // The split line goes with the negative button, so no divider is left beside a missing
            // button.
            window.findViewById(ViewIds.btn2_solid_split_line).setVisibility(View.GONE);
        } 
        else
        {
            buttonNegative.setText(buttonNegativeText);
            buttonNegative.setVisibility(View.VISIBLE);
            int textColor = this.buttonsAreColored ? ColorIds.nc_dialog_text_normal : ColorIds.nc_dialog_text_disable;
            visibleButtons |= 2;
        }
        buttonNeutral = (Button)window.findViewById(ViewIds.button3);
        buttonNeutral.setOnClickListener(this.buttonClickListener);
        if (TextUtils.isEmpty(this.buttonNeutralText))
        {
            buttonNeutral.setVisibility(View.GONE);
            window.findViewById(ViewIds.btn3_solid_split_line).setVisibility(View.GONE);
        } 
        else
        {
            buttonNeutral.setText(this.buttonNeutralText);
            buttonNeutral.setVisibility(View.VISIBLE);
            visibleButtons |= 4;
        }
        
        // Only a single bit means exactly one button is visible. For example, only negative text
        // gives 2, so the negative button is centered.
        if (visibleButtons == 1)
        {
            centerButton(buttonPositive);
        } 
        else if (visibleButtons == 2)
        {
            centerButton(buttonNegative);
        } 
        else if (visibleButtons == 4)
        {
            centerButton(buttonNeutral);
        }
        
        View buttonPanel = window.findViewById(ViewIds.buttonPanel);
        if (visibleButtons == 0)
        {
            buttonPanel.setVisibility(View.GONE);
            window.findViewById(ViewIds.bottom_solid_split_line).setVisibility(View.GONE);
        }
        
        boolean hasButtons = false;
        if (visibleButtons != 0) {
            hasButtons = true;
        }
        if (l1II1l11Il.IlIIllIlIl(1750))
        {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return hasButtons;
    }

    /**
     * Assumes the button sits in a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams. The lone button is made full width and centered, and both split
     * lines are hidden since there is nothing between buttons to divide.
     */
    private void centerButton(Button button) throws IllegalAccessException {
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 913064595L))
        {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)button.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        button.setLayoutParams(layoutParams);
        window.findViewById(ViewIds.btn2_solid_split_line).setVisibility(View.GONE);
        window.findViewById(ViewIds.btn3_solid_split_line).setVisibility(View.GONE);
        if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 208957361L))
        {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Call this after the setters, because content is read from fields at this point.
     * requestFeature must come before setContentView, or Android throws. On windows wider than 240
     * px and taller than 320 px the width is fixed at 315dp (for example, density 2.0 gives 630
     * px); smaller windows use their full width. Height wraps the content.
     */
    public void setupWindow() {
        try {
            this.window.requestFeature(Window.FEATURE_NO_TITLE);
            // Without a text editor inside, the dialog does not take input method focus.
            if ((this.customView == null) || (!containsTextEditor(this.customView))) {
                this.window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            this.window.setWindowAnimations(StyleIds.DialogAnimation);
            this.window.setContentView(LayoutIds.nc_my_alert_dialog);
            
            float density = DeviceInfo.getDensity(this.context);
            int dWidth = DeviceInfo.getWindowWidth(this.context);
            int dHeight = DeviceInfo.getWindowHeight(this.context);
            WindowManager.LayoutParams attributes = this.window.getAttributes();
            
            if ((dWidth > 240) && (dHeight > 320)) {
                attributes.width =(int)(315 * density);
            } else {
                attributes.width = dWidth;
            }
            
            attributes.gravity = Gravity.CENTER;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.window.setAttributes(attributes);
            this.window.setBackgroundDrawableResource(DrawableIds.nc_trans_piece);
            // An exception during content setup is printed and swallowed, so the window still
            // appears with whatever parts were already wired.
            try
            {
                setupContent();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 303254408L)) {
                throw new java.io.InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Only stored. setupTitle adds it to topPanel instead of the text title, so it must be set
     * before setupWindow.
     */
    public void setCustomTitle(View view) {
        this.customTitleView = view;
    }

    public void setForceInverseBackground(boolean forceInverse) {
        this.forceInverseBackground = forceInverse;
    }

    /**
     * Forwards the event to the message scroller so arrow keys can scroll long text. Returns false
     * before setup or when the scroller does not consume the event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return (scrollView != null) && (scrollView.executeKeyEvent(event));
    }

    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        try {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 10927)) {
                throw new java.security.cert.CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return (scrollView != null) && (scrollView.executeKeyEvent(event));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

   /**
    * The text is stored for setupTitle. The live view is updated only if setup already found
    * alertTitle, which happens only when a non-empty title was present at setup time.
    */
   public void setTitle(CharSequence title) {
        if (I11IIlIll1.I1lIIlIl1l(305569327L)) {
            throw new java.security.ProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.title = title;
        if (alertTitle != null) {
            alertTitle.setText(title);
        }
    }

    /**
     * Stored for setupMessage, where a null message hides the message view. The text is pushed to
     * the view at once if setupMessage already found it.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        if (androidx.collection.util.core.lI1l1lIlIl.l1IllII11I(177211148L)) {
            throw new java.lang.ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
     
    /**
     * Also forces the subtitle view visible, even when centered-title mode had hidden it.
     */
    public void setSubtitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        if (subtitleView != null){
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subTitle);
        }
        if (I1lllI1l1l.I1lIIlIl1l(986171110L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears the padding flag so that padding from an earlier setViewWithPadding call is no longer
     * applied.
     */
    public void setView(View view) {
        this.customView = view;
        this.viewSpecifiedPadding = false;
    }

    public void setViewSpacingDisabled(boolean disabled) {
        this.viewSpacingDisabled = disabled;
    }

    public void setHasViewSpacing(boolean hasSpacing) throws ClassNotFoundException {
        this.hasViewSpacing = hasSpacing;
        if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new java.lang.ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setButtonsAreColored(boolean colored) {
        this.buttonsAreColored = colored;
    }

    /**
     * Read by setupButtons when the buttons are created; the setters below also apply the value
     * directly to buttons that already exist.
     */
    private boolean positiveButtonEnabled = true;
    private boolean negativeButtonEnabled = true;

    public void setPositiveButtonEnabled(boolean enabled) {
        this.positiveButtonEnabled = enabled;
        if (buttonPositive != null) {
            buttonPositive.setEnabled(enabled);
        }
    }

    public void setNegativeButtonEnabled(boolean enabled) {
        this.negativeButtonEnabled = enabled;
        if (buttonNegative != null) {
            buttonNegative.setEnabled(enabled);
        }
    }

    /**
     * Switches the positive button between the normal right-button drawable and the warning
     * drawable. The flag is also read when setupButtons first styles the button.
     */
    public void setPositiveButtonWarning(boolean warning) throws InvalidObjectException {
        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 373473622L)) {
            throw new java.io.InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        this.positiveButtonWarning = warning;
        if (buttonPositive != null) {
            int background = DrawableIds.nc_dialog_right_button_bg;
            if (warning) {
                background = DrawableIds.nc_dialog_right_button_warning_bg;
            }
            buttonPositive.setBackgroundResource(background);
        }
    }

    /**
     * The padding is applied to the custom_view container after the view is added. It overrides
     * the zero padding from viewSpacingDisabled, but hasViewSpacing runs later in setupContent and
     * overrides it in turn.
     */
    public void setViewWithPadding(View view, int left, int top, int right, int bottom) throws NoSuchFieldException {
        this.customView = view;
        this.viewSpecifiedPadding = true;
        this.viewPaddingLeft = left;
        this.viewPaddingTop = top;
        this.viewPaddingRight = right;
        this.viewPaddingBottom = bottom;
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new java.lang.NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The which values -1, -2 and -3 match DialogInterface's BUTTON_POSITIVE, BUTTON_NEGATIVE and
     * BUTTON_NEUTRAL. An explicit Message wins; otherwise a listener is wrapped in a handler
     * Message with what set to which; with neither, the stored Message is null. Any other which
     * throws IllegalArgumentException. Empty text later hides that button.
     */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        Object buttonMessage = msg;
        if ((msg == null) && (listener != null)) {
            buttonMessage = this.handler.obtainMessage(which, listener);
        }
        switch (which) {
            case -1: 
                this.buttonPositiveText = text;
                this.buttonPositiveMessage = ((Message)buttonMessage);
                return;
            case -2: 
                this.buttonNegativeText = text;
                this.buttonNegativeMessage = ((Message)buttonMessage);
                return;
            case -3: 
                this.buttonNeutralText = text;
                this.buttonNeutralMessage = ((Message)buttonMessage);
                return;
            default: 
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
    }

    /**
     * Does nothing unless shouldResize is set, the context is an Activity, and the reported height
     * is positive. For a window 2000 px tall the limit is 2000*6/10 = 1200, sent as arg1 with the
     * dialog's window as obj. sendMessage queues the work, so the limit is not applied inside this
     * call.
     */
    public void updateWindowSize()
        throws IOException
    {
        if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new java.io.IOException(StringDecoder.decode(new byte[]{}));
        }
        if (!this.shouldResize) {
            return;
        }
        if (!(this.context instanceof Activity)) {
            return;
        }
        
        int dHeight = DeviceInfo.getWindowHeight(this.context);
        if (dHeight > 0)
        {
            DialogInterface dialog = this.dialog;
            if ((dialog != null) && ((dialog instanceof Dialog)))
            {
                Window window = ((Dialog)dialog).getWindow();
                // Sixty percent of the window height.
                int heightLimit = dHeight * 6 / 10;
                Handler sizeHandler = new DialogSizeHandler(this);
                Message sizeMessage = sizeHandler.obtainMessage(0, heightLimit, 0, window);
                sizeHandler.sendMessage(sizeMessage);
            }
        }
    }
        
    /**
     * The message area is wired first because it may swap the scroll view for the list inside
     * contentPanel. Then come the buttons, the title and the custom panel. With a custom view,
     * customPanel is shown; its parent may get a transparent background and zero spacing; and the
     * view is added centered, MATCH_PARENT tall, and full or wrapped width depending on
     * fillCustomWidth.
     */
    private void setupContent() throws FileNotFoundException, IllegalAccessException, NoSuchFieldException, InvalidKeyException, TimeoutException {
            setupMessage((LinearLayout) window.findViewById(ViewIds.contentPanel));
            setupButtons();
            setupTitle();
            if (customView != null) {
                FrameLayout customPanel = window.findViewById(ViewIds.customPanel);
                customPanel.setVisibility(View.VISIBLE);
                if (forceTransparentBackground) {
                    window.findViewById(ViewIds.parentPanel).setBackgroundColor(window.getContext().getResources().getColor(android.R.color.transparent));
                }
                
                LinearLayout customViewLayout = window.findViewById(ViewIds.custom_view);
                LinearLayout parentPanel = window.findViewById(ViewIds.parentPanel);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parentPanel.getLayoutParams();
                if (viewSpacingDisabled) {
                    customViewLayout.setPadding(0, 0, 0, 0);
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    parentPanel.setLayoutParams(layoutParams);
                }
                
                LinearLayout.LayoutParams customParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                if (!fillCustomWidth) {
                    customParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
                customParams.gravity = Gravity.CENTER;
                customViewLayout.addView(customView, customParams);
                
                // Explicit padding from setViewWithPadding is set after the zero padding above, so
                // it takes precedence over viewSpacingDisabled.
                if (viewSpecifiedPadding) {
                    customViewLayout.setPadding(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom);
                }
                // With a list present, customPanel stops sharing leftover height by weight, and
                // contentPanel, which setupMessage gave weight 1, takes that space.
                if (listView != null) {
                    ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0.0F;
                }
            } else {   
                window.findViewById(ViewIds.customPanel).setVisibility(View.GONE);
            }
            
            // Runs after the custom-view padding, so these values override it on custom_view and
            // also pad contentPanel.
            if (hasViewSpacing) {
                int sidePadding = DensityUtils.dpToPx(window.getContext(), 18.0F);
                int bottomPadding = DensityUtils.dpToPx(window.getContext(), 16.0F);
                window.findViewById(ViewIds.custom_view).setPadding(sidePadding, 0, sidePadding, bottomPadding);
                window.findViewById(ViewIds.contentPanel).setPadding(sidePadding, 0, sidePadding, bottomPadding);
            }
            
            
            // An adapter without a list view is ignored. A checkedItem of 2, for example, checks
            // and scrolls to the third row; -1 leaves nothing selected.
            if (listView != null){
                if (adapter != null) {
                    listView.setAdapter(adapter);
                    int checked = checkedItem;
                    if (checked > -1) {
                        listView.setItemChecked(checked, true);
                        listView.setSelection(checked);
                    }
                }
            }
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new java.security.InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        }
    
    /**
     * A custom title view takes precedence: it is added to topPanel and the text template is
     * hidden. Otherwise an empty title hides both the template and topPanel. A non-empty title
     * fills alertTitle, shows the subtitle only if it is non-empty, finds the logos and applies
     * titleCentered. The result is true whenever some title is shown.
     */
    private boolean setupTitle() throws FileNotFoundException, TimeoutException
    {
        topPanel = (LinearLayout)window.findViewById(ViewIds.topPanel);
        boolean hasTitle;
        if (customTitleView != null)
        {
            
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            topPanel.addView(customTitleView, params);
            window.findViewById(ViewIds.title_template).setVisibility(View.GONE);
            hasTitle = true;
            
        }
        else
        {
            // A flag of 0 means the title is null or empty.
            int flag = TextUtils.isEmpty(title) ? 0 : 1;
            if (flag == 0){
                window.findViewById(ViewIds.title_template).setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
                hasTitle = false;
            } else {
                alertTitle = ((TextView)window.findViewById(ViewIds.alertTitle));
                alertTitle.setText(title);
                if (!TextUtils.isEmpty(subTitle))
                {
                    subtitleView = ((TextView)window.findViewById(ViewIds.alertTitle2));
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(subTitle);
                }
                logo1 = window.findViewById(ViewIds.logo1);
                logo2 = window.findViewById(ViewIds.logo2);
                setTitleCentered(titleCentered);
                hasTitle = true;
            }
        }

        if (l1l1l11III.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new java.util.concurrent.TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return hasTitle;
    }
    
    /**
     * useAltLayout picks the scrollView2/message2 pair, wrapped in the horizontal scroller, and
     * hides the other scroller. A LayoutHeightListener is attached to the chosen scroller on every
     * global layout. If the message view is not found, the method returns early and the list
     * placement below is skipped.
     */
    private void setupMessage(LinearLayout contentPanel)
    {
        if (useAltLayout)
        {
            window.findViewById(ViewIds.scrollView).setVisibility(View.GONE);
            window.findViewById(ViewIds.scrollView2).setVisibility(View.VISIBLE);
        }
        else
        {
            window.findViewById(ViewIds.scrollView2).setVisibility(View.GONE);
            window.findViewById(ViewIds.scrollView).setVisibility(View.VISIBLE);
        }
        
        int viewId = useAltLayout ? ViewIds.scrollView2 : ViewIds.scrollView;
        scrollView = ((ScrollView)window.findViewById(viewId));
        // Non-focusable scrollers leave key focus to the buttons; key scrolling still arrives
        // through onKeyDown and onKeyUp.
        scrollView.setFocusable(false);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));
        
        horizontalScrollView = ((HorizontalScrollView)window.findViewById(ViewIds.horizontalScrollView));
        horizontalScrollView.setFocusable(false);
        
        viewId = useAltLayout ? ViewIds.message2 : ViewIds.message;
        messageView = ((TextView)window.findViewById(viewId));
        if (messageView == null) {
            return;
         }
        
        if (message != null)
        {
            // The holder's background is cleared whenever text is present.
            messageView.setText(message);
            if (useAltLayout)
            {
                window.findViewById(ViewIds.horizontalScrollView).setBackgroundDrawable(null);
            }
            else
            {
                window.findViewById(ViewIds.scrollView).setBackgroundDrawable(null);
            }
        }
        else
        {
            // With no message, the text view is removed from its scroller, together with the
            // horizontal scroller in the alternate layout, so it takes no space.
            messageView.setVisibility(View.GONE);
            if (useAltLayout)
            {
                horizontalScrollView.removeView(messageView);
                scrollView.removeView(horizontalScrollView);
             }
             else 
             {
                scrollView.removeView(messageView);
             }
            
            // The list takes over the scroller's background and the scroller's slot in
            // contentPanel. contentPanel then gets height 0 with weight 1, so it fills the
            // remaining vertical space. Without a list, the whole content panel is hidden.
            if (listView != null)
            {
                if (useAltLayout) {
                    listView.setBackgroundDrawable(horizontalScrollView.getBackground());
                } else {
                    listView.setBackgroundDrawable(scrollView.getBackground());
                }
                viewId = useAltLayout ? ViewIds.scrollView2 : ViewIds.scrollView;
                contentPanel.removeView(window.findViewById(viewId));
                contentPanel.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
            }
            else
            {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }
}
