package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A weather alert of a city: its title, description, level, colour, type and the time it covers (seconds). */
public class AlertWeatherData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AlertWeatherDataCreator();

    private long startTime;
    private long endTime;
    private String title;
    private String description;
    private int level;
    private int color;
    private int type;

    public AlertWeatherData() {
    }

    protected AlertWeatherData(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        description = in.readString();
        level = in.readInt();
        color = in.readInt();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(level);
        dest.writeInt(color);
        dest.writeInt(type);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
