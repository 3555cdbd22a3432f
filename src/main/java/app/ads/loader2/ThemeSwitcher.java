package app.ads.loader2;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.NotSerializableException;
import java.security.KeyException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class ThemeSwitcher {
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{});
    public static final String SEPARATOR = StringDecoder.decode(new byte[]{});
    private static boolean enabled = false;
    private static String themeName = "";

    public static void enable(String theme){
        enabled = true;
        themeName = theme;
        if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 278070982L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    private static String replaceThemeName(String url){
        if (I11I1ll1l1.Il1llIlI1l(7661)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        if(!TextUtils.isEmpty(url)){
            String[] split = url.split(SEPARATOR);
            if(split.length>1){
                String name = split[1];
                int end = name.indexOf(StringDecoder.decode(new byte[]{}));
                if(end>0) name = name.substring(0, end);
                url = url.replace(SEPARATOR+name,SEPARATOR+themeName);
            }
        }

        return url;
    }

    public static boolean isEnabled(){
        try {
            if (I1l1IIl111.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 362333183L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return enabled && !TextUtils.isEmpty(themeName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    public static void applyTheme(Context context, String url){
        try {
            applyThemeAs(context,url,null);
            if (l11IIl1l11.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 312287518L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void applyThemeAs(Context context, String url, String suffix){
        String newUrl = DeepLinkLauncher.appendToQueryValue(url, DeepLinkLauncher.getDefaultSuffix(), suffix);

        DeepLinkLauncher.openUrlOrFallback(context, isEnabled() ? replaceThemeName(newUrl) : newUrl);

    }

    public static void reset() {
        enabled = false;
        themeName = "";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
