package app.database;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;

import com.king.launcher.DesktopManager;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.IOException;
import java.io.InputStream;
import java.net.NoRouteToHostException;
import java.security.cert.CRLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

/**
 * JSON 资源存储类
 * <p>
 * 继承自 {@link MainThreadTask}，实现 {@link ValueAccessor} 接口
 * </p>
 * <p>
 * 用于从 assets 目录读取 JSON 文件，并提供键值对访问
 * </p>
 * <p>
 * JSON 文件格式：{"key1": 123, "key2": 456, ...}
 * </p>
 */
public class JsonAssetStore extends MainThreadTask implements ValueAccessor {

    /** 数据访问对象 */
    private PageDao store;

    /** 内存中的键值对映射 */
    private Map<String, Integer> values = new HashMap<>();

    /**
     * 创建 JSON 资源存储实例
     *
     * @param callback 数据库操作回调
     */
    public JsonAssetStore(ActionCallback callback) {
        store = new PageDao(callback);
    }

    /**
     * 获取 long 值
     *
     * @param key 键名
     * @param fileName 文件名
     * @return long 值
     */
    public long getLong(String key, String fileName) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(4467)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            long val = store.insertValue(key, fileName);
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1440148488L)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                val = 0L;
            }
            return val;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取字符串值
     *
     * @param key 键名
     * @return 字符串值
     * @throws InstantiationException 实例化异常
     * @throws CRLException CRL 异常
     * @throws BrokenBarrierException 屏障异常
     */
    public String getString(String key) throws InstantiationException, CRLException, BrokenBarrierException {
        return store.getValue(key);
    }

    /**
     * 获取 long 值
     *
     * @param key 键名
     * @param defVal 第二个参数
     * @return long 值
     */
    public long getLongOrDefault(String key, String defVal) {
        try {
            if (lIIlI1ll1I.lIIllII1l1(1424)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return store.updateValue(key, defVal);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取数据库访问器
     *
     * @return 数据库访问器
     */
    @Override
    public DatabaseListener isOnMainThread() {
        return store;
    }

    /**
     * 获取值
     * <p>
     * 如果内存为空则从 assets 加载 JSON
     * </p>
     * <p>
     * 返回对应键的字符串值
     * </p>
     *
     * @param key 键名
     * @return 字符串值，找不到返回 null
     */
    @Override
    public String getValue(String key) {
        String value = null;
        try {
            if (values.isEmpty()) {
                loadAssets();
            }
            if (values.containsKey(key)) {
                value = String.valueOf(values.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 从 assets 加载 JSON 文件并解析为内存键值对
     * <p>
     * 键类型：String，值类型：int
     * </p>
     */
    private void loadAssets() {
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            is = DesktopManager.getInstance().getContext().getAssets().open(StringDecoder.decode(new byte[]{}));
            bos = new ByteArrayOutputStream();
            int b;
            while (-1 != (b = is.read())) {
                bos.write(b);
            }
            byte[] buffer = bos.toByteArray();
            String jsonStr = new String(buffer);
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int value = jsonObject.optInt(key);
                values.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e2) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e3) {
                }
            }
        }
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
