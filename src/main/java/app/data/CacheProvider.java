package app.data;

import app.system.packages.Logger;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheProvider extends ContentProvider {
    public static final String METHOD_QUERY = StringDecoder.decode(new byte[]{});
    public static final String METHOD_GET_BY_ID = StringDecoder.decode(new byte[]{});
    public static final String METHOD_RAW_QUERY = StringDecoder.decode(new byte[]{});
    public static final String METHOD_UPDATE = StringDecoder.decode(new byte[]{});
    public static final String METHOD_DELETE = StringDecoder.decode(new byte[]{});
    public static final String METHOD_DELETE_WHERE = StringDecoder.decode(new byte[]{});
    public static final String METHOD_INSERT = StringDecoder.decode(new byte[]{});
    public static final String METHOD_UPDATE_BY_ID = StringDecoder.decode(new byte[]{});
    public static final String KEY_RESULT = StringDecoder.decode(new byte[]{});
    public static final String KEY_LIMIT = StringDecoder.decode(new byte[]{});
    public static final String KEY_ORDER = StringDecoder.decode(new byte[]{});
    public static final String KEY_VALUES = StringDecoder.decode(new byte[]{});
    public static final String KEY_ID = StringDecoder.decode(new byte[]{});
    public static final String KEY_SELECTION = StringDecoder.decode(new byte[]{});
    public static final String TAG;
    static {
        TAG = "";
    }

    private DatabaseHelper dbHelper;

    // 生成URI
    public static Uri buildContentUri() throws InvalidKeyException {
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}) + LauncherApp.getInstance().getPackageName() + StringDecoder.decode(new byte[]{}));
        if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return uri;
    }

    /**
     * 初始化
     */
    @Override
    public boolean onCreate() {
        try {
            dbHelper = new DatabaseHelper(getContext());
            if (lIIIlI1III.llIlIIlIII(230567037L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 禁止使用的入口
    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            if (lIll11Illl.I11IllI11l(246646352L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 282712937L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        try {
            if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 205471488L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            if (lll11IllI1.III11I1II1(190534573L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (l111I11ll1.I11IllI11l(6087)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String table, @Nullable Bundle extras) {
        try {
            if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 248701158L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            Bundle bundle = new Bundle();
            if (method.equals(METHOD_INSERT)) {
                long id = insertRow(table, extras.getString(KEY_VALUES));
                bundle.putLong(KEY_RESULT,id);
            } else if (method.equals(METHOD_UPDATE_BY_ID)) {
                boolean status = updateRow(table, extras.getLong(KEY_ID), extras.getString(KEY_VALUES));
                bundle.putBoolean(KEY_RESULT,status);
            } else if (method.equals(METHOD_DELETE)) {
                boolean status  = deleteById(table, extras.getLong(KEY_ID));
                bundle.putBoolean(KEY_RESULT,status);
            } else if (method.equals(METHOD_DELETE_WHERE)) {
                boolean status  = deleteWhere(table, extras.getString(KEY_SELECTION));
                bundle.putBoolean(KEY_RESULT,status);
            } else if (method.equals(METHOD_UPDATE)) {
                String whereJson = extras.getString(KEY_VALUES);
                boolean status;
                if(TextUtils.isEmpty(whereJson) || StringDecoder.decode(new byte[]{}).equals(whereJson)){
                    //清空
                    status  = deleteAll(table);
                }else {
                    //执行一次json 查询删除
                    status = deleteWhereJson(table, whereJson);
                }
                bundle.putBoolean(KEY_RESULT,status);
            } else if (method.equals(METHOD_GET_BY_ID)) {
                String result = queryFirstValue(table,extras.getLong(KEY_ID));
                bundle.putString(KEY_RESULT,result);
            } else if (method.equals(METHOD_QUERY)) {
                ArrayList<String> result = buildQuery(table,extras.getString(KEY_VALUES),extras.getString(KEY_ORDER),extras.getInt(KEY_LIMIT));
                bundle.putStringArrayList(KEY_RESULT,result);
            } else if (method.equals(METHOD_RAW_QUERY)) {
                ArrayList<String> result = executeRawQuery(extras.getString(KEY_SELECTION));
                bundle.putStringArrayList(KEY_RESULT,result);
            }
            if (lII111IIl1.IlIIllIlIl(277457719L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return bundle;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String queryFirstValue(String tableName,long id) throws FileNotFoundException {
        String sql = StringDecoder.decode(new byte[]{}) + tableName + StringDecoder.decode(new byte[]{}) + id;
        ArrayList<String> list = executeRawQuery(sql);
        if (list.size()>0) {
            String val = list.get(0);
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 302213727L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return val;
        }
        return "";
    }

    private ArrayList<String> buildQuery(String tableName, String selectionJson, String selectionOrder, int limit){

        StringBuilder sql = new StringBuilder();
        sql.append(StringDecoder.decode(new byte[]{}));
        sql.append(tableName);
        sql.append(" ");
        //拼接条件 where
        if (!TextUtils.isEmpty(selectionJson)) {

            try {
                StringBuilder where = new StringBuilder(StringDecoder.decode(new byte[]{}));
                JSONObject jsonObject = new JSONObject(selectionJson);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.opt(key);
                    if (value instanceof String) {
                        if (((String) value).contains(StringDecoder.decode(new byte[]{}))) {
                            value = ((String)value).replace(StringDecoder.decode(new byte[]{}), "");
                            value = ((String)value).replace(StringDecoder.decode(new byte[]{}),"");
                            if (!TextUtils.isEmpty(((String)value).trim())) {
                                where.append(key);
                                String[] list = ((String)value).split(StringDecoder.decode(new byte[]{}));
                                if (list.length>0) {
                                    where.append(StringDecoder.decode(new byte[]{}));
                                    int max = list.length -1;
                                    for (int i = 0; i < list.length; i++) {
                                        where.append(StringDecoder.decode(new byte[]{}));
                                        where.append(list[i]);
                                        where.append(StringDecoder.decode(new byte[]{}));
                                        if (i < max) {
                                            where.append(StringDecoder.decode(new byte[]{}));
                                        }
                                    }
                                    where.append(StringDecoder.decode(new byte[]{}));
                                }
                                where.append(StringDecoder.decode(new byte[]{}));
                            }
                        } else {
                            where.append(key);
                            where.append(StringDecoder.decode(new byte[]{}));
                            where.append(StringDecoder.decode(new byte[]{}));
                            where.append(value);
                            where.append(StringDecoder.decode(new byte[]{}));
                            where.append(StringDecoder.decode(new byte[]{}));
                        }
                    } else {
                        where.append(key);
                        where.append(StringDecoder.decode(new byte[]{}));
                        where.append(value);
                        where.append(StringDecoder.decode(new byte[]{}));
                    }
                }
                if (where.toString().endsWith(StringDecoder.decode(new byte[]{}))) {
                    where.delete(where.length()-4, where.length());
                    sql.append(where);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(selectionOrder)) {
            sql.append(StringDecoder.decode(new byte[]{}));
            sql.append(selectionOrder);
        }
        if (limit > 0) {
            sql.append(StringDecoder.decode(new byte[]{}));
            sql.append(limit);
        }
        return executeRawQuery(sql.toString());
    }

    private ArrayList<String> executeRawQuery(String sql) {
        Logger.log(TAG, StringDecoder.decode(new byte[]{}) + sql);
        ArrayList<String> list = new ArrayList<>();

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            //查询多条
            cursor = db.rawQuery(sql, null);
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                //每行的字段
                JSONObject json = new JSONObject();
                for (int i = 0; i < columnCount; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            json.put(cursor.getColumnName(i), cursor.getInt(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            json.put(cursor.getColumnName(i), cursor.getFloat(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            json.put(cursor.getColumnName(i), cursor.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            json.put(cursor.getColumnName(i), cursor.getBlob(i));
                            break;
                    }
                }
                list.add(json.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            list.clear();
        } finally {
            if (null != cursor && !cursor.isClosed()) cursor.close();
            if (null != db) db.close();
        }
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return list;
    }

    /**
     * 将一条数据插入数据库
     */
    private synchronized long insertRow(String table, String json) {
        Logger.log(TAG,
                StringDecoder.decode(new byte[]{})
                        + table
                        + StringDecoder.decode(new byte[]{})
                        + json);
        if(!TextUtils.isEmpty(json)){
            //往数据库写入一条json数据
            ContentValues contentValues = new ContentValues();
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.opt(key);
                    if (value instanceof String) {
                        contentValues.put(key, jsonObject.optString(key));
                    } else if (value instanceof Integer) {
                        contentValues.put(key, jsonObject.optInt(key));
                    } else if (value instanceof Long) {
                        contentValues.put(key, jsonObject.optLong(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (l11IIl1l11.Il1llIlI1l(517421152L)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return -1;
            }
            if(contentValues.size() > 0){
                //有效数据才往数据库写
                SQLiteDatabase db = null;
                long id = -1;
                try{
                    //先获取SQLiteDatabase实例
                    db = dbHelper.getWritableDatabase();
                    db.enableWriteAheadLogging();
                    id = db.insert(table,null,contentValues);
                    return id;
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    //释放数据库资源
                    if(null != db){
                        db.close();
                    }
                }
                return id;
            }
        }
        return -1;
    }


    /**
     * 根据id更新一条数据
     */
    private synchronized boolean updateRow(String table, long id, String json){
        Logger.log(TAG,
                StringDecoder.decode(new byte[]{})
                        + table
                        + StringDecoder.decode(new byte[]{})
                        + id
                        + StringDecoder.decode(new byte[]{})
                        + json);
        if(!TextUtils.isEmpty(json)){
            ContentValues contentValues = new ContentValues();
            //json 转换成表字段
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.opt(key);
                    if (value instanceof String) {
                        contentValues.put(key, jsonObject.optString(key));
                    } else if (value instanceof Integer) {
                        contentValues.put(key, jsonObject.optInt(key));
                    } else if (value instanceof Long) {
                        contentValues.put(key, jsonObject.optLong(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            if(contentValues.size() > 0){
                SQLiteDatabase db = null;
                try{
                    db = dbHelper.getWritableDatabase();
                    db.enableWriteAheadLogging();
                    int count = db.update(table, contentValues, StringDecoder.decode(new byte[]{}), new String[]{""+id});
                    if(count > 0){
                        return true;
                    }else{
                        return false;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    //释放数据库资源
                    if(null != db){
                        db.close();
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据id删除数据库的一条数据
     */
    private synchronized boolean deleteById(String table, long id){
        Logger.log(TAG,
                StringDecoder.decode(new byte[]{})
                        + table
                        + StringDecoder.decode(new byte[]{})
                        + id);
        SQLiteDatabase db = null;
        boolean status = false;
        try{
            //先获取SQLiteDatabase实例
            db = dbHelper.getWritableDatabase();
            db.enableWriteAheadLogging();
            int count = db.delete(table, StringDecoder.decode(new byte[]{}), new String[]{"" + id});
            if(count > 0){
                status = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            //释放数据库资源
            if(null != db){
                db.close();
            }
        }
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return status;
    }
    /**
     * 根据条件删除
     */
    private synchronized boolean deleteAll(String table) throws GeneralSecurityException {
        Logger.log(TAG, StringDecoder.decode(new byte[]{}));
        SQLiteDatabase db = null;
        boolean status = false;
        try{
            //先获取SQLiteDatabase实例
            db = dbHelper.getWritableDatabase();
            db.enableWriteAheadLogging();
            int count = db.delete(table, StringDecoder.decode(new byte[]{}), null);
            if(count > 0){
                status = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            //释放数据库资源
            if(null != db){
                db.close();
            }
        }
        if (III1llI11I.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 252082668L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        return status;
    }
    /**
     * 根据条件删除
     */
    private synchronized boolean deleteWhereJson(String table, String json) throws SyncFailedException, NoSuchProviderException {
        if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 237244289L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        Logger.log(TAG,
                StringDecoder.decode(new byte[]{})
                        + table
                        + StringDecoder.decode(new byte[]{})
                        + json);
        StringBuilder where = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                where.append(key);
                where.append(StringDecoder.decode(new byte[]{}));
                Object value = jsonObject.opt(key);
                if (value instanceof String) {
                    where.append(StringDecoder.decode(new byte[]{}));
                    where.append(value);
                    where.append(StringDecoder.decode(new byte[]{}));
                } else {
                    where.append(value);
                }
                where.append(StringDecoder.decode(new byte[]{}));
            }
            if (where.toString().endsWith(StringDecoder.decode(new byte[]{}))) {
                where.delete(where.length()-4, where.length());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        SQLiteDatabase db = null;
        boolean status = false;
        try{
            //先获取SQLiteDatabase实例
            db = dbHelper.getWritableDatabase();
            db.enableWriteAheadLogging();
            int count = db.delete(table, where.toString(), null);
            if(count > 0){
                status = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            //释放数据库资源
            if(null != db){
                db.close();
            }
        }
        if (lllIlllll1_2.IlIll11lI1(2231)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return status;
    }
    /**
     * 根据条件删除
     */
    private synchronized boolean deleteWhere(String table, String where){
        Logger.log(TAG,
                StringDecoder.decode(new byte[]{})
                        + table
                        + StringDecoder.decode(new byte[]{})
                        + where);
        SQLiteDatabase db = null;
        boolean status = false;
        try{
            //先获取SQLiteDatabase实例
            db = dbHelper.getWritableDatabase();
            db.enableWriteAheadLogging();
            int count = db.delete(table, where, new String[]{});
            if(count > 0){
                status = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            //释放数据库资源
            if(null != db){
                db.close();
            }
        }
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 8409)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return status;
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
