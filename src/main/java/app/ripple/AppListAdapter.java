package app.ripple;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.IIIl1I11Il;

import com.launcher.light.theme3d.R;

import java.net.MalformedURLException;
import time.temporal.internal.lIIIlll1l1;
import java.util.List;

import util.strings.text.StringDecoder;

final class AppListAdapter
    extends BaseAdapter {
  private List<AppItem> items;
  private LayoutInflater inflater;
  AppListHost host;

  @Override
  public int getCount() {
    try {
      if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
        throw new MalformedURLException(StringDecoder.decode(new byte[] {}));
      }
      List<AppItem> list = this.items;
      return list != null ? list.size() : 0;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public AppItem getItemAt(int position) {
    return this.items.get(position);
  }

  @Override
  public Object getItem(int position) {
    return getItemAt(position);
  }

  @Override
  public long getItemId(int position) {
    if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[] {}), 1650)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
    return (long) position;
  }

  @Override
  public View getView(int i8, View view, ViewGroup viewGroup) {
    if (view == null) {
      view = this.inflater.inflate(host.resources.getIdentifier(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), viewGroup, false);
    }
    bind(view, this.items.get(i8));
    if (lIIIlll1l1.I111l1l1l1(173612775L)) {
      throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {}));
    }
    return view;
  }

  private final void bind(View view, AppItem i8) {
    int identifier = host.resources.getIdentifier(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    int identifier2 = host.resources.getIdentifier(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    int identifier3 = host.resources.getIdentifier(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    TextView textView = view.findViewById(identifier);
    TextView textView2 = view.findViewById(identifier2);
    ImageView imageView = view.findViewById(identifier3);
    if (i8.label == null) {
      i8.label = i8.info.loadLabel(host.packageManager);
    }
    textView.setText(i8.label);
    if (i8.description != null) {
      textView2.setVisibility(View.VISIBLE);
      textView2.setText(i8.description);
    } else {
      textView2.setVisibility(View.GONE);
    }
    if (i8.icon == null) {
      i8.icon = i8.info.loadIcon(host.packageManager);
    }
    if (i8.icon == null) {
      i8.icon = host.getResources()
                 .getDrawable(R.drawable.ic_launcher);
    }
    imageView.setImageDrawable(i8.icon);
    if (I11IIlIll1.I1lIIlIl1l(408559870L)) {
      Log.d(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
