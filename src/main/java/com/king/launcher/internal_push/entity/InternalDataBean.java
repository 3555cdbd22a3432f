package com.king.launcher.internal_push.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** One push scene as the server sends it (parsed with Gson), with its data items and show-time windows. */
public class InternalDataBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator CREATOR = new InternalDataBeanCreator();

    private int sceneID;
    private int configId;
    private String configStr;
    private HashMap configMap;
    private String starttime;
    private String endtime;
    private boolean clean;
    private long updatetime;
    private List<DatasBean> datas;
    private List<ShowTimePolicy> showTimePolicy;

    public InternalDataBean() {
    }

    @SuppressWarnings("unchecked")
    protected InternalDataBean(Parcel in) {
        sceneID = in.readInt();
        configId = in.readInt();
        configStr = in.readString();
        configMap = in.readHashMap(getClass().getClassLoader());
        starttime = in.readString();
        endtime = in.readString();
        clean = in.readByte() != 0;
        updatetime = in.readLong();
        datas = in.createTypedArrayList(DatasBean.CREATOR);
        showTimePolicy = in.createTypedArrayList(ShowTimePolicy.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sceneID);
        dest.writeInt(configId);
        dest.writeString(configStr);
        dest.writeMap(configMap);
        dest.writeString(starttime);
        dest.writeString(endtime);
        dest.writeByte((byte) (clean ? 1 : 0));
        dest.writeLong(updatetime);
        dest.writeTypedList(datas);
        dest.writeTypedList(showTimePolicy);
    }

    public int getSceneID() {
        return sceneID;
    }

    public void setSceneID(int sceneID) {
        this.sceneID = sceneID;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getConfigStr() {
        return configStr;
    }

    public HashMap getConfigMap() {
        return configMap;
    }

    public void setConfigMap(HashMap configMap) {
        this.configMap = configMap;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public boolean isClean() {
        return clean;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public List<ShowTimePolicy> getShowTimePolicy() {
        return showTimePolicy;
    }

    public void setShowTimePolicy(List<ShowTimePolicy> showTimePolicy) {
        this.showTimePolicy = showTimePolicy;
    }

    /** One item of a push scene: an app, a link or a promotion card. */
    public static class DatasBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBeanCreator().parseFromParcel(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBeanCreator().newArray(size);
            }
        };

        private String id;
        private int type;
        private String title;
        private String pkgname;
        private ArrayList<String> coverurl;
        private String jumpurl;
        private ArrayList<String> thumburl;
        private String intentAction;
        private String extendStr;
        private HashMap extendMap;
        private int sceneId;
        private int configId;
        private int reportType;
        private String cpack;
        private String modelId;
        private String plaqueAdID;
        private String videoAdID;

        public DatasBean() {
        }

        @SuppressWarnings("unchecked")
        protected DatasBean(Parcel in) {
            id = in.readString();
            type = in.readInt();
            title = in.readString();
            pkgname = in.readString();
            coverurl = in.createStringArrayList();
            jumpurl = in.readString();
            thumburl = in.createStringArrayList();
            intentAction = in.readString();
            extendStr = in.readString();
            extendMap = in.readHashMap(getClass().getClassLoader());
            sceneId = in.readInt();
            configId = in.readInt();
            reportType = in.readInt();
            cpack = in.readString();
            modelId = in.readString();
            plaqueAdID = in.readString();
            videoAdID = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeString(title);
            dest.writeString(pkgname);
            dest.writeStringList(coverurl);
            dest.writeString(jumpurl);
            dest.writeStringList(thumburl);
            dest.writeString(intentAction);
            dest.writeString(extendStr);
            dest.writeMap(extendMap);
            dest.writeInt(sceneId);
            dest.writeInt(configId);
            dest.writeInt(reportType);
            dest.writeString(cpack);
            dest.writeString(modelId);
            dest.writeString(plaqueAdID);
            dest.writeString(videoAdID);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPkgname() {
            return pkgname;
        }

        public void setPkgname(String pkgname) {
            this.pkgname = pkgname;
        }

        public ArrayList<String> getCoverurl() {
            return coverurl;
        }

        public void setCoverurl(ArrayList<String> coverurl) {
            this.coverurl = coverurl;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public ArrayList<String> getThumburl() {
            return thumburl;
        }

        public void setThumburl(ArrayList<String> thumburl) {
            this.thumburl = thumburl;
        }

        public String getIntentAction() {
            return intentAction;
        }

        public void setIntentAction(String intentAction) {
            this.intentAction = intentAction;
        }

        public String getExtendStr() {
            return extendStr;
        }

        public HashMap getExtendMap() {
            return extendMap;
        }

        public void setExtendMap(HashMap extendMap) {
            this.extendMap = extendMap;
        }

        public String getExtendStringValue(String key, String defaultValue) {
            Object value = extendMap != null ? extendMap.get(key) : null;
            return value != null ? String.valueOf(value) : defaultValue;
        }

        public int getExtendIntValue(String key, int defaultValue) {
            Object value = extendMap != null ? extendMap.get(key) : null;
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value != null) {
                try {
                    return (int) Double.parseDouble(String.valueOf(value));
                } catch (NumberFormatException ignored) {
                }
            }
            return defaultValue;
        }

        public boolean getExtendBooleanValue(String key, boolean defaultValue) {
            Object value = extendMap != null ? extendMap.get(key) : null;
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            if (value != null) {
                String s = String.valueOf(value);
                return "1".equals(s) || Boolean.parseBoolean(s);
            }
            return defaultValue;
        }

        public int getSceneId() {
            return sceneId;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public int getConfigId() {
            return configId;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public String getCpack() {
            return cpack;
        }

        public void setCpack(String cpack) {
            this.cpack = cpack;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getPlaqueAdID() {
            return plaqueAdID;
        }

        public void setPlaqueAdID(String plaqueAdID) {
            this.plaqueAdID = plaqueAdID;
        }

        public String getVideoAdID() {
            return videoAdID;
        }

        public void setVideoAdID(String videoAdID) {
            this.videoAdID = videoAdID;
        }
    }

    /** A time window in which the scene may be shown. */
    public static class ShowTimePolicy implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<ShowTimePolicy> CREATOR = new Parcelable.Creator<ShowTimePolicy>() {
            @Override
            public ShowTimePolicy createFromParcel(Parcel source) {
                return new ShowTimePolicy(source);
            }

            @Override
            public ShowTimePolicy[] newArray(int size) {
                return new ShowTimePolicy[size];
            }
        };

        private String id;
        private String startTime;
        private String endTime;

        public ShowTimePolicy() {
        }

        protected ShowTimePolicy(Parcel in) {
            id = in.readString();
            startTime = in.readString();
            endTime = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(startTime);
            dest.writeString(endTime);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
