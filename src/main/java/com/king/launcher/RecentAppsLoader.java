/*
 * Collects the apps behind shortcuts in container -100 of the model, then splits them into the
 * apps that model.filterApps keeps and the apps it drops. The kept apps can be reordered by
 * orderedIds. Both lists then go to the callback. When RequestManager's status is not 200, the
 * callback instead gets two empty lists and 0L, and no scan is done.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Context;

import androidx.constraintlayout.widget.IIll1Illll;

import app.http.request.RequestManager;
import app.pager.LauncherModel;

import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

class RecentAppsLoader implements Runnable {
    Context context;
    /**
     * 加载完成后的回调
     */
    RecentAppsCallback callback;

    /**
     * Read as Long values that are compared with ContentRecord.seq; the last id in this list ends
     * up first in the result.
     */
    List orderedIds;

    HostContainer model;

    @Override
    public void run() {
        ArrayList<AppInfo2> baseList = new ArrayList<>();
        List<ContentRecord> view = new ArrayList<>();
        List<AppInfo2> plusList = new ArrayList<>();
        LauncherModel.getInstance().init(context);
        if(RequestManager.getInstance().getStatus() != 200L){
            // This early report passes two empty lists and 0L, where the completed path passes 1L.
            callback.onLoaded(view,plusList,0L);
            if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[] { }))) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[] { }));
            }
            return;
        }

        // A record contributes only if it is a ShortcutInfo whose intent names a component that
        // allApps can resolve by package and class name.
        for (ContentRecord sji : model.getItems(-100, true)) {
            if (sji != null && sji instanceof ShortcutInfo) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) sji;
                if (shortcutInfo.createIntent() != null) {
                    ComponentName cpn = shortcutInfo.createIntent().getComponent();
                    if (cpn != null) {
                        AppInfo2 appInfo = model.allApps.findApp(cpn.getPackageName(), cpn.getClassName());
                        if (appInfo != null)
                            baseList.add(appInfo);
                    }
                }
            }
        }

        if (!baseList.isEmpty()) {
            ArrayList<AppInfo2> listTmp = model.filterApps(baseList, new ArrayList<AppInfo2>());
            if (listTmp.size() > 0)
                view.addAll(listTmp);
            // Any app in baseList that is missing from the filter result goes to plusList; when
            // the sizes match, nothing was dropped and the scan is skipped.
            if (listTmp.size() != baseList.size()) {
                for (AppInfo2 ai : baseList) {
                    if (!listTmp.contains(ai))
                        plusList.add(ai);
                }
            }
        }

        if (null != orderedIds && orderedIds.size() > 0 && view.size() > 0) {
            List<ContentRecord> tmpOrdered = new ArrayList<>(view.size());
            List<ContentRecord> tmpUnorder = view;
            // Ids are walked from last to first, so for ids [5, 9] the record with seq 9 comes
            // before the one with seq 5. The break right after remove stops the for-each before
            // its iterator is used again. tmpUnorder is the same list as view, so matched records
            // leave view as they are placed.
            for (int i = orderedIds.size() - 1; i >= 0; i--) {
                for (ContentRecord ai : tmpUnorder) {
                    if (null != ai && ai.seq == ((Long) orderedIds.get(i)).longValue()) {
                        tmpOrdered.add(ai);
                        tmpUnorder.remove(ai);
                        break;
                    }
                }
            }
            // Records whose seq matched no id keep their original relative order after the ordered
            // ones.
            if (tmpUnorder.size() > 0)
                tmpOrdered.addAll(tmpUnorder);
            view = tmpOrdered;
        }

        if (null != callback) {
            callback.onLoaded(view, plusList, 1L);
        }
    }
}
