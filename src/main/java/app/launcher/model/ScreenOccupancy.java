/*
 * Places a list of launcher records into free cells of existing home-screen grids and stores each
 * placement through HostContainer.addItemToDatabase. placeItems first calls loadOccupancy, which
 * queries LauncherUris.CONTENT_URI and builds a rowCount by columnCount boolean grid for each
 * screen number found in the rows, marking every cell an existing item covers. It then walks those
 * grids in map order and places the head record either as a full-width block at the top or through
 * placeFromIndex, which hands out single cells from the bottom row up. Placed records are removed
 * from a working copy, and whatever is left over is returned. The occupancy map is shared state
 * that each placeItems call rebuilds and that clear empties.
 */
package app.launcher.model;

import app.system.packages.Logger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.AppInfo2;
import com.king.launcher.ContentRecord;
import com.king.launcher.DesktopManager;
import com.king.launcher.DeviceProfile;
import com.king.launcher.HostContainer;
import com.king.launcher.ItemColumnIndices;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherUris;
import com.king.launcher.customitem.AlertClockAppWidget;

import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ScreenOccupancy {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Grid size is read once in the constructor, so every grid built and every loop run by this
     * object uses the dimensions the device profile had at that moment.
     */
    private int rowCount;
    private int columnCount;


    /**
     * Keyed by screen number, with each value indexed [row][column] and true meaning covered.
     * LinkedHashMap keeps screens in the order they first appear in the query rows. Only screens
     * that already have at least one row get a grid, so placement never reaches an empty screen
     * and never creates a new one.
     */
    public LinkedHashMap<Integer, boolean[][]> occupancy = new LinkedHashMap<Integer, boolean[][]>();

    public ScreenOccupancy() throws SyncFailedException {
        DeviceProfile grid = DesktopManager.getInstance().getLayout().getConfig();
        rowCount = grid.cellRows;
        columnCount = grid.cellCols;
    }

    /**
     * Returns the records that could not be placed. The caller's list is not modified because work
     * happens on a copy, except when there is no context: then the input list itself comes back
     * and nothing is placed.
     */
    public List<ContentRecord> placeItems(List<ContentRecord> appInfos) throws CharConversionException, InvalidObjectException,
            NotSerializableException, UTFDataFormatException, ClassNotFoundException, NoSuchMethodException,
            BindException, UnknownHostException, KeyManagementException, CertPathBuilderException, CertificateException,
            TimeoutException {
        Logger.d(TAG, StringDecoder.decode(new byte[]{}) + appInfos.size());

        Context context = LauncherApp.getInstance().getContext();
        if (context == null)
            return appInfos;

        loadOccupancy(context, appInfos);
        // Despite its name, this list holds records still waiting for a cell. Example: five
        // records and screens 0 and 1 with three free cells each put three records on screen 0 and
        // two on screen 1, and an empty list is returned.
        List<ContentRecord> emptySlots = new ArrayList(appInfos);
        Logger.i(TAG, StringDecoder.decode(new byte[]{}));
        for (Map.Entry<Integer, boolean[][]> entry : occupancy.entrySet()) {
            int screenIndex = entry.getKey();
            boolean[][] gridOccupied = entry.getValue();
            if (emptySlots.size() == 0) {
                Logger.i(TAG, StringDecoder.decode(new byte[]{}));
                if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 243846269L))
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                return emptySlots;
            }

            Logger.i(TAG, StringDecoder.decode(new byte[]{}) + screenIndex + StringDecoder.decode(new byte[]{}));
            // Only the head record decides which branch runs. A null head skips the screen without
            // removing anything, so every later screen is skipped too and the null comes back in
            // the result.
            ContentRecord nextApp = emptySlots.get(0);
            if (nextApp == null) {
                continue;
            }
            // Type 102 items take whole rows at the top of the screen
            if (nextApp.kind == 102) {
                // Forcing scaleX to the column count keeps the record's width in line with the
                // full-width block marked below; other kind 102 records keep their own scaleX even
                // though the whole row width is marked for them.
                if (nextApp instanceof AlertClockAppWidget) {
                    nextApp.scaleX = columnCount;
                }
                // Scans every column of the top scaleY rows. The first occupied cell sets kill,
                // and the labelled break leaves both loops at once.
                boolean kill = false;
                Kill:
                for (int row = 0; row < nextApp.scaleY; row++) {
                    for (int col = 0; col < columnCount; col++) {
                        if (gridOccupied[row][col]) {
                            kill = true;
                            break Kill;
                        }
                    }
                }

                // When the top band is taken, starting at index 1 leaves the kind 102 head in the
                // list for a later screen while the records behind it fill single cells here.
                if(kill)
                    placeFromIndex(context, screenIndex, gridOccupied, emptySlots, 1);
                else {

                    Logger.i(TAG, StringDecoder.decode(new byte[]{}) + screenIndex + StringDecoder.decode(new byte[]{}) + 0 + StringDecoder.decode(new byte[]{}) + 0 + StringDecoder.decode(new byte[]{}) + nextApp.label);
                    if (placeItemAt(context, screenIndex, 0, 0, nextApp)) {
                        // Marks columnCount by scaleY cells from the top-left corner, matching the
                        // block that was checked above.
                        markCells(gridOccupied, 0, 0, columnCount, nextApp.scaleY);
                        emptySlots.remove(0);
                        if (emptySlots.size() == 0) {
                            return emptySlots;
                        }
                        // The head has just been removed, so index 0 now names the next record.
                        placeFromIndex(context, screenIndex, gridOccupied, emptySlots, 0);
                    } else {
                        placeFromIndex(context, screenIndex, gridOccupied, emptySlots, 1);
                    }
                }
            } else {
                // placeFromIndex does not check kind, so a kind 102 record further down the list
                // can be placed here in a single cell.
                placeFromIndex(context, screenIndex, gridOccupied, emptySlots, 0);
            }
        }
        Logger.i(TAG, StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < emptySlots.size(); i++) {
            Logger.i(TAG, StringDecoder.decode(new byte[]{}) + emptySlots.get(i).label);
        }
        return emptySlots;
    }

    /**
     * Clears the map before reading so grids from a previous call do not carry over. appInfos is
     * only used for logging here.
     */
    private void loadOccupancy(Context context, List<ContentRecord> appInfos) throws InvalidObjectException {
        Logger.d(TAG, StringDecoder.decode(new byte[]{}) + appInfos.size());


        if (context == null) {
            if (lI1l1lIlIl.l1111ll1lI(172795212L))
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            return;
        }

        Logger.d(TAG, StringDecoder.decode(new byte[]{}) + Thread.currentThread());
        occupancy.clear();
        ContentResolver resolver = context.getContentResolver();
        // The single selection argument -100 is the same value placeItemAt passes as the container
        // when it writes rows, so items placed by this class are among the rows read here later.
        Cursor cursor = resolver.query(LauncherUris.CONTENT_URI, null, StringDecoder.decode(new byte[]{}),
                new String[]{String.valueOf(-100)},
                StringDecoder.decode(new byte[]{}));
        try {
            // If the query returned null, the outer catch receives the exception at the latest at
            // moveToNext, and the finally block checks for null before closing.
            ItemColumnIndices classInforation = new ItemColumnIndices(cursor);
            while (cursor.moveToNext()) {
                // A row that fails, for example one whose span runs past the grid edge, is printed
                // and skipped; cells marked before the failure stay marked.
                try {
                    final long id = cursor.getLong(classInforation.idIndex);
                    String title = cursor.getString(classInforation.titleIndex);
                    // Note the naming: column and row hold the item position, while cellX and
                    // cellY hold its span.
                    int column = cursor.getInt(classInforation.cellXIndex);
                    int row = cursor.getInt(classInforation.cellYIndex);
                    int screen = cursor.getInt(classInforation.screenIndex);
                    int cellX = cursor.getInt(classInforation.spanXIndex);
                    int cellY = cursor.getInt(classInforation.spanYIndex);
                    String packageName = cursor.getString(classInforation.packageNameIndex);
                    int iconType = cursor.getInt(classInforation.itemTypeIndex);
                    String className = cursor.getString(classInforation.classNameIndex);

                    Logger.d(TAG, StringDecoder.decode(new byte[]{}) + title + StringDecoder.decode(new byte[]{}) + column + StringDecoder.decode(new byte[]{}) + row + StringDecoder.decode(new byte[]{}) + cellX + StringDecoder.decode(new byte[]{}) + cellY + StringDecoder.decode(new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}) + iconType + StringDecoder.decode(new byte[]{}) + screen + StringDecoder.decode(new byte[]{}) + className);

                    // Grids are created lazily on the first row for a screen. Java already
                    // zero-fills boolean arrays, so the loop only restates false.
                    if (occupancy.get(screen) == null) {
                        boolean[][] newGridOccupied = new boolean[rowCount][columnCount];
                        for (int y = 0; y < rowCount; y++) {
                            for (int x = 0; x < columnCount; x++) {
                                newGridOccupied[y][x] = false;
                            }
                        }
                        occupancy.put(screen, newGridOccupied);
                    }

                    boolean[][] gridOccupied = occupancy.get(screen);


                    // Example: a kind 102 row at row 0 with span height 2 on a four-column grid
                    // marks rows 0 and 1 across all four columns, ignoring its stored x position
                    // and width.
                    if(iconType == 102){
                        for (int cy = row; cy < row + cellY; cy++) {
                            for (int cx = 0; cx < columnCount; cx++) {
                                gridOccupied[cy][cx] = true;
                            }
                        }
                    }else {
                        for (int cy = row; cy < row + cellY; cy++) {
                            for (int cx = column; cx < column + cellX; cx++) {
                                gridOccupied[cy][cx] = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        Logger.i(TAG, StringDecoder.decode(new byte[]{}));
        logGrid();
    }

    /**
     * startIndex stays put after a successful placement, because removing that record shifts the
     * next one into the same index. Every placement takes exactly one cell and marks it 1 by 1,
     * whatever span the record has.
     */
    private void placeFromIndex(Context context, int screenIndex, boolean[][] gridOccupied, List<ContentRecord> appInfos, int startIndex) throws CharConversionException,
            NotSerializableException, UTFDataFormatException, ClassNotFoundException, NoSuchMethodException,
            BindException, UnknownHostException, KeyManagementException, CertPathBuilderException, CertificateException,
            TimeoutException {
        if (IIl11lI111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 279616066L))
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        if (appInfos == null || appInfos.size() == 0) {
            return;
        }
        if (startIndex >= appInfos.size()) {
            if (Illl1llIIl.I1lIIlIl1l(6420))
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            return;
        }
        ContentRecord candidate = appInfos.get(startIndex);
        // Fill free cells from the bottom row up
        for (int row = rowCount - 1; row >= 0; row--) {
            for (int col = 0; col < columnCount; col++) {
                if (!gridOccupied[row][col]) {
                    if (placeItemAt(context, screenIndex, col, row, candidate)) {
                        markCells(gridOccupied, col, row, 1, 1);
                        appInfos.remove(startIndex);

                        // Stops once no record remains at or after startIndex, leaving the rest of
                        // the grid free for the caller's next screen.
                        if (appInfos.size() == 0 || startIndex >= appInfos.size()) {
                            return;
                        }
                        candidate = appInfos.get(startIndex);
                    } else {
                        startIndex++;
                    }
                }
            }
        }
        // Reached when the grid has no further free cell; the count logged is the number of
        // records still waiting.
        Logger.i(TAG, StringDecoder.decode(new byte[]{}) + screenIndex + StringDecoder.decode(new byte[]{}) + appInfos.size());
    }

    /**
     * No bounds checks: callers must pass a rectangle that lies inside the grid.
     */
    private void markCells(boolean[][] gridOccupied, int cellX, int cellY, int spanX, int spanY) {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 224799183L))
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        for (int y = cellY; y < cellY + spanY; y++) {
            for (int x = cellX; x < cellX + spanX; x++) {
                gridOccupied[y][x] = true;
            }
        }
    }

    /**
     * Returns false only for a null context or record or for a negative screen or cell; upper
     * bounds are not checked. It stores the item but leaves the occupancy grid alone, so callers
     * mark the cells themselves after a true result.
     */
    private boolean placeItemAt(Context context, int screenIndex, int cellX, int cellY, ContentRecord appInfo) throws CharConversionException,
            UTFDataFormatException, ClassNotFoundException, NoSuchMethodException, BindException, UnknownHostException,
            KeyManagementException, CertPathBuilderException, CertificateException, TimeoutException {
        if (androidx.arch.core.internal.Il1Ill1lII.I11IllI11l(5866))
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));

        if (context == null || appInfo == null || screenIndex < 0 || cellX < 0 || cellY < 0) {
            Logger.v(TAG, StringDecoder.decode(new byte[]{}) + context + StringDecoder.decode(new byte[]{}) + screenIndex + StringDecoder.decode(new byte[]{}) + cellX + StringDecoder.decode(new byte[]{}) + cellY + StringDecoder.decode(new byte[]{}) + appInfo);
            return false;
        }
        Logger.v(TAG, StringDecoder.decode(new byte[]{}) + appInfo.seq + StringDecoder.decode(new byte[]{}) + appInfo.label + StringDecoder.decode(new byte[]{}) + cellX + StringDecoder.decode(new byte[]{}) + cellY + StringDecoder.decode(new byte[]{}) + screenIndex);
        // AppInfo2 records are converted with createItemIconInfo and the result is stored, while
        // other records are stored as they are.
        if (appInfo instanceof AppInfo2) {
            AppInfo2 shortcutInfo = (AppInfo2) appInfo;
            HostContainer.addItemToDatabase(context, shortcutInfo.createItemIconInfo(), -100L, screenIndex, cellX, cellY, false, true);

        } else {
            HostContainer.addItemToDatabase(context, appInfo, -100L, screenIndex, cellX, cellY, false, true);
        }
        if (III1llI11I.I1I1l1IlII(266017459L))
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        return true;
    }

    /**
     * Log the current state of the grid
     */
    private void logGrid() {
        // One builder is reused for every screen and emptied at the start of each pass.
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Integer, boolean[][]> entry : occupancy.entrySet()) {
            builder.delete(0, builder.length());
            int screen = entry.getKey();
            builder.append(StringDecoder.decode(new byte[]{}) + screen + StringDecoder.decode(new byte[]{}));
            boolean[][] gridOccupancy = entry.getValue();

            for (int y = 0; y < rowCount; y++) {
                for (int x = 0; x < columnCount; x++) {
                    if (gridOccupancy[y][x]) {
                        builder.append(StringDecoder.decode(new byte[]{}));
                    } else {
                        builder.append(StringDecoder.decode(new byte[]{}));
                    }
                }
                // Each grid row becomes one text line, starting with row 0 at the top.
                builder.append("\n");
            }
            builder.append(StringDecoder.decode(new byte[]{}));
            Logger.i(TAG, "\n" + builder.toString());
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2490))
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * occupancy is a public, non-final field, so it may have been replaced with null. placeItems
     * rebuilds the map in any case through loadOccupancy.
     */
    public void clear() {
        if (occupancy != null)
            occupancy.clear();
    }
}
