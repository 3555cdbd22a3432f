/*
 * Animator view that switches between two children: child 0 holds two WheelPicker wheels kept in
 * step, plus search and menu buttons, and child 1 is an inline text editor inflated on first use.
 * openEditor records the selected item's text and index, shows the editor and tells the
 * PageDragger callback. closeEditor writes changed text back to both wheels and to the
 * StatusCallback, returns to the wheels and hides the keyboard. The search button toggles a popup
 * menu that is built on the first click and anchored under the button. Its history rows depend on
 * the callback's current item. setCallback must run before clicks, editing or closing, because
 * those paths dereference the callback.
 */
package app.pager;

import app.render.scene.AppConfigStore;

import app.http.request.SettingsEntry;

import app.ui.dialog2.AnimatedPopup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatCheckA;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatCheckC;
import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.collection.util.core.CollectionCheckA;
import androidx.collection.util.core.CollectionCheckB;
import androidx.constraintlayout.widget.ConstraintCheckB;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckD;

import com.king.launcher.BaseLauncherView;
import com.king.launcher.FolderItem;
import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLEditText;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLViewAnimator;
import com.sys.launcher.utils.DensityUtils;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardD;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import app.ui.grid.AnchoredPopup;

import app.launcher.shortcut2.ShortcutReporter;
import app.launcher.shortcut2.ShortcutIds;

import util.strings.text.StringDecoder;

import app.ui.font.FontObserver;
import app.ui.font.FontManager;

public class SearchBarView extends GLViewAnimator implements GLView.OnClickListener, FontObserver {
    /**
     * Holds a single id, the search button's; the menu button is not included.
     */
    public static final int[] clickableIds = {R.id.xy};
    /**
     * Stays null until the first search button click builds it in togglePopup, so getPopup can
     * return null before then.
     */
    AnchoredPopup popupWindow;
    PageDragger callback;
    /**
     * Original text of the item being edited; commitText compares the edited text against it to
     * decide whether anything changed.
     */
    private String query;
    /**
     * Wheel index of the item being edited, set by openEditor and used by commitText to write the
     * new text back to the same slot.
     */
    int position;
    GLEditText input;
    /**
     * Receives onFailure with the committed text and its index whenever commitText accepts a
     * change; if it is null, edits are discarded.
     */
    StatusCallback textListener;
    private View popupView;
    private View dotFirst;
    private View dotSecond;
    private View historyHeader;
    private View historyList;
    private View moreButton;
    /**
     * Zero means the popup has not been measured yet; togglePopup measures it once and caches the
     * width.
     */
    private int popupWidth = 0;
    /**
     * Posted 100 ms after the editor opens and removed in closeEditor, so it cannot fire after the
     * editor has closed.
     */
    Runnable refreshRunnable = new KeyboardFocusRunnable(this);
    private DialogInterface.OnClickListener dialogClickListener = new ConfirmClickListener(this);
    InputMethodManager inputMethodManager;
    private LayoutInflater inflater;
    /**
     * The two wheels always receive the same items, selection and scroll offsets, so either one
     * can be shown without getting out of step.
     */
    WheelPicker primaryPage;
    WheelPicker secondaryPage;
    private GLView searchButton;
    private GLView menuButton;

    public SearchBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The result is cast to InputMethodManager; closeEditor uses it to hide the soft keyboard.
        this.inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        this.inflater = LayoutInflater.from(context);
        this.inflater.inflate(R.layout.fm, this);
        this.primaryPage = findViewById(R.id.qr);
        this.primaryPage.setIndicatorView(findViewById(R.id.afc));
        this.primaryPage.setOnItemSelectedListener(new SearchScrollCallback(this));
        this.secondaryPage = findViewById(R.id.qs);
        // The secondary wheel reuses the primary's listener, so a selection on either wheel
        // reaches the same SearchScrollCallback.
        this.secondaryPage.setOnItemSelectedListener(this.primaryPage.getOnItemSelectedListener());
        this.searchButton = findViewById(R.id.xy);
        this.searchButton.setOnClickListener(this);
        // Click sounds follow the global mute setting read when the view is built; later changes
        // to the setting are not applied here.
        this.searchButton.setSoundEffectsEnabled(!AppConfigStore.getInstance().isMuted());
        this.menuButton = findViewById(R.id.xx);
        this.menuButton.setOnClickListener(this);
        // Registers for font changes so text in the view can follow the app typeface.
        FontManager.getInstance().register(this);
    }

    @Override
    public void onClick(GLView gLView) {
        if (AppCompatThemeCheck.check(StringDecoder.decode(new byte[]{}), 1351)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // The menu button delegates to the callback, and the search button toggles the popup and
        // logs the action; other ids are ignored.
        switch (gLView.getId()) {
            case R.id.xx:
                this.callback.openMenu();
                return;
            case R.id.xy:
                // Records the desktop activity before the popup is shown, because togglePopup
                // anchors the popup to that activity's decor view.
                AppConfigStore.getInstance().setCurrentActivity(DesktopManager.getInstance().getActivity());
                togglePopup();
                ShortcutReporter.logAction(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(ShortcutIds.id), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            default:
                return;
        }
    }

    public void setCallback(PageDragger pageDragger) throws InterruptedException {
        // The callback is stored before the check runs, so it stays set even when the method then
        // throws.
        this.callback = pageDragger;
        if (LoaderDrawableCheckD.check(StringDecoder.decode(new byte[]{}), 1337358847L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void createPopup() throws CertificateNotYetValidException {
        if (LoaderDrawableCheckD.matches(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Inflated without a parent, so the popup owns the view; the dot and history references
        // below point into this view.
        this.popupView = android.view.LayoutInflater.from(getContext()).inflate(R.layout.fl, null);
        this.historyHeader = this.popupView.findViewById(R.id.sz);
        this.historyList = this.popupView.findViewById(R.id.sx);
        // Passes -2 for both size arguments, which is WRAP_CONTENT in Android layout params.
        this.popupWindow = new AnchoredPopup(this.popupView, -2, -2, true);
        this.popupWindow.setOnDismissListener(new DismissListener(this));
        // A single listener instance serves every menu row, including the history list.
        MenuClickListener menuListener = new MenuClickListener(this);
        this.popupView.findViewById(R.id.apb).setOnClickListener(menuListener);
        this.popupView.findViewById(R.id.aym).setOnClickListener(menuListener);
        this.popupView.findViewById(R.id.ayp).setOnClickListener(menuListener);
        this.popupView.findViewById(R.id.sx).setOnClickListener(menuListener);
        this.moreButton = this.popupView.findViewById(R.id.am3);
        // In compact mode the more button is hidden and gets no listener.
        if (LauncherApp.isCompact()) {
            this.moreButton.setVisibility(View.GONE);
        } else {
            this.moreButton.setOnClickListener(menuListener);
        }
        ((TextView) this.popupView.findViewById(R.id.apa)).setTypeface(FontManager.getInstance().getTypeface());
        ((TextView) this.popupView.findViewById(R.id.ayl)).setTypeface(FontManager.getInstance().getTypeface());
        ((TextView) this.popupView.findViewById(R.id.ayo)).setTypeface(FontManager.getInstance().getTypeface());
        // Both dots must be assigned before updateIndicators runs, since it dereferences each of
        // them.
        this.dotFirst = this.popupView.findViewById(R.id.ayn);
        this.dotSecond = this.popupView.findViewById(R.id.ayq);
        updateIndicators();
    }

    final void updateIndicators() throws CertificateNotYetValidException {
        // Mode 2 gives the second dot drawable rs and the first rr; any other mode reverses this.
        // The method needs createPopup to have set both dots first.
        if (ErrorReporter.getInstance().getMode() == 2) {
            this.dotSecond.setBackgroundResource(R.drawable.rs);
            this.dotFirst.setBackgroundResource(R.drawable.rr);
        } else {
            this.dotFirst.setBackgroundResource(R.drawable.rs);
            this.dotSecond.setBackgroundResource(R.drawable.rr);
        }
        if (AppCompatCheckA.check(172608937L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setSuggestions(String[] strArr) {
        // Both wheels get the same array so that their indices refer to the same items.
        this.primaryPage.setItems(strArr);
        this.secondaryPage.setItems(strArr);
        if (TemporalGuardD.check(StringDecoder.decode(new byte[]{}), 391052753L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void addEditText(GLLinearLayout gLLinearLayout) {
        // The editor field is created only once; later calls return immediately and leave the
        // layout untouched.
        if (this.input != null) {
            return;
        }
        this.input = new GLEditText(getContext());
        // Wrap-content width, a 48 dp height and weight 1, so the field takes up the row's spare
        // width.
        GLLinearLayout.LayoutParams layoutParams = new GLLinearLayout.LayoutParams(GLLinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(getContext(), 48.0f), 1.0f);
        this.input.setGravity(Gravity.CENTER);
        this.input.setSingleLine();
        this.input.setTextColor(Color.WHITE);
        this.input.setTextSize(22.0f);
        // Inserted at index 0 so the field comes before the layout's other children, such as the
        // search icon.
        gLLinearLayout.addView(this.input, 0, layoutParams);
    }

    void setEditMode(boolean z) throws NotSerializableException, SocketTimeoutException {
        if (AppCompatCheckC.check(2186)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Only true opens the editor; false does nothing here, because closing goes through
        // closeEditor.
        if (z) {
            this.callback.onEditStart();
            openEditor(this.primaryPage.getSelectedIndex(), this.primaryPage.getSelectedItem());
        }
        if (LogHelper.validateWidth(586)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void openEditor(int i, String str) {
        if (CoreWidgetCheckA.check(StringDecoder.decode(new byte[]{}), 565789142L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // Both values are stored before the editor appears so that commitText can later detect and
        // place the edit.
        this.query = str;
        this.position = i;
        // On the first call, layout fn is inflated into this animator and taken as child 1. The
        // listeners are attached once, so later calls only reset the text.
        if (this.input == null) {
            this.inflater.inflate(R.layout.fn, this);
            GLLinearLayout gLLinearLayout = (GLLinearLayout) getChildAt(1);
            addEditText(gLLinearLayout);
            GLImageView gLImageView = gLLinearLayout.findViewById(R.id.va);
            this.input.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
            this.input.setOnFocusChangeListener(new FocusClickListener(this, gLImageView));
            this.input.addTextChangedListener(new TextChangeWatcher(this));
            gLImageView.setOnClickListener(new SearchClickListener(this));
        }
        // Resets the text on every open, with the caret placed at the end.
        setEditorText(str);
        // Both runnables run 100 ms later, giving the editor time to become the displayed child.
        postDelayed(new EditorOpenRunnable(this, str), 100L);
        postDelayed(this.refreshRunnable, 100L);
        // Child 1 is the editor; isEditing and onPageSelected rely on this index.
        setDisplayedChild(1);
        this.callback.setEditingState(true);
    }

    private void setEditorText(String str) {
        this.input.setText(str);
        // Places the caret after the last character. A null string would throw here, which is why
        // startSearch substitutes an empty string.
        this.input.setSelection(str.length());
        if (ConstraintCheckB.check(6894)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void commitText() {
        getCurrentView();
        GLEditText gLEditText = this.input;
        if (gLEditText != null) {
            String gLEditable = gLEditText.getEditableText().toString();
            // The text is committed only when it is non-empty, differs from the original and a
            // listener is set. Example: query "abc" edited to "abd" at position 3 calls
            // onFailure("abd", 3) and sets item 3 on both wheels. Empty or unchanged text leaves
            // the wheels as they were.
            if (!TextUtils.isEmpty(gLEditable) && !gLEditable.equals(this.query) && this.textListener != null) {
                this.textListener.onFailure(gLEditable, this.position);
                this.primaryPage.setItem(this.position, gLEditable);
                this.secondaryPage.setItem(this.position, gLEditable);
            }
        }
    }

    private void togglePopup() {
        try {
            if (this.popupWindow == null) {
                createPopup();
            }
            // measure(0, 0) passes an UNSPECIFIED spec for both axes, so the popup reports its
            // natural width; this happens only once.
            if (this.popupWidth == 0) {
                this.popupView.measure(0, 0);
                this.popupWidth = this.popupView.getMeasuredWidth();
            }
            // A second click while the popup is showing dismisses it instead of reopening it.
            if (this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            } else {
                // History rows are refreshed just before each show so they match the callback's
                // current item.
                updateMenuVisibility();
                int[] iArr = this.searchButton.getLocationOnScreen();
                if (DesktopManager.getInstance().getActivity() != null) {
                    // Gravity 53 is TOP|RIGHT. The y offset is the bottom of the search button;
                    // for example, a button at y=100 with height 60 puts the popup at 160. Without
                    // an activity, nothing is shown and the callback is not notified.
                    this.popupWindow.showAtLocation(DesktopManager.getInstance().getActivity().getWindow().getDecorView(), 53, 0, iArr[1] + this.searchButton.getHeight());
                    this.callback.notifyPopupShown(true);
                }
            }
            if (ConstraintWidgetCheck.check(5255)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private void updateMenuVisibility() {
        PageDragger pageDragger = this.callback;
        // Without a callback, the history rows keep their previous visibility.
        if (pageDragger != null) {
            FolderItem currentItem = pageDragger.getCurrentItem();
            // History is hidden when the current item is null, when its key equals the reserved
            // settings key, or when it has no children. It is shown only for a non-reserved item
            // with at least one child.
            if (currentItem == null || !TextUtils.equals(SettingsEntry.RESERVED_KEY, currentItem.key)) {
                if (currentItem == null || currentItem.getChildren() == null || currentItem.getChildren().size() <= 0) {
                    this.historyList.setVisibility(View.GONE);
                    this.historyHeader.setVisibility(View.GONE);
                } else {
                    this.historyList.setVisibility(View.VISIBLE);
                    this.historyHeader.setVisibility(View.VISIBLE);
                }
            } else {
                this.historyList.setVisibility(View.GONE);
                this.historyHeader.setVisibility(View.GONE);
            }
        }
        if (AppCompatCheckB.check(StringDecoder.decode(new byte[]{}), 167312776L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTextListener(StatusCallback statusCallback) {
        this.textListener = statusCallback;
    }

    public void onPageScrolled(int i, float f, int i2) {
        try {
            if (CollectionCheckB.check(StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // Scrolling while editing first closes the editor, which commits any changed text
            // before the wheels move.
            if (isEditing()) {
                closeEditor();
            }
            // Both wheels scroll with identical arguments so that they stay aligned.
            this.primaryPage.scrollTo(i, f, i2);
            this.secondaryPage.scrollTo(i, f, i2);
            if (AppCompatDelegateCheck.check(StringDecoder.decode(new byte[]{}), 9855)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void onPageSelected(int i) throws NotActiveException {
        // Selection is applied only while the wheels are displayed; during editing, the wheels
        // keep the index the editor will write back to.
        if (getDisplayedChild() == 0) {
            this.primaryPage.setSelectedIndex(i);
            this.secondaryPage.setSelectedIndex(i);
        }
    }

    public void reset() throws CloneNotSupportedException, GeneralSecurityException {
        if (CollectionCheckA.check(StringDecoder.decode(new byte[]{}), 361070439L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Snapping is skipped in editor mode so the wheels do not move under an open edit.
        if (getDisplayedChild() == 0) {
            this.primaryPage.snapToSelected();
            this.secondaryPage.snapToSelected();
        }
        if (androidx.arch.core.internal.ArchInternalCheck.check(1322298500L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isEditing() {
        try {
            // Editing means child 1, the editor layout, is displayed.
            boolean z = getDisplayedChild() == 1;
            if (TemporalGuardA.check(2089)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return z;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void closeEditor() {
        // Cancels the pending runnable first so it cannot act on the editor after it has been
        // hidden.
        removeCallbacks(this.refreshRunnable);
        this.callback.notifyClosing(true);
        // The commit runs before the wheels are displayed again, so they show the updated text
        // immediately.
        commitText();
        setDisplayedChild(0);
        this.callback.setEditingState(false);
        // Uses this view's window token to hide the soft keyboard opened for the editor.
        this.inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** Opens the editor on the item the wheel has selected. */
    public void startSearch() {
        // Uses the wheel's key as the edit position, and a null item becomes an empty string,
        // which setEditorText needs in order to place the caret.
        openEditor(primaryPage.getKey(), primaryPage.getItem() != null ? primaryPage.getItem() : "");
    }

    public boolean isDefaultText(String str) {
        // Returns true only for a non-null, non-empty string equal to the awn resource string; any
        // other input gives false.
        if (str == null || TextUtils.isEmpty(str) || !str.equals(getResources().getString(R.string.awn))) {
            return false;
        }
        return true;
    }

    public AnchoredPopup getPopup() {
        return this.popupWindow;
    }

    public WheelPicker getPrimaryPage() throws InterruptedIOException {
        if (CoreWidgetCheckB.check(StringDecoder.decode(new byte[]{}), 234246788L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return this.primaryPage;
    }

    public WheelPicker getSecondaryPage() {
        try {
            if (SqliteGraphicsCheck.check(StringDecoder.decode(new byte[]{}), 473086651L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            WheelPicker wheelPicker = this.secondaryPage;
            if (CoreWidgetCheckC.check(1891)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return wheelPicker;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public GLView getMenuButton() {
        // Looks the xx view up by id on each call rather than reading the menuButton field.
        return findViewById(R.id.xx);
    }

    public void setSearchVisible(boolean z) {
        if (z) {
            // The true case fades the primary wheel in and the secondary out, and false does the
            // reverse.
            this.primaryPage.animate().alpha(1.0f).start();
            this.secondaryPage.animate().alpha(0.0f).start();
        } else {
            this.primaryPage.animate().alpha(0.0f).start();
            this.secondaryPage.animate().alpha(1.0f).start();
        }
        // Visibility changes at once, without waiting for the fades. The secondary wheel's
        // visibility is never changed here, only its alpha.
        this.primaryPage.setVisibility(z ? GLView.VISIBLE : GLView.GONE);
        this.searchButton.setVisibility(z ? GLView.VISIBLE : GLView.GONE);
        this.menuButton.setVisibility(z ? GLView.VISIBLE : GLView.GONE);
    }

    final void showConfirmDialog() {
        FolderItem currentItem = this.callback.getCurrentItem();
        // If the callback has no current item, no dialog is created.
        if (currentItem != null) {
            String string = getResources().getString(R.string.iv);
            // The item title is wrapped into the message only when it is non-empty; otherwise the
            // base string only gets a suffix.
            String str = !TextUtils.isEmpty(currentItem.title) ? string + StringDecoder.decode(new byte[]{}) + currentItem.title + StringDecoder.decode(new byte[]{}) : string + StringDecoder.decode(new byte[]{});
            // The confirm, cancel and title labels come from resources, and button presses go to
            // dialogClickListener.
            Dialog createDialog = BaseLauncherView.createDialog(null, this.dialogClickListener, null, str, getResources().getString(R.string.it), getResources().getString(R.string.iu), getResources().getString(R.string.jd), false);
            // Auto-dismiss is turned on only when the created dialog is an AnimatedPopup.
            if (createDialog != null && (createDialog instanceof AnimatedPopup)) {
                ((AnimatedPopup) createDialog).setAutoDismiss(true);
            }
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as-is. The method
        // never returns normally, and callers write throw on its result only so the compiler
        // accepts the branch.
        throw (T) th;
    }
}
