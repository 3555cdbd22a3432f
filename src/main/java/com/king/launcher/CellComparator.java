/*
 * Orders ContentRecord objects by folding four of their fields into one weighted number per record
 * and comparing the two numbers. The weights come from the grid sizes of the DeviceProfile given
 * at construction.
 */
package com.king.launcher;

import java.util.Comparator;

class CellComparator implements Comparator {
    final CellLayoutOwner layoutOwner;

    final DeviceProfile gridSpec;
    CellComparator(CellLayoutOwner layoutOwner, DeviceProfile gridSpec) {
        this.layoutOwner = layoutOwner;
        this.gridSpec = gridSpec;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareCells((ContentRecord) a, (ContentRecord) b);
    }

    // Orders records by a weighted sum of their position fields
    public int compareCells(ContentRecord lhs, ContentRecord rhs) {
        // Example: heightDp 4 and widthDp 5 give weights 120, 20, 4 and 1, so a record with fields
        // 1, 2, 3, 1 scores 120 + 40 + 12 + 1 = 173.
        int cellCountX = (int) gridSpec.heightDp;
        int cellsPerPage = (int) gridSpec.widthDp * cellCountX;
        long pageWeight = cellsPerPage * 6;
        long rowWeight = cellsPerPage;
        return (int) (lhs.startMs * pageWeight + lhs.endMs * rowWeight + lhs.heightHint * cellCountX + lhs.widthHint
                - (rhs.startMs * pageWeight + rhs.endMs * rowWeight + rhs.heightHint * cellCountX + rhs.widthHint));
    }
}
