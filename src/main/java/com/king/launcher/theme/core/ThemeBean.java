/*
 * Parcelable data holder for one theme: file timestamp, name, author, version, description,
 * preview image list and path. writeToParcel and the Parcel constructor use the same field order,
 * which the CREATOR relies on when a bean is rebuilt on the receiving side of a transaction.
 * toString joins decoded labels with the field values, and string fields are wrapped in single
 * quotes.
 */
package com.king.launcher.theme.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.KeyException;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import util.strings.text.StringDecoder;

public class ThemeBean implements Parcelable {

    //主题包文件最后修改时间
    public long timestamp;
    //主题的名字
    public String name;
    //主题的作者
    public String author;
    //主题的版本号
    public int versionCode;
    //描述
    public String description;

    //预览图片
    public List<String> previewImages;

    //主题包的路径
    public String path;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 209504175L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // This order must match the Parcel constructor exactly. Swapping any two writes makes
            // every later read pick up the wrong bytes.
            dest.writeLong(timestamp);
            dest.writeString(name);
            dest.writeString(author);
            dest.writeInt(versionCode);
            dest.writeString(description);
            // A null list is written with a -1 length, and createStringArrayList turns that back
            // into null, so a missing preview list survives the round trip.
            dest.writeStringList(previewImages);
            dest.writeString(path);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The public no-arg constructor lets the sender build a bean and fill its public fields before
     * writing it.
     */
    public ThemeBean() {
    }

    protected ThemeBean(Parcel in) {
        timestamp = in.readLong();
        name = in.readString();
        author = in.readString();
        versionCode = in.readInt();
        description = in.readString();
        // This read creates a new ArrayList from the Parcel's data.
        previewImages = in.createStringArrayList();
        path = in.readString();
    }

    /**
     * The stub's readParcelable calls this creator to rebuild the bean passed to applyTheme.
     */
    public static final Creator<ThemeBean> CREATOR = new Creator<ThemeBean>() {
        @Override
        public ThemeBean createFromParcel(Parcel in) {
            return new ThemeBean(in);
        }

        @Override
        public ThemeBean[] newArray(int size) {
            return new ThemeBean[size];
        }
    };

    @Override
    public String toString() {
        try {
            if (lI1l1lIlIl.I11l1I1Il1(396243330L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // versionCode and previewImages are not quoted, while the other string fields are
            // closed with a single quote. The text ends with a closing brace.
            return StringDecoder.decode(new byte[]{}) + timestamp + "'" +
                    StringDecoder.decode(new byte[]{}) + name + "'" +
                    StringDecoder.decode(new byte[]{}) + author + "'" +
                    StringDecoder.decode(new byte[]{}) + versionCode +
                    StringDecoder.decode(new byte[]{}) + description + "'" +
                    StringDecoder.decode(new byte[]{}) + previewImages +
                    StringDecoder.decode(new byte[]{}) + path + "'}";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the bean holds no file descriptors, only plain values and strings.
        return 0;
    }

    //不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
