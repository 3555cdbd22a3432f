/*
 * Runs after a preview page's root ConstraintLayout has been laid out and sizes the R.id.y_ frame
 * to the space that is left. It reads the root's size and subtracts a 50dp allowance from the
 * height. It then estimates the height the frame needs at the available width, at a 16:9 factor.
 * From that it picks either top and bottom margins or start and end margins, and applies a new
 * ConstraintSet to the root. Nothing is changed once the adapter's fragment is released.
 */
package app.ads.loader2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import app.log2.AppLog;

import java.net.MalformedURLException;
import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class LayoutAdjuster implements Runnable {
    final MediaPagerAdapter adapter;
    final ConstraintLayout root;

    LayoutAdjuster(MediaPagerAdapter adapter, ConstraintLayout root) {
        this.adapter = adapter;
        this.root = root;
    }

    @Override
    public void run() {
        try {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // The task runs later through root.post, so the fragment may have been released in the
            // meantime. Returning avoids touching views that have been torn down.
            if (adapter.fragment.isReleased()) {
                if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The size is read when the task runs because getWidth and getHeight are 0 until the
            // root has been measured.
            int layoutWidth = root != null ? root.getWidth() : 0;
            int layoutHeight = root != null ? root.getHeight() : 0;
            int padding = DensityUtils.dpToPx(LauncherApp.getAppContext(), 50f);
            layoutHeight = layoutHeight - padding;
            int margin = DensityUtils.dpToPx(LauncherApp.getAppContext(), 10f);
            // This is the frame height needed at a 16:9 factor across the width minus 10dp on each
            // side. For example, a width of 1080 at density 3 gives (1080 - 60) * 1.7778 = 1813.
            int modifiedVW = (int) ((layoutWidth - margin * 2) * 1.7777777777777777);

            ConstraintSet cs = new ConstraintSet();
            // Cloning starts from the root's current constraints, so only the entries for R.id.y_
            // change.
            cs.clone(root);

            // 顶部、底部对齐父布局
            cs.connect(R.id.y_, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cs.connect(R.id.y_, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            // 起始、结束方向对齐父布局
            cs.connect(R.id.y_, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            cs.connect(R.id.y_, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            float dpVertical = 10f;
            // The same 10dp value, for example 30px at density 3, is used for whichever pair of
            // margins the branch below sets.
            int pxVertical = (int) (DeviceInfo.getDensity(adapter.fragment.getContext()) * dpVertical);
            AppLog.info(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + modifiedVW + StringDecoder.decode(new byte[]{}) + layoutHeight
                    + StringDecoder.decode(new byte[]{}) + pxVertical);
            // Example: the height 2000 minus the 150px allowance gives 1850, which is larger than
            // 1813, so the else branch keeps side margins. If the height were 1700, the top and
            // bottom branch would be taken instead.
            if (modifiedVW > layoutHeight) {
                // 顶部和底部留边距，按高计算宽
                cs.setMargin(R.id.y_, ConstraintSet.TOP, pxVertical);
                cs.setMargin(R.id.y_, ConstraintSet.BOTTOM, pxVertical);
                cs.setDimensionRatio(R.id.y_, StringDecoder.decode(new byte[]{}));
                cs.constrainWidth(R.id.y_, ConstraintSet.MATCH_CONSTRAINT);
                // Both dimensions must be MATCH_CONSTRAINT for the dimension ratio to size the
                // frame from its constraints.
                cs.constrainHeight(R.id.y_, ConstraintSet.MATCH_CONSTRAINT);
            } else {
                // 起始、结束两侧留边距，按宽计算高
                cs.setMargin(R.id.y_, ConstraintSet.START, pxVertical);
                cs.setMargin(R.id.y_, ConstraintSet.END, pxVertical);
                cs.setDimensionRatio(R.id.y_, StringDecoder.decode(new byte[]{}));
                cs.constrainWidth(R.id.y_, ConstraintSet.MATCH_CONSTRAINT);
                cs.constrainHeight(R.id.y_, ConstraintSet.MATCH_CONSTRAINT);
            }
            // Applying the set replaces the root's constraints with the edited clone.
            cs.applyTo(root);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
