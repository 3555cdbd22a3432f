/*
 * Backs a list of apps whose notifications can be intercepted: each row shows the app icon, its
 * label and a switch whose state comes from the item's index. getView builds rows with a recycled
 * holder and gives each switch a ToggleClickListener, which calls back through the static
 * accessors into setIntercept. setIntercept changes the tag set held by NotificationServiceClient,
 * flips the item's index, shows a toast and sends a broadcast. It then reloads interceptedPackages
 * from the client's tags, so that cache is filled only in the constructor and after each toggle.
 */
package app.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import app.context.AppContext;
import app.context.LayoutIds;
import app.context.StringIds;
import app.context.ViewIds;
import app.ui.grid.SwitchButton;
import app.util5.ActivityUtils2;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.io.File;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class NotificationDisturbAdapter extends BaseAdapter {

    private Context context;
    /**需要展示的数据*/
    List<NameIndex> items;
    private static final String emptyString = "";
    private static final Intent broadcastIntent = new Intent();

    /**
     * Local copy of NotificationServiceClient's tag list; it is cleared and refilled rather than
     * replaced, which the final field requires.
     */
    private final List<String> interceptedPackages = new ArrayList<>();

    /**
     * Package-level accessor so ToggleClickListener can read the rows; it returns the live list as
     * a raw List, so callers must cast each element to NameIndex.
     */
    static List itemsOf(NotificationDisturbAdapter adapter) throws StreamCorruptedException {
        if (l1IIlII11I.I1I1l1IlII(7604))
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        List<NameIndex> items = adapter.items;
        if (l111I11ll1.lIIllII1l1(334593769L))
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        return items;
    }

    /**
     * Package-level entry to the private setIntercept, used by ToggleClickListener; position must
     * index items, and every checked exception setIntercept declares passes through.
     */
    static void applyIntercept(NotificationDisturbAdapter adapter, int position, boolean intercept) throws SyncFailedException, UTFDataFormatException,
            InstantiationException, SocketTimeoutException, GeneralSecurityException, BrokenBarrierException {
        if (lIIl1Il1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 6107))
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        adapter.setIntercept(position, intercept);
        if (Il1Ill1lII.I1I1l1IlII(4490))
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show up in
     * the rows; the tag cache is filled from NotificationServiceClient during construction.
     */
    public NotificationDisturbAdapter(Context context, List<NameIndex> items) {
        this.context = context;
        this.items = items;
        reloadList();
    }

    private void reloadList() {
        if( l1I11lII11.I1I1l1IlII(8401) )
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		interceptedPackages.clear();
        List<String> tags = NotificationServiceClient.getInstance().getTags();
        // A null tag list leaves the cache empty instead of failing.
        if( tags != null ) {
            interceptedPackages.addAll(tags);
        }
    }

    /**
     * Only delegates; it does not reload interceptedPackages, so on redraw the switch state comes
     * from each item's index.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
    	try {
    		// The row count is the size of items, so the list must not be null here.
    		int size = items.size();
    		if(l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 995648165L))
				throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
			return size;
    	} catch (Throwable undeclared) {
    		throw rethrow(undeclared);
    	}
    }

    @Override
    public Object getItem(int position) {
    	if(I11I1I1lI1.I111l1l1l1(752050215L))
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		// Returns null for every position; bindView and ToggleClickListener read rows from items
		// by position instead.
		return null;
    }

    @Override
    public long getItemId(int position) {
    	try {
    		if( lI1l1lIlIl.l1111ll1lI(6152) )
				throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
			// Every row reports id 0.
			return 0;
    	} catch (Throwable undeclared) {
    		throw rethrow(undeclared);
    	}
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        if (view == null) {
            // Inflated without a parent; the holder caches the four child views so findViewById
            // runs once per created row, not on every bind.
            view = View.inflate(context, LayoutIds.nc_notification_disturb_list_item, null);
            holder = new ViewHolder();
            holder.icon = view.findViewById(ViewIds.iv_notification_disturb_item_logo);
            holder.name = view.findViewById(ViewIds.tv_notification_disturb_item_name);
            holder.toggle = view.findViewById(ViewIds.csb_notification_disturb_item_enable_icon);
            holder.divider = view.findViewById(ViewIds.v_spilt_line);
            view.setTag(holder);
        } else {
            /**不是第一次查看某个条目*/
            holder = (ViewHolder) view.getTag();
        }
        // Set on every call, not only at inflation, because a recycled row is reused for another
        // position and its old listener would toggle the wrong item.
        holder.toggle.setOnClickListener(new ToggleClickListener(this, position));

        bindView(holder, position);
        return view;
    }


    /**
     * 设置黑白名单
     */
    private void setIntercept(int position, boolean intercept) throws SyncFailedException, UTFDataFormatException, InstantiationException,
            SocketTimeoutException, GeneralSecurityException, BrokenBarrierException {
    	if(I1l11IlI11.I1lIIlIl1l(673023157L))
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		// An out-of-range position throws here, before any tag, index or broadcast changes.
		NameIndex item = items.get(position);
        // The intent carries the item's text and the flag as 1 or 0; its action and extra keys
        // come from StringDecoder.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}), item.text);
        intent.putExtra(StringDecoder.decode(new byte[]{}), intercept ? 1 : 0);
        String text;
        // True removes the tag and sets index 0; false adds the tag and sets index 1.
        if (intercept) {
            removeIntercept(item);
            item.setIndex(0);
            text = context.getString(StringIds.nc_notification_disturb_is_intercept, item.label);
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

        } else {
        	addIntercept(item);
            item.setIndex(1);
            text = context.getString(StringIds.nc_notification_disturb_is_not_intercept, item.label);
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
        // Sent after the client's tags have changed, so the cache reload below reads the updated
        // tags.
        AppContext.getContext().sendBroadcast(intent);
        /**更新一下集合数据*/
        interceptedPackages.clear();
        List<String> tags = NotificationServiceClient.getInstance().getTags();
        if (tags != null) {
            interceptedPackages.addAll(tags);
        }
    }

    private void addIntercept(NameIndex item) throws BrokenBarrierException {
    	if(androidx.constraintlayout.widget.lI1l1lIlIl.l1Il1IIIII( 6797))
			throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
		NotificationServiceClient.getInstance().addTag(item.text);
    }

    private void removeIntercept(NameIndex item) {
        NotificationServiceClient.getInstance().removeTag(item.text);
    }

    /**
     * Sets icon, label and switch state without animation; the icon is replaced only when
     * loadAppIcon returns a drawable.
     */
    private void bindView(ViewHolder holder, int position) {
    	try {
			if( androidx.appcompat.app.lI1l1lIlIl.IIl1lI1IIl(9225) )
				throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
			NameIndex item = items.get(position);
			Drawable appIcon = loadAppIcon(item.text);
			if (appIcon != null) {
			    holder.icon.setImageDrawable(appIcon);
			}
			holder.name.setText(item.label);
			if (interceptedPackages != null) {
			    // Example: index 1 shows an unchecked switch, while index 0 or any other value
			    // shows a checked one.
			    if (item.getIndex() == 1) {
			        holder.toggle.setCheckedImmediately(false);
			    } else {
			    	holder.toggle.setCheckedImmediately(true);
			    }
			    if( lIIIllIlll.IlIIllIlIl( 1211) )
					throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
			}
    	} catch (Throwable undeclared) {
    		throw rethrow(undeclared);
    	}
    }

    /**
     * Returns null on any Exception. On OutOfMemoryError it tries to read the APK's byte size from
     * publicSourceDir, keeping -1 if that lookup fails, and throws a new OutOfMemoryError whose
     * message joins the package name and that size; the original error is not chained.
     */
    private static Drawable loadAppIcon(String packageName) {
        try {
            return ActivityUtils2.getAppIcon(AppContext.getContext(), packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error) {
            long size = -1;
            try {
                ApplicationInfo info = AppContext.getContext().getPackageManager().getApplicationInfo(packageName, 0);
                File apkFile = new File(info.publicSourceDir);
                size = apkFile.length();
            } catch (Throwable e) {

            }
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}) + size);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // being declared. Erasure makes the cast a no-op, and the RuntimeException return type
        // lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
