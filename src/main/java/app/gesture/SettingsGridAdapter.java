/*
 * Backs a grid of item cells for ActionPickerActivity. Each cell shows an id's title, icon and
 * name, plus a status area chosen from ItemCheck's trial and purchase state. The int array sets
 * both the cell count and the id each position shows. getView inflates or reuses a cell and hands
 * it to bindView, which fills text and images by id. bindView then chooses between a text label, a
 * days-remaining message and a selection icon. After their checks, getItem always returns null and
 * getItemId always returns 0.
 */
package app.gesture;

import app.device.state.WallpaperUtils;
import app.sync.task.ItemCheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.IIll1Illll;

import com.launcher.light.theme3d.R;

import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class SettingsGridAdapter extends BaseAdapter {
        final ActionPickerActivity owner;
        private Context context;
        /**
         * Each entry is an item id. Only ids 0 to 9 get a title and icon from bindView's switch.
         * Any other value keeps whatever the inflated or recycled view already held.
         */
        private int[] ids;
        
        public SettingsGridAdapter(ActionPickerActivity owner, Context context, int[] items) {
            this.owner = owner;
            this.context = context;
            this.ids = items;
        }
        
        @Override
        public int getCount() {
            // The cell count follows the length of the id array directly. An empty array yields an
            // empty grid.
            return ids.length;
        }
        
        @Override
        public Object getItem(int position) {
            if (lI1l1lIlIl.I1lllll111(7695)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 164254555L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            // No item object is exposed; the id for a position is read from ids inside bindView.
            return null;
        }
        
        @Override
        public long getItemId(int position) {
            try {
                if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8639)) {
                    throw new BindException(StringDecoder.decode(new byte[]{}));
                }
                // Every position reports id 0, so ids cannot tell cells apart.
                return 0;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                if (lII1ll1lIl.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 447371501L)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
                // Reuses convertView when present. A new cell is otherwise inflated without a
                // parent.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.rz, null);
                }
                // bindView also runs on recycled cells, so every view it touches must be set again
                // for each id. Its declared checked exceptions are rethrown unchecked by the catch
                // below.
                bindView(convertView, position);
                return convertView;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        private void bindView(View view, int position) throws NoSuchFieldException, NoRouteToHostException,
                PortUnreachableException, SignatureException {
            int id = ids[position];
            TextView titleView = view.findViewById(com.bytedance.R.id.title);
            TextView nameView = view.findViewById(R.id.b12);
            ImageView iconView = view.findViewById(com.bytedance.R.id.icon);
            ImageView selectedIcon = view.findViewById(R.id.a0l);
            TextView purchaseText = view.findViewById(R.id.b_o);
            
            boolean isIap = false;
            // The name comes from the owner for every id, including ids outside the switch.
            nameView.setText(owner.resolveItemName(id));
            
            // Each case sets one title string and one icon. Only ids 6 and 7 set isIap to true,
            // which later decides between the plain label and the days-remaining message.
            switch (id) {
                case 0:
                    titleView.setText(R.string.aar);
                    iconView.setImageResource(R.drawable.xa);
                    isIap = false;
                    break;
                case 1:
                    titleView.setText(R.string.aas);
                    iconView.setImageResource(R.drawable.xb);
                    isIap = false;
                    break;
                case 2:
                    titleView.setText(R.string.aay);
                    iconView.setImageResource(R.drawable.xh);
                    isIap = false;
                    break;
                case 3:
                    titleView.setText(R.string.aau);
                    iconView.setImageResource(R.drawable.xe);
                    isIap = false;
                    break;
                case 4:
                    titleView.setText(R.string.aav);
                    iconView.setImageResource(R.drawable.xf);
                    isIap = false;
                    break;
                case 5:
                    titleView.setText(R.string.aaw);
                    iconView.setImageResource(R.drawable.xg);
                    isIap = false;
                    break;
                case 6:
                    titleView.setText(R.string.aat);
                    iconView.setImageResource(R.drawable.xc);
                    isIap = true;
                    break;
                case 7:
                    titleView.setText(R.string.aax);
                    iconView.setImageResource(R.drawable.xd);
                    isIap = true;
                    break;
                case 8:
                    titleView.setText(R.string.aao);
                    iconView.setImageResource(R.drawable.x9);
                    isIap = false;
                    break;
                case 9:
                    titleView.setText(R.string.aap);
                    iconView.setImageResource(R.drawable.x_);
                    isIap = false;
                    break;
            }
            
            // There are three states. A trial without a purchase hides the selection icon and
            // shows the text label. A trial with a purchase and the non-trial case both show the
            // icon, each with its own drawable.
            if (ItemCheck.isTrial() && !ItemCheck.isPurchased()) {
                selectedIcon.setVisibility(View.GONE);
                purchaseText.setVisibility(View.VISIBLE);
                
                if (!isIap) {
                    // Background, padding, text and color are all set here, overriding any styling
                    // a recycled cell carried from an IAP id.
                    purchaseText.setBackground(null);
                    purchaseText.setPadding(0, 0, 0, 0);
                    purchaseText.setText(R.string.e3);
                    int textColor = owner.getResources().getColor(R.color.bx);
                    purchaseText.setTextColor(textColor);
                } else {
                    // Works out how many days remain of a three-day window, measured from
                    // WallpaperUtils' elapsed time. For example, 129,600,000 ms elapsed leaves
                    // 259,200,000 − 129,600,000 = 129,600,000 ms.
                    long timeSinceLastShown = WallpaperUtils.getTimeSinceLastShown();
                    // A negative elapsed time is treated as no time remaining. Elapsed time beyond
                    // three days gives a negative remainder, which the next line turns into 0
                    // days.
                    long remainingMs = timeSinceLastShown < 0 ? 0 : (3 * 86400 * 1000L) - timeSinceLastShown;
                    // The float division is rounded up, so any partial day counts as a whole one.
                    // For example, 129,600,000 / 86,400,000 = 1.5 becomes 2, and 1 ms left still
                    // shows 1 day.
                    int remainingDays = (remainingMs > 0) ? (int) Math.ceil((float) remainingMs / (1000L * 60L * 60L * 24L)) : 0;
                    String waitStr = owner.getResources().getString(R.string.od);
                    // The resource string serves as a format pattern, with the day count as its
                    // only argument.
                    String formattedWaitStr = String.format(waitStr, remainingDays);
                    purchaseText.setText(formattedWaitStr);
                }
            } else if (ItemCheck.isTrial() && ItemCheck.isPurchased()) {
                selectedIcon.setVisibility(View.VISIBLE);
                purchaseText.setVisibility(View.GONE);
                selectedIcon.setImageResource(R.drawable.vq);
            } else {
                selectedIcon.setVisibility(View.VISIBLE);
                purchaseText.setVisibility(View.GONE);
                selectedIcon.setImageResource(R.drawable.y0);
            }
        }
        
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
