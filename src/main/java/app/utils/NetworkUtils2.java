/*
 * Reports connectivity for a Context and keeps no state, querying ConnectivityManager on every
 * call. getNetworkTypeCode maps the active network to a small integer code, and getNetworkType
 * turns that code into a String. isNetworkConnected and isOnline answer only whether an active
 * network is connected. isOnline takes its Context from the DeviceInfoManager singleton, and if
 * that context is null it simply gets false.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;

import app.device.ids.DeviceInfoManager;

import util.strings.text.StringDecoder;

/**
 * 网络操作相关工具类
 *
 */
public class NetworkUtils2 {
    /**
     * <p>
     * 0:无网络 1:wifi 2:2G 3:3G 4:4G
     * <p>
     * 获取当前网络类型
     *
     * @return status
     */
    public static String getNetworkType(Context mContext) throws IllegalAccessException {
        if (I11IIlIll1.I1lIIlIl1l(365112272L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // The code becomes its decimal text, so Wi-Fi gives "1" and a disconnected device gives
        // "0".
        String netType = String.valueOf(getNetworkTypeCode(mContext));
        if(lII1ll1lIl.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return netType;
    }

    /**
     * Codes are 0 for none or unknown, 1 for Wi-Fi, and 2, 3 and 4 for the 2G, 3G and 4G mobile
     * subtypes below. Every failure path also returns 0, so 0 does not distinguish offline from a
     * failed lookup.
     */
    private static int getNetworkTypeCode(Context mContext) {
        if(lll11IllI1.IlIll1III1(705649681L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if (mContext != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext
                        .getSystemService(StringDecoder.decode(new byte[]{}));

                NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected()) {
                    int netType = netInfo.getType();
                    int netSubtype = netInfo.getSubtype();

                    if (netType == ConnectivityManager.TYPE_WIFI) {
                        return 1;
                    } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                        // Only the listed subtypes are mapped. A mobile network with any other
                        // subtype, such as an unknown one, falls out of the switch to the final
                        // return 0. So does a connected network that is neither Wi-Fi nor mobile.
                        switch (netSubtype) {
                            case android.telephony.TelephonyManager.NETWORK_TYPE_GPRS:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_EDGE:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_CDMA:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_IDEN:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT:
                                return 2;
                            case android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_UMTS:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case android.telephony.TelephonyManager.NETWORK_TYPE_HSPA:
                                return 3;
                            case android.telephony.TelephonyManager.NETWORK_TYPE_LTE:
                                return 4;
                        }
                    }
                } else {
                    return 0;
                }

            } catch (NullPointerException ex) {
                return 0;
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return false-检测到网络未连接 true-检测到网络已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Unlike getNetworkTypeCode there is no try/catch, so a null service here throws rather
        // than returning false. Only a null context, or an absent or unconnected network, gives
        // false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}));
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断网络是否连接
     *
     * @return false-检测到网络未连接 true-检测到网络已连接
     */
    public static boolean isOnline() {
        return isNetworkConnected(DeviceInfoManager.getInstance().getContext());
    }
}
