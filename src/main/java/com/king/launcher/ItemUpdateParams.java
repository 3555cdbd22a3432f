package com.king.launcher;

import android.graphics.Bitmap;

/** A pending change of one desktop item's row: new thumbnail, title and update time. */
public class ItemUpdateParams {

    public long id;
    public Bitmap thumbnail;
    public String title;
    public long updatedTime;

    public ItemUpdateParams(long id, Bitmap thumbnail, String title, long updatedTime) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.title = title;
        this.updatedTime = updatedTime;
    }
}
