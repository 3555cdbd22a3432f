/*
 * Builds a feedback form from its inflated children: a content field, a contact field, a category
 * spinner, a submit button and three image slots. Images picked through onActivityResult are
 * downsampled, written as JPEG to one cache file per slot, and shown as thumbnails. On submit, the
 * text, category, contact and cache file paths go to FeedbackSender.send. While attached, the form
 * is registered as a FeedbackSender receiver, and the StoreResultEvent it receives decides the
 * outcome: a JSON code of 0 finishes the activity, and anything else re-enables the button. A
 * timeout message is armed at submit and removed when a non-cancelled result arrives.
 */
package app.feedback.ui;

import lombok.SneakyThrows;

import app.feedback.api.AccountHelper;
import app.feedback.api.FeedbackSender;
import app.feedback.api.StoreResultEvent;

import app.log2.AppLog;

import app.ui.page.AppInfoManager;
import app.ui.page.PageActivity;
import app.ui.page.AppInfo2;

import app.async.workers.StateHolder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈表单
 */
public class FeedbackForm extends RelativeLayout implements FeedbackSender.Receiver {

    /**
     * saveState and restoreState add the slot index 0–2 to this prefix, so both must build keys
     * the same way or saved images will not come back.
     */
    private static final String BUNDLE_KEY_PREFIX = StringDecoder.decode(new byte[]{});
    /**
     * bindViews compares this with the saved state's category; when they are equal, the saved
     * category and contact are not restored.
     */
    private static final String DEFAULT_CATEGORY = StringDecoder.decode(new byte[]{});
    /**
     * Log tag that logTags uses for every entry.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Intent action that queryServices matches against installed services.
     */
    private static final String SERVICE_ACTION = StringDecoder.decode(new byte[]{});
    private static final String PLACEHOLDER = StringDecoder.decode(new byte[]{});
    /**
     * Public, static and mutable, so it is shared by every form; it is passed as the last argument
     * to FeedbackSender.send on each submit.
     */
    public static String reportSubject = StringDecoder.decode(new byte[]{});
    public static String separator = "\n\n";
    // view
    FeedbackView imageSlot0, imageSlot1;
    /**
     * All three slot fields get their ids replaced in bindViews by their indexes, which match the
     * indexes used by getImageSlot, cacheFileName and loadImage's request code.
     */
    private FeedbackView imageSlot2;
    /**
     * Made visible by submitFeedback and hidden again only on a non-cancelled result in
     * handleResult.
     */
    ProgressBar progressBar;
    private EditText contentInput;
    EditText contactInput;
    Spinner categorySpinner;
    TextView titleView;
    /**
     * showToast creates it on first use and reuses it for every later message.
     */
    private Toast toast;
    /**
     * Null until the first showToast call inflates the toast layout and finds this view.
     */
    private TextView toastText;
    /**
     * submitFeedback disables it; a failed or cancelled result enables it again.
     */
    private View submitButton;
    boolean initialized = true;


    /**
     * Constructor used for XML inflation; it does no setup, because the children do not exist yet,
     * and setup runs from onFinishInflate instead.
     */
    public FeedbackForm(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 清除缓存
     */
    private static void clearCacheFiles(Context context) {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        // Removes the cache files for slots 0, 1 and 2, so that getCachePaths cannot pick up
        // images left over from an earlier form.
        for (int i = 0; i < 3; i++) {
            deleteCacheFile(context, i);
        }
    }

    /**
     * 删除缓存文件
     */
    private static void deleteCacheFile(Context context, int index) {
        // Same directory and name rule that getCachePaths, loadImage and saveImage use, so every
        // cache file for one index is one path.
        File file = new File(context.getCacheDir(), cacheFileName(index));
        if (file.exists()) {
            file.delete();
        }
        if (llIIl1IIII.IlIIllIlIl(5735)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 缓存文件名称
     */
    private static String cacheFileName(int index) {
        try {
            if (IIllII1Il1.I1I1l1IlII(4326)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The name is a fixed prefix, then the index, then a fixed suffix, so each of the
            // three slots gets its own file.
            return StringDecoder.decode(new byte[]{}) + index + StringDecoder.decode(new byte[]{});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (I1III1llll.lIIllII1l1(587100534L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // super runs first so the children exist before setup looks them up with findViewById.
            super.onFinishInflate();
            setup();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 初始化控件
     */
    public void setup() throws BindException {
        // Cached images are cleared before the views are bound, so every new form starts with no
        // attachments.
        clearCacheFiles(getContext());
        String pkgKey = AppInfoManager.getInstance().getPackageKey();
        // When the package key equals a fixed string, the root bar height is set to 55 dp,
        // converted to pixels for this context.
        if (StringDecoder.decode(new byte[]{}).compareTo(pkgKey) == 0) {
            RelativeLayout rootBar = findViewById(R.id.v1);
            RelativeLayout.LayoutParams param = (LayoutParams) rootBar.getLayoutParams();
            param.height = AppInfoManager.dpToPx(getContext(), 55.0F);
            rootBar.setLayoutParams(param);
        }
        // The progress bar is looked up here rather than in bindViews, and must exist before
        // submitFeedback shows it.
        progressBar = findViewById(R.id.anr);
        bindViews(this);
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews(View parent) {
        submitButton = parent.findViewById(R.id.l5);
        contentInput = parent.findViewById(R.id.u_);
        RelativeLayout listLayout = parent.findViewById(R.id.ap6);
        RelativeLayout rootBar = parent.findViewById(R.id.v1);
        contactInput = parent.findViewById(R.id.u9);
        // The focus and touch listeners are fields created at construction, so they already exist
        // when this runs.
        contactInput.setOnFocusChangeListener(focusListener);
        categorySpinner = parent.findViewById(R.id.az1);
        contactInput.setOnTouchListener(touchListener);
        initialized = true;
        // Spinner entries come from an array resource; needsCategory and submitFeedback read the
        // selected entry's text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.b, R.layout.d_);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(spinnerListener);
        submitButton.setOnClickListener(submitListener);
        titleView = parent.findViewById(R.id.d1);

        // image slots
        imageSlot0 = parent.findViewById(R.id.wh);
        // setId swaps the layout ids for 0–2, so findViewById with the original slot ids will not
        // find these views afterwards.
        imageSlot0.setId(0);
        imageSlot1 = parent.findViewById(R.id.wi);
        imageSlot1.setId(1);
        imageSlot2 = parent.findViewById(R.id.wj);
        imageSlot2.setId(2);
        imageSlot0.setOnFeedbackOperListener(feedbackListener);
        imageSlot1.setOnFeedbackOperListener(feedbackListener);
        imageSlot2.setOnFeedbackOperListener(feedbackListener);
        // restore ui
        SavedState state = AppInfoManager.getInstance().readSavedState();
        // The hint is cleared first so that only the account below can fill it; submitFeedback and
        // needsCategory read the hint as a fallback contact.
        contactInput.setHint("");
        // With no state, the default category or an empty saved contact, the account is offered as
        // a hint rather than as text, so the field stays empty and the hint is used as the contact
        // when the form is submitted.
        if(state==null||DEFAULT_CATEGORY.equals(state.category)||"".equals(state.contact)){
            String account = AccountHelper.getAccount(LauncherApp.getInstance());
            if (!TextUtils.isEmpty(account)) {
                contactInput.setHint(account);//account
            }else{
                contactInput.setText("");
            }
        }else {
            // Otherwise the saved spinner position and contact text are restored as they were.
            categorySpinner.setSelection(state.category);
            contactInput.setText(state.contact);
        }
        // Adds a LayoutAdjuster for the parent, the list layout and the root bar, run on every
        // global layout pass.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdjuster(this, parent, listLayout, rootBar));
    }

    /**
     * 获取指定位置的反馈视图
     */
    private FeedbackView getImageSlot(int index) throws UnknownServiceException {
        // Maps 0–2 to the slot fields; any other index falls through to null, and callers check
        // for null.
        switch (index) {
            case 0:
                return imageSlot0;
            case 1:
                return imageSlot1;
            case 2:
                return imageSlot2;
            default:
                if (Il1Ill1lII.I1I1l1IlII(2218)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return null;
        }
    }

    /**
     * 查询服务列表
     */
    final void queryServices() {
        try {
            Intent intent = new Intent(SERVICE_ACTION);
            List<ResolveInfo> services = null;
            try {
                PackageManager pm = getContext().getPackageManager();
                // If the query throws, the error is printed and services stays null, so the loop
                // below is skipped.
                services = pm.queryIntentServices(intent, PackageManager.GET_SERVICES);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (services != null) {
                for (ResolveInfo info : services) {
                    if (info != null && info.serviceInfo != null) {
                        final String pkg = info.serviceInfo.packageName;
                        if (!TextUtils.isEmpty(pkg)) {
                            new StringBuilder().append(pkg + StringDecoder.decode(new byte[]{}));
                        }
                    }
                }
                if (!TextUtils.isEmpty(null)) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}));
                }
            }
            if (lI1l1lIlIl.Il1IllI1Il(8066)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 打印消息标签
     */
    final void logTags() throws InterruptedException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Gets the tag list from the NotificationServiceClient singleton and logs each tag at
        // error level under TAG.
        List<String> tags = NotificationServiceClient.getInstance().getTags();
        int size = tags.size();
        for (int i = 0; i < size; i++) {
            String temp = tags.get(i);
            AppLog.error(TAG, StringDecoder.decode(new byte[]{}) + temp);
        }
    }

    /**
     * 提交时点击的监听器并进一步执行发送反馈信息的动作
     */
    final void onSubmit() {
        // Checks run in order: empty content shows a toast, then a missing contact highlights the
        // contact field, and only when both pass is the feedback sent.
        final String content = contentInput.getEditableText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast(getContext(), getContext().getString(R.string.mp));
        } else if (needsCategory()) {
            highlightContact(getContext(), getContext().getString(R.string.mo));
        } else {
            submitFeedback();
        }
    }

    /**
     * 检查是否缺少联系方式
     */
    private boolean needsCategory() {
        // Any typed contact is enough and returns false at once.
        String contact = contactInput.getEditableText().toString();
        if (!TextUtils.isEmpty(contact)) {
            return false;
        }
        final String defaultText = getContext().getString(R.string.hu);
        String categoryText = categorySpinner.getSelectedItem().toString();
        // With no typed contact, the form may proceed only if the selected entry's text equals the
        // R.string.hu text and the hint is non-empty. For example, an empty field with that entry
        // selected and an account hint returns false and the hint becomes the contact; choosing
        // any other entry returns true.
        if (defaultText == null || !defaultText.equals(categoryText) || TextUtils.isEmpty(contactInput.getHint().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Display toast
     *
     * @param context 上下文对象
     * @param text    要显示的文本
     */
    private void showToast(Context context, String text) {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1872)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }

        // Built once: bottom-centred, with a vertical offset from a dimension resource and a
        // custom layout inflated with no parent.
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.i8));
            toast.setDuration(Toast.LENGTH_SHORT);
            LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.am, null);
            toastText = toastLayout.findViewById(R.id.wl);
            toast.setView(toastLayout);
        }
        // Text is set and the toast shown only if the layout contained the text view; otherwise
        // nothing is shown.
        if (toastText != null) {
            toastText.setText(text);
            toast.show();
        }
    }


    /**
     * 提醒用户输入账户
     */
    private void highlightContact(Context context, String text) {
        if (lIIlI1ll1I.lIIllII1l1(5736)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Focus is moved to the contact field so the user can type straight away.
        contactInput.requestFocus();
        // setBackgroundResource can reset padding from the new drawable, so the left padding is
        // saved first and put back, with the other three sides set to 0.
        int paddingLeft = contactInput.getPaddingLeft();
        contactInput.setBackgroundResource(R.drawable.r6);
        contactInput.setPadding(paddingLeft, 0, 0, 0);
        showToast(getContext(), text);
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // set timeout handler
        timeoutHandler.removeMessages(0);
        // Any pending timeout is removed first so repeated submits keep only one; message 0 fires
        // after 39 000 ms unless handleResult removes it.
        timeoutHandler.sendEmptyMessageDelayed(0, 39000);
        progressBar.setVisibility(View.VISIBLE);

        final String content = contentInput.getText().toString();
        String defaultValue = contactInput.getHint().toString();
        // An empty contact field falls back to the hint, such as the account placed there by
        // bindViews.
        String contact = TextUtils.isEmpty(contactInput.getText().toString()) ? defaultValue : contactInput.getText().toString();
        int cate = categorySpinner.getSelectedItemPosition();
        // The spinner position and the resolved contact are saved before sending, and bindViews
        // reads them back when the form is next created.
        AppInfoManager.getInstance().saveState(cate, contact);
        AppInfo2 info = AppInfoManager.getInstance().getAppInfo();
        String contentTemp = content;
        // Extra app info, when present, is added to the content after a newline.
        if (info != null && !TextUtils.isEmpty(info.extraInfo)) {
            contentTemp = content + "\n" + info.extraInfo;
        }

        // The category is sent as the selected entry's display text, while the saved state keeps
        // its position.
        String category = categorySpinner.getSelectedItem().toString();

        // Attachments are the cache file paths; slots with no image are null entries in the array.
        FeedbackSender.send(getContext(), contentTemp, category, contact, getCachePaths(getContext()), reportSubject);
        if (submitButton != null) {
            // Disabled until handleResult re-enables it on failure or cancellation, which blocks a
            // second submit.
            submitButton.setEnabled(false);
        }
        if (lllIlllll1_2.I111l1l1l1(5674)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static String[] getCachePaths(Context context) {
        if (I1III1llll.lIIllII1l1(602360329L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }

        // The array always has 3 entries, indexed by slot; a missing or zero-length file leaves
        // null. For example, only slot 1 filled gives {null, path, null}.
        final String[] attachmentFiles = new String[3];
        for (int i = 0; i < 3; i++) {
            File f = new File(context.getCacheDir(), cacheFileName(i));
            if (f.exists() && f.length() > 0) {
                attachmentFiles[i] = f.getAbsolutePath();
            }
        }
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.II1l11lII1(4587)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return attachmentFiles;
    }

    @SneakyThrows
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // The request code is used as the slot index; the result code is ignored, and nothing
        // happens without a data URI.
        if (data != null && data.getData() != null) {
            loadImage(requestCode, data.getData());
        }
    }

    /**
     * 加载图片
     */
    private void loadImage(int requestCode, Uri imageUri) throws InterruptedIOException, StreamCorruptedException,
            ClassNotFoundException, UnknownServiceException, InvalidAlgorithmParameterException,
            CertPathValidatorException {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5979)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        final ContentResolver resolver = getContext().getContentResolver();
        FileInputStream input = null;

        try {
            // The range check runs first, so a request code outside 0–2 never opens the URI.
            // saveImage must succeed before the cache file is read back.
            if (requestCode >= 0 && requestCode < 3 && saveImage(resolver.openInputStream(imageUri), requestCode)) {
                File file = new File(getContext().getCacheDir(), cacheFileName(requestCode));
                input = new FileInputStream(file);
                // The saved JPEG is decoded again with a 200-pixel limit to give a smaller
                // thumbnail for the slot.
                Bitmap bitmap = decodeBitmap(input, 200);
                if (bitmap != null) {
                    FeedbackView view = getImageSlot(requestCode);
                    if (view != null) {
                        // The original URI string is kept with the image so saveState can store it
                        // and restoreState can load it again.
                        view.showImage(bitmap, imageUri.toString());
                    }
                    // If the thumbnail decode returns null, the method ends without a toast and
                    // without updating the slot.
                    return;
                }
            } else {
                // An out-of-range slot or a failed save shows the R.string.mn toast.
                Toast.makeText(getContext(), getContext().getString(R.string.mn), Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A URI that cannot be opened shows the same toast as a failed save.
            Toast.makeText(getContext(), getContext().getString(R.string.mn), Toast.LENGTH_SHORT).show();
        } finally {
            // Only the cache file stream is closed here.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 保存图片
     *
     * @param input      输入流
     * @param imageIndex 图片索引
     */
    private boolean saveImage(InputStream input, int imageIndex) throws InterruptedIOException, StreamCorruptedException {
        // Decoding with a 600-pixel limit happens before the old file is deleted, so an
        // undecodable picture leaves the slot's earlier file in place.
        Bitmap bitmap = decodeBitmap(input, 600);
        if (bitmap != null) {
            // delete old version of file if it exists
            deleteCacheFile(getContext(), imageIndex);
            FileOutputStream output = null;
            boolean saved = false;
            try {
                File file = new File(getContext().getCacheDir(), cacheFileName(imageIndex));
                file.createNewFile();
                output = new FileOutputStream(file);
                // Re-encoded as JPEG at quality 90, whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The bitmap is recycled whether or not writing succeeded, because only the file
                // is used from here on.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (saved) {
                if (llIll1I1I1.III11I1II1(286390504L)) {
                    throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            if (I11IIlIll1.I1lIIlIl1l(778303845L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        }
        return false;
    }

    private Bitmap decodeBitmap(InputStream input, int inSize) throws StreamCorruptedException {
        // The whole stream is read into memory so that the same bytes can be decoded several times
        // below.
        final byte[] bytes = readBytes(input);
        if (bytes != null) {
            try {
                final BitmapFactory.Options bfo = new BitmapFactory.Options();
                // A bounds-only pass fills outWidth and outHeight without decoding any pixels.
                bfo.inJustDecodeBounds = true;
                bfo.inSampleSize = 1;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfo);
                int compressRatio = 1;
                // Each pass raises the sample size by one and reads the bounds again, until the
                // shorter side is no larger than inSize. Data that cannot be decoded reports -1
                // sizes, so the loop is skipped and the final decode returns null.
                while ((bfo.outWidth < bfo.outHeight ? bfo.outWidth : bfo.outHeight) > inSize) {
                    compressRatio++;
                    bfo.inSampleSize = compressRatio;
                    bfo.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfo);
                }
                bfo.inSampleSize = compressRatio;
                // The real decode uses the sample size chosen by the loop.
                bfo.inJustDecodeBounds = false;
                Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfo);
                return bm;
            } catch (Exception e) {
                // Decoding failures are printed and turned into a null return, which callers treat
                // as a failed load.
                e.printStackTrace();
            }
        }
        return null;
    }

    public void clearImages() {
        // Only the cache files are deleted; the slot views keep whatever image they show.
        clearCacheFiles(getContext());
        if (Ill11l1I1I.IlIIllIlIl(3670)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setSubmitting(boolean isSubmitting) {

    }

    /**
     * 读取字节数组
     */
    private byte[] readBytes(InputStream input) throws StreamCorruptedException {
        ByteArrayOutputStream os;
        try {
            os = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks until read returns -1; an IOException returns
            // null instead of partial bytes.
            final byte[] byteTemp = new byte[1024];
            int n = 0;
            while ((n = input.read(byteTemp, 0, byteTemp.length)) != -1) {
                os.write(byteTemp, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes = os.toByteArray();
        if (llIll1I1I1.IlIll1III1(162302027L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return bytes;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so send results reach this form only while it is in a
        // window.
        FeedbackSender.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before super runs, so no result is delivered to a form that is being
        // detached.
        FeedbackSender.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEventInUiThread(final StateHolder task) {
        // Only StoreResultEvent is handled; any other StateHolder type is ignored.
        if (task instanceof StoreResultEvent) {
            handleResult((StoreResultEvent) task);
        }
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 271386995L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void handleResult(StoreResultEvent result) {
        try {
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }

            // A cancelled result only re-enables the submit button.
            if (result.isCancelled()) {
                setSubmitting(false);
                if (submitButton != null) {
                    submitButton.setEnabled(true);
                }
            } else {
                if (timeoutHandler != null) {
                    // A real result removes the pending timeout message and hides the progress
                    // bar.
                    timeoutHandler.removeMessages(0);
                }
                progressBar.setVisibility(View.GONE);
                if (result != null && !TextUtils.isEmpty(result.getResponse())) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getResponse());
                        // The response is parsed as JSON, and an integer under a fixed key equal
                        // to 0 means success.
                        if (jsonObject.getInt(StringDecoder.decode(new byte[]{})) == 0) {

                            Toast.makeText(getContext(), getContext().getString(R.string.mr), Toast.LENGTH_SHORT).show();
                            // Finish current activity
                            ((PageActivity) getContext()).hideKeyboard();
                            setSubmitting(true);
                            ((Activity) getContext()).finish();
                        } else {
                            // A non-zero code shows the R.string.mm toast and re-enables the
                            // button so the user can try again.
                            Toast.makeText(getContext(), getContext().getString(R.string.mm), Toast.LENGTH_SHORT).show();
                            setSubmitting(false);
                            if (submitButton != null) {
                                submitButton.setEnabled(true);
                            }
                        }
                    } catch (JSONException e) {
                        // A response that is not valid JSON is handled the same way as a non-zero
                        // code.
                        e.printStackTrace();
                        Toast.makeText(getContext(), getContext().getString(R.string.mm), Toast.LENGTH_SHORT).show();
                        setSubmitting(false);
                        if (submitButton != null) {
                            submitButton.setEnabled(true);
                        }
                    }
                } else {
                    // An empty response is handled as a failure as well.
                    Toast.makeText(getContext(), getContext().getString(R.string.mm), Toast.LENGTH_SHORT).show();
                    setSubmitting(false);
                    if (submitButton != null) {
                        submitButton.setEnabled(true);
                    }
                }
                if (I1l11IlI11.I1lIIlIl1l(571109469L)) {
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like the other field initializers, this runs at construction, before onFinishInflate, so
     * submitFeedback and handleResult always find it set.
     */
    private Handler timeoutHandler = new HideAdditionalImageCaptureHandler(FeedbackForm.this);


    public void saveState(Bundle outState) {
        try {
            if (I11I1ll1l1.IlIIllIlIl(9047)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Each visible slot stores its URI under the prefix plus its index; hidden slots are
            // skipped, so restoreState leaves them empty.
            for (int i = 0; i < 3; i++) {
                FeedbackView view = getImageSlot(i);
                if (view != null && !view.isImageHidden()) {
                    outState.putString(BUNDLE_KEY_PREFIX + i, view.getImageUri());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public void restoreState(Bundle savedInstanceState) throws InterruptedIOException, StreamCorruptedException,
            ClassNotFoundException, UnknownServiceException, InvalidAlgorithmParameterException,
            CertPathValidatorException {
        if (savedInstanceState != null) {
            for (int i = 0; i < 3; i++) {
                // A null bundle is ignored; each stored URI is loaded again through loadImage,
                // with its index as the request code, which rewrites that slot's cache file.
                final String uri = savedInstanceState.getString(BUNDLE_KEY_PREFIX + i);
                if (!TextUtils.isEmpty(uri)) {
                    loadImage(i, Uri.parse(uri));
                }
            }
        }
    }

    /**
     * The listener objects are created at construction, each with this form as its owner, and
     * bindViews attaches them to the views.
     */
    FeedbackOperListener feedbackListener = new FeedbackOperHandler(this);

    AdapterView.OnItemSelectedListener spinnerListener = new SpinnerSelectionListener(this);

    View.OnFocusChangeListener focusListener = new FocusPaddingListener(this);

    View.OnTouchListener touchListener = new HintTouchListener(this);

    View.OnClickListener submitListener = new SubmitClickListener(FeedbackForm.this);

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(thrown), and
        // the method never returns.
        throw (T) thrown;
    }

}
