package app.ads.loader2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;


import java.util.ArrayList;
import java.util.List;

/**
 * The "open with" picker of a link: the browsers on the device (and, with the chooser, the two built-in ways first,
 * see {@link IconAdapter}). A pick goes to the listener and closes the picker; turning the device closes it too.
 */
public class AppPickerDialog extends Dialog {
    PickerListener listener;
    final int orientation;
    final boolean showChooser;

    public AppPickerDialog(Context context, boolean showChooser) {
        super(context);
        this.showChooser = showChooser;
        this.orientation = context.getResources().getConfiguration().orientation;
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new IconAdapter(context, queryBrowsers(context), showChooser));
        listView.setOnItemClickListener(new ItemClickListener(this));
        root.addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        root.addView(new OrientationView(this, context), new FrameLayout.LayoutParams(0, 0));
        setContentView(root);
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onClosed();
            }
        });
    }

    private static List<AppInfo2> queryBrowsers(Context context) {
        List<AppInfo2> apps = new ArrayList<>();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        browse.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(browse, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : infos) {
            apps.add(new AppInfo2(context, info));
        }
        return apps;
    }
}
