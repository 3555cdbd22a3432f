/*
 * Lets the user name a theme passed in as a JSON intent extra, set its author and version, preview
 * it and apply it. onCreate binds the views, pre-fills author and version, and posts
 * LoadPreviewRunnable to the main handler. Pressing the apply button calls applyTheme, which uses
 * the network type and file size to either run ProfileSaveTask at once or show a confirmation
 * dialog. The dialog's action string is stored on the dialog, and onClick(DialogInterface, int)
 * uses it to decide what the positive button does. themeInfo is filled by loadPreview and read
 * again whenever a file size is needed.
 */
package app.ads.loader2;

import app.util.defaults.DefaultValues;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.AnimatedPopup;

import app.theme.preview.ThemeStore;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatViewCheck;
import androidx.collection.util.core.FeatureGate;
import androidx.collection.util.core.StringGate;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.PageCallback;
import androidx.core.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.text.DecimalFormat;
import time.temporal.internal.TemporalCheck;

import util.strings.text.StringDecoder;

import app.connectivity.HomeActivity;

import app.theme.loader.ThemeSelectActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeApplyActivity2
        extends EdgeToEdgeActivity
        implements DialogInterface.OnClickListener,
        TextWatcher,
        View.OnClickListener {
    private static final String ACTION_DATA_WARNING = StringDecoder.decode(new byte[]{});
    private static final String ACTION_OFFLINE_WARNING = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_THEME_KEY = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_THEME_NAME = StringDecoder.decode(new byte[]{});
    /**
     * Parsed JSON from the intent extra. It stays null if parsing in loadPreview fails, and the
     * size lookups then throw, catch the error and use 0.
     */
    JSONObject themeInfo;
    Bitmap previewBitmap = null;
    /**
     * The one confirmation dialog currently shown. It is replaced by showActionDialog and cleared
     * by dismissDialog or the dialog click handler.
     */
    private AnimatedPopup progressDialog;
    private View applyButton = null;
    View loadingView = null;
    private EditText nameInput = null;
    EditText authorInput = null;
    EditText versionInput = null;

    /**
     * Converts bytes to mebibytes by dividing by 1048576 (2^20) before applying the decimal
     * pattern; for example, 3145728 bytes gives 3.0 before formatting.
     */
    public static String formatSize(long fileSize) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{})).format((double)fileSize / 1048576.0);
    }

    /**
     * With skipChecks the save task runs at once, which is how the confirmation dialog's positive
     * button re-enters. Otherwise network type 2 runs it at once, type 0 shows a dialog, and any
     * other type checks the file size first.
     */
    private void applyTheme(String themeName, String author, String name, String version, boolean skipChecks) {
        try {
            Runnable runnable = new ProfileSaveTask(this, themeName, author, name, version);
            if (skipChecks) {
                runnable.run();
                return;
            }
            int networkType = DeviceInfo2.getNetworkType();
            if (networkType != 2 && networkType != 0) {
                long fileSize;
                try {
                    // A missing key, a bad URI or an unreadable file counts as size 0, so the task
                    // then runs without asking.
                    fileSize = this.getFileSize(Uri.parse((String)this.themeInfo.getString(StringDecoder.decode(new byte[]{}))));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    fileSize = 0L;
                }
                // Files of 1 MB or more need a confirmation first
                if (fileSize < 0x100000L) {
                    runnable.run();
                } else {
                    this.showDataWarning();
                }
            } else if (networkType == 0) {
                this.showOfflineWarning();
            } else {
                runnable.run();
            }
            if (TemporalCheck.isExpired(184680885L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Swallows dismiss failures and always clears the field, so a later showActionDialog starts
     * from no dialog.
     */
    private void dismissDialog() {
        if (this.progressDialog != null) {
            try {
                this.progressDialog.dismiss();
            }
            catch (Exception exception) {
                // ignore
            }
            this.progressDialog = null;
        }
    }

    /**
     * Called from onCreate after the EditText fields are assigned but before the text watchers are
     * attached, so pre-filling does not fire onTextChanged.
     */
    private void fillInputs() throws ObjectStreamException {
        String author = ThemeStore.getInstance().getAuthor();
        String version = ThemeStore.getInstance().getVersion();
        if (TextUtils.isEmpty((CharSequence)version)) {
            // An empty stored version falls back to the default value, which may also feed the
            // author below.
            version = DefaultValues.getDefaultValue(this);
        }
        if (TextUtils.isEmpty((CharSequence)author)) {
            // When no author is stored, it is taken from the trimmed version up to the first
            // separator. For example, if the separator is found at index 5, the first 5 characters
            // are used. If the version is also empty, the author field is left as it is.
            if (!TextUtils.isEmpty((CharSequence)version)) {
                author = version.trim();
                int separatorIndex = author.indexOf(StringDecoder.decode(new byte[]{}));
                if (separatorIndex != -1) {
                    author = author.substring(0, separatorIndex);
                }
                this.authorInput.setText((CharSequence)author);
            }
        } else {
            this.authorInput.setText((CharSequence)author);
        }
        if (!TextUtils.isEmpty((CharSequence)version)) {
            this.versionInput.setText((CharSequence)version);
        }
    }

    /**
     * For the two schemes tested, the size comes from the stream's available(), which is only an
     * estimate of bytes readable without blocking; an IOException gives 0. Any other URI is
     * treated as a file path, and File.length gives 0 for a missing file.
     */
    private long getFileSize(Uri uri) {
        if (ConstraintLayoutCheck.isBlocked(217901967L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        long length;
        if (StringDecoder.decode(new byte[]{}).equals(uri.getScheme()) || StringDecoder.decode(new byte[]{}).equals(uri.getScheme())) {
            try {
                InputStream inputStream = this.getContentResolver().openInputStream(uri);
                return inputStream.available();
            }
            catch (IOException iOException) {
                return 0L;
            }
        }
        length = new File(uri.getPath()).length();
        return length;
    }

    /**
     * Returns null for a null intent, a missing extra, or JSON without the nested object or field;
     * JSON errors are logged.
     */
    private String getThemeNameFromIntent(Intent intent) {
        String extra;
        if (intent != null && (extra = intent.getStringExtra(StringDecoder.decode(new byte[]{}))) != null) {
            try {
                extra = new JSONObject(extra).getJSONObject(StringDecoder.decode(new byte[]{})).getString(StringDecoder.decode(new byte[]{}));
                return extra;
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the dialog text and negative button for the given action. For ACTION_OFFLINE_WARNING
     * the message is used as a format string with the size in MB put in. An unknown action gives
     * an empty message and negative text 0.
     */
    private void showActionDialog(String action) {
        long fileSize;
        String message;
        int negativeText = 0;
        if (ACTION_DATA_WARNING.equals(action)) {
            message = this.getString(R.string.ax5);
            negativeText = R.string.ax3;
        } else if (ACTION_OFFLINE_WARNING.equals(action)) {
            message = this.getString(R.string.ax4);
            try {
                fileSize = this.getFileSize(Uri.parse((String)this.themeInfo.getString(StringDecoder.decode(new byte[]{}))));
            }
            catch (Exception exception) {
                exception.printStackTrace();
                fileSize = 0L;
            }
            if (fileSize != -1L) {
                String format = message;
                message = String.format(format, ThemeApplyActivity2.formatSize(fileSize));
            }
            negativeText = R.string.ax6;
        } else {
            message = "";
        }
        // Dismisses any earlier dialog first, so that progressDialog refers only to the one about
        // to be shown.
        this.dismissDialog();
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this).setMessage(message).setPositiveButton(R.string.ax2, (DialogInterface.OnClickListener)this).setNegativeButton(negativeText, (DialogInterface.OnClickListener)this);
        this.progressDialog = builder.build();
        // The action is stored on the dialog so that the button handler can tell which prompt was
        // answered.
        this.progressDialog.setAction(action);
        try {
            // Errors while showing are swallowed; the dialog stays referenced and is cleaned up by
            // the next dismissDialog.
            this.progressDialog.show(true);
        }
        catch (Exception exception) {
            // ignore
        }
    }

    private void showDataWarning() throws NoSuchMethodException {
        if (StringGate.matches(StringDecoder.decode(new byte[]{}), 9790)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        // Reached when the network type is neither 0 nor 2 and the file is at least 1 MB; its
        // positive button leads to applyTheme with skipChecks.
        this.showActionDialog(ACTION_OFFLINE_WARNING);
    }

    private void showOfflineWarning() throws InterruptedIOException {
        // Reached when the network type is 0; this dialog's positive button opens HomeActivity.
        this.showActionDialog(ACTION_DATA_WARNING);
        if (ConstraintWidgetCheck.matches(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Parses the theme JSON, decodes the preview scaled to the screen's width and height, and
     * posts FadeInRunnable to the main handler. Any failure is logged and leaves previewBitmap
     * null; themeInfo may already be set if a later step fails.
     */
    final void loadPreview() {
        try {
            this.themeInfo = new JSONObject(this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{})));
            Uri uri = Uri.parse((String)this.themeInfo.getString(StringDecoder.decode(new byte[]{})));
            this.previewBitmap = ThemeSelectActivity.loadBitmap(this, uri, this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels, true);
            MainHandler.post(0, new FadeInRunnable(this));
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    final void showLoadError() {
        Toast.makeText(this, (int)R.string.axa, (int)0).show();
        if (LoaderDrawableCheckC.matches(StringDecoder.decode(new byte[]{}), 194082821L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void showApplySuccess() throws SignatureException {
        Toast.makeText(this, (int)R.string.ax7, (int)0).show();
        if (AppCompatViewCheck.matches(StringDecoder.decode(new byte[]{}), 5471)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The close button finishes the activity, and the three clear buttons empty their fields.
     * Clearing a field fires onTextChanged, which re-checks the apply button.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId != R.id.kw) {
            if (viewId != R.id.l5) {
                switch (viewId) {
                    case R.id.rh: {
                        this.nameInput.setText((CharSequence)"");
                        return;
                    }
                    case R.id.ri: {
                        this.versionInput.setText((CharSequence)"");
                        return;
                    }
                    case R.id.rj: {
                        this.authorInput.setText((CharSequence)"");
                        return;
                    }
                }
                return;
            }
            String themeName = this.getThemeNameFromIntent(this.getIntent());
            // A null name from the intent is replaced by an empty string before applying.
            String nonNullThemeName = themeName != null ? themeName : "";
            this.applyTheme(nonNullThemeName, this.authorInput.getText().toString(), this.nameInput.getText().toString(), this.versionInput.getText().toString(), false);
            // The broadcast is sent right after applyTheme returns, whether the task ran or a
            // dialog was shown.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            this.sendBroadcast(intent);
            return;
        }
        this.finish();
    }

    /**
     * Views are looked up before fillInputs, which writes into them. Watchers are added after
     * pre-filling, and updateApplyButton then sets the button's first state by hand.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            if (FeatureGate.isBlocked(861693543L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(bundle);
            this.setContentView(R.layout.b0);
            this.findViewById(R.id.kw).setOnClickListener((View.OnClickListener)this);
            this.applyButton = this.findViewById(R.id.l5);
            this.applyButton.setOnClickListener((View.OnClickListener)this);
            this.loadingView = this.findViewById(R.id.go);
            this.nameInput = (EditText)this.findViewById(R.id.b5z);
            this.authorInput = (EditText)this.findViewById(R.id.bd1);
            this.versionInput = (EditText)this.findViewById(R.id.bd0);
            this.fillInputs();
            this.findViewById(R.id.rh).setOnClickListener((View.OnClickListener)this);
            this.findViewById(R.id.rj).setOnClickListener((View.OnClickListener)this);
            this.findViewById(R.id.ri).setOnClickListener((View.OnClickListener)this);
            this.nameInput.addTextChangedListener((TextWatcher)this);
            this.authorInput.addTextChangedListener((TextWatcher)this);
            this.versionInput.addTextChangedListener((TextWatcher)this);
            this.updateApplyButton();
            MainHandler.post(6, new LoadPreviewRunnable(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (WidgetCheck.matches(ACTION_OFFLINE_WARNING, 10406)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The dialog is dismissed and its action read before the field is nulled, because the
        // action lives on the dialog object.
        this.progressDialog.dismiss();
        String action = this.progressDialog.getAction();
        this.progressDialog = null;
        if (ACTION_DATA_WARNING.equals(action)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.startActivity(intent);
            }
        } else if (ACTION_OFFLINE_WARNING.equals(action) && which == DialogInterface.BUTTON_POSITIVE) {
            String themeName = this.getThemeNameFromIntent(this.getIntent());
            // Passes the name exactly as getThemeNameFromIntent returned it, with skipChecks true
            // so that no new dialog appears.
            this.applyTheme(themeName, this.authorInput.getText().toString(), this.nameInput.getText().toString(), this.versionInput.getText().toString(), true);
        }
        if (PageCallback.matches(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Re-checks the apply button on every edit of any of the three fields.
        this.updateApplyButton();
        if (TemporalCheck.isOverLimit(9499)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The button is enabled only when the trimmed name and the trimmed author are both non-empty;
     * the version is optional, and a field of only spaces counts as empty.
     */
    private void updateApplyButton() {
        try {
            String name = this.nameInput.getText().toString().trim();
            String author = this.authorInput.getText().toString().trim();
            if (!TextUtils.isEmpty((CharSequence)name) && !TextUtils.isEmpty((CharSequence)author)) {
                this.applyButton.setEnabled(true);
            } else {
                this.applyButton.setEnabled(false);
            }
            if (SqliteGraphicsCheck.matches(StringDecoder.decode(new byte[]{}), 409986406L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
