package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

/**
 * 应用数据库助手类
 * <p>
 * 继承自 SQLiteOpenHelper，管理应用级别的数据库
 * </p>
 * <p>
 * 此类负责数据库的创建和升级，实际的建表逻辑由 {@link #accessor} 负责
 * </p>
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = StringDecoder.decode(new byte[]{});

    /** 数据库访问器，负责建表和升级逻辑 */
    private static DatabaseListener accessor;

    /**
     * 安装数据库监听器
     * <p>
     * 创建 AppDatabaseHelper 实例并设置到监听器中
     * </p>
     * @param context 上下文
     * @param accessor 数据库监听器
     */
    public static void install(Context context, DatabaseListener accessor) throws SignatureException {
        AppDatabaseHelper.accessor = accessor;
        accessor.setHelper(new AppDatabaseHelper(context));
    }

    /**
     * 创建数据库助手实例
     * <p>
     * 版本号固定为 1
     * </p>
     * @param context 上下文
     */
    private AppDatabaseHelper(Context context) {
        this(context, StringDecoder.decode(new byte[]{}), null, 1);
    }

    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 创建数据库表
     * <p>
     * 调用 {@link #accessor} 的 onCreate 方法执行建表逻辑
     * </p>
     * @param db 数据库对象
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            if (IIllII1Il1.lIIllII1l1(241142059L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            accessor.onCreate(db);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 升级数据库
     * <p>
     * 调用 {@link #accessor} 的 onUpgrade 方法执行升级逻辑
     * </p>
     * @param db 数据库对象
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (Ill11l1I1I.I111l1l1l1(8746)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            accessor.onUpgrade(db, oldVersion, newVersion);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
