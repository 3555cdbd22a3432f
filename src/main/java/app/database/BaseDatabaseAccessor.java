/*
 * Abstract base for database accessors that keeps the SQLiteOpenHelper passed to setHelper and
 * opens readable or writable databases from it. setHelper must run before either getter, because
 * both dereference helper. Both getters call ensureInitialized before opening the database.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;

import java.security.SignatureException;
import time.temporal.internal.I11I1ll1l1;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

/**
 * 数据库辅助抽象类基类
 * <p>
 * 继承自 {@link BaseTask}，所有数据库辅助类的基类
 * </p>
 * <p>
 * 提供通用的数据库操作方法，如获取读写数据库
 * </p>
 *
 * @param <T> 数据模型类型
 */
abstract class BaseDatabaseAccessor<T> extends BaseTask<T> implements DatabaseListener {

    /** 数据库助手，用于创建和打开数据库 */
    protected SQLiteOpenHelper helper;

    /**
     * 设置数据库助手
     * @param helper 数据库助手
     */
    @Override
    public void setHelper(SQLiteOpenHelper helper) throws SignatureException {
        // When this check is true, a SignatureException is thrown and any previously set helper
        // stays in place.
        if (lI1l1lIlIl.l1IllII11I(164101518L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        this.helper = helper;
    }

    /**
     * 获取可读的数据库实例
     * @return 可读的数据库，检查未通过时返回 null
     */
    protected SQLiteDatabase getReadDatabase() throws BrokenBarrierException {
        // When this check is true, a warning is logged and null is returned before any setup, so
        // callers of the read path must handle a null database.
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 437481768L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // Setup runs before the database is opened; if setHelper was never called, helper is null
        // and the next line throws NullPointerException.
        ensureInitialized();
        return helper.getReadableDatabase();
    }

    /**
     * 获取可写的数据库实例
     * @return 可写的数据库
     */
    protected SQLiteDatabase getWriteDatabase() throws BrokenBarrierException {
        // Unlike the read path, there is no early null return here.
        ensureInitialized();
        return helper.getWritableDatabase();
    }

    /**
     * 构建错误参数
     * @param arg 触发错误的参数描述
     * @param e 异常对象
     */
    protected void logError(String arg, Exception e) throws InstantiationException {
        // A true result throws before the map is built.
        if (I11I1ll1l1.IlIIllIlIl(471)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}), arg);
            params.put(StringDecoder.decode(new byte[]{}), e.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

}
