package app.ads.loader2;

import app.ui.window.EdgeToEdgeActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import app.theme.loader.ThemeSelectActivity;

import org.json.JSONObject;

import androidx.core.widget.lIIl1Il1I1;

public class PreviewActivity extends EdgeToEdgeActivity {
    public static final String TAG = StringDecoder.decode(new byte[]{});
    private JSONObject config;
    private Bitmap backgroundBitmap = null;
    private Bitmap previewBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.b0);
            try {
                String configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}));
                config = new JSONObject(configJson);
                String previewBackground = config.optString(StringDecoder.decode(new byte[]{}));
                if (TextUtils.isEmpty(previewBackground)) {
                    this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ps);
                } else {
                    this.backgroundBitmap = BitmapFactory.decodeFile(previewBackground);
                }

                previewBitmap = ThemeSelectActivity.loadBitmap(this, Uri.parse(config.getString(StringDecoder.decode(new byte[]{}))),
                        getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lIIl1Il1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
