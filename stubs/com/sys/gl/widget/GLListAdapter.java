/** Stand-in for the GL view toolkit's list adapter: the items a list or grid shows, and a GL view for each. */
package com.sys.gl.widget;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.UnsupportedEncodingException;

public interface GLListAdapter {
    int getCount();

    Object getItem(int position) throws UnsupportedEncodingException;

    long getItemId(int position);

    GLView getView(int position, GLView convertView, GLViewGroup parent);

    int getItemViewType(int position);

    int getViewTypeCount();
}
