/*
 * Builds the first page of the all-apps grid. paginate trims a list to a length that
 * computePageSize derives from columnCount and from whether PushDataManager has data. subtract
 * removes one list's apps from a copy of another, and buildLineRows puts the map's head rows first
 * and then lays apps into rows of four. The helpers keep no state. Throwables caught in paginate
 * and subtract are rethrown unchanged through sneakyThrow.
 */
package app.device.state;

import app.ui.widget3.PushDataManager;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.view.AllAppsView;

import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * 应用布局分页算法封装类，负责处理应用列表的分页计算和布局逻辑。
 * 包含分页大小计算、集合差集计算和应用行构建功能。
 */
public class AppLayoutHelper {

    /**
     * 返回应用列表开头的一段，长度由 computePageSize 计算。
     * 列表为空时返回新的空列表。
     *
     * @param page 用于计算列数的数值
     * @param itemsPerPage 未使用
     * @param appList 完整的应用列表
     * @return 应用列表开头部分（子列表视图）
     */
    public static List<AllAppsView.AppInfoEx> paginate(int page, int itemsPerPage, List<AllAppsView.AppInfoEx> appList) {
        try {
            if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }

            // 返回分页结果的子列表视图
            if (appList != null && appList.size() != 0) {
                // Returns a subList view backed by appList, so a structural change to appList
                // invalidates it. With zoom 3 and push data present, the length is 16-4-8=4, so a
                // 10-app list yields its first 4 apps. With zoom 6 and push data, the length is 0
                // and the result is an empty view.
                return appList.subList(0, computePageSize(page, appList));
            }

            // 处理空数组情况
            ArrayList<AllAppsView.AppInfoEx> emptyList = new ArrayList<>();
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // A new ArrayList is returned on each empty call, so callers may add to it without
            // touching shared state.
            return emptyList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 计算应用集合的差集（A - B），保持原顺序。
     *
     * @param listA 被减集合
     * @param listB 减集合
     * @return 差集列表（保持原顺序）
     */
    public static List<AllAppsView.AppInfoEx> subtract(List<AllAppsView.AppInfoEx> listA, List<AllAppsView.AppInfoEx> listB) {
        try {
            if (lI1l1lIlIl.l1lIlIIl1I(322169673L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }

            // 复制一份，避免修改传入的列表
            List<AllAppsView.AppInfoEx> result = new ArrayList<>(listA);
            // removeAll matches by AppInfoEx.equals and removes every equal occurrence while
            // keeping listA's order. A null listB makes ArrayList.removeAll throw
            // NullPointerException, and a null listA fails in the copy constructor.
            result.removeAll(listB);
            if (Il1IIl1lII.lIIllII1l1(3415)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 计算列数：
     * - 大于0且不超过4时返回4
     * - 大于4时返回8
     * - 其他情况原样返回
     *
     * @param itemCount 用于计算列数的数值
     * @return 列数
     */
    private static int columnCount(int itemCount) {
        int cols;

        // Maps 1..4 to 4 and anything above 4 to 8, while zero and negatives pass through. Zoom -2
        // therefore makes computePageSize return up to 18.
        if (itemCount > 0 && itemCount <= 4)
            cols = 4;
        else if (itemCount > 4)
            cols = 8;
        else
            cols = itemCount;

        return cols;
    }

    /**
     * 计算分页大小：16 减去列数，有推送数据时再减 8，
     * 不超过列表长度。
     *
     * @param zoom 用于计算列数的数值
     * @param appList 应用列表
     * @return 计算后的分页大小
     */
    private static int computePageSize(int zoom, List<AllAppsView.AppInfoEx> appList) {
        // Subtracts the column count and, when PushDataManager reports data, a further 8 from 16.
        // Zoom 2 without data gives 16-4-0=12.
        int appSize = 16 - columnCount(zoom) - (PushDataManager.getInstance().hasData() ? 8 : 0);
        // Caps the size at the list length, so a 5-app list with a size of 12 yields 5.
        return appList.size() > appSize ? appSize : appList.size();
    }

    /**
     * 将应用按每行 4 个组成行信息，追加到 orig 末尾
     *
     * @param orig      目标行列表
     * @param appLsit   待分行的应用列表
     * @return 追加后的 orig
     */
    private static ArrayList<AllAppsView.LineInfo> appendLineRows(ArrayList<AllAppsView.LineInfo> orig, List<AllAppsView.AppInfoEx> appLsit) {
        AllAppsView.LineInfo lineInfo = null;
        ArrayList<AllAppsView.LineInfo> listTemp = new ArrayList<AllAppsView.LineInfo>();
        if (appLsit != null && appLsit.size() > 0) {
            for (int i = 0; i < appLsit.size(); i++) {
                // 每行最大 4 个app
                if (i % 4 == 0) {
                    // A new row starts at indices 0, 4, 8 and so on. Nine apps give rows of 4, 4
                    // and 1.
                    lineInfo = new AllAppsView.LineInfo();
                    listTemp.add(lineInfo);
                    // Only the first row gets bit 0x1, and every row also gets 0x12, so the first
                    // row's flags are 0x13 and later rows' are 0x12.
                    lineInfo.flags = i == 0 ? 1 : 0;
                    lineInfo.flags |= 0x12;
                }

                AllAppsView.AppInfoEx itemInfo = appLsit.get(i);
                // Null apps and rows without an items list are skipped, but the row is still
                // counted, so a row may hold fewer than four items.
                if (lineInfo != null && lineInfo.items != null && itemInfo != null) {
                    lineInfo.items.add(itemInfo.getItemInfo());
                }
            }
            // orig is mutated in place and returned. When appLsit is null or empty, it comes back
            // unchanged.
            orig.addAll(listTemp);
        }
        return orig;
    }

    /**
     * 处理分组应用并构建行视图列表
     *
     * @param lineList   已分组的行信息
     * @param appList  需要分行追加的应用列表
     * @return 构建完成的应用行信息列表
     */
    public static final ArrayList<AllAppsView.LineInfo> buildLineRows(LinkedHashMap<String, ArrayList<AllAppsView.LineInfo>> lineList,
            List<AllAppsView.AppInfoEx> appList) {
        ArrayList<AllAppsView.LineInfo> result = new ArrayList<>();
        if (lineList != null) {
            ArrayList<AllAppsView.LineInfo> headRows = lineList.get(StringDecoder.decode(new byte[]{}));
            ArrayList<AllAppsView.LineInfo> otherRows = lineList.get(StringDecoder.decode(new byte[]{}));
            // Head rows are copied ahead of the app rows only when present and non-empty. A null
            // map yields just the app rows.
            if (headRows != null && headRows.size() > 0) {
                result.addAll(headRows);
            }
        }
        result = appendLineRows(result, appList);
        return result;
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, leaves as itself. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
