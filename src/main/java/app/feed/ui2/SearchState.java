/*
 * Serializable holder of a search's title, note and count; only the title has a getter, so the
 * note and count can be set but not read from outside.
 */
package app.feed.ui2;

import androidx.collection.util.core.I11I1I1lI1;

import java.io.Serializable;

import util.strings.text.StringDecoder;

public class SearchState implements Serializable {
    /**
     * The fields stay null and 0 until their setters run.
     */
    private String title,note;
    private int count;

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setCount(int count){
        this.count = count;
    }

    public void setNote(String note){
        if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4148)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        this.note = note;
    }
}
