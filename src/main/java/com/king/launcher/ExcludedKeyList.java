package com.king.launcher;

import java.util.ArrayList;

/**
 * The item keys whose rows the workspace database upgrade deletes. Its entries are hidden strings
 * that are not in the sources, so the list starts empty; the upgrade skips the delete then.
 */
class ExcludedKeyList extends ArrayList<String> {
    ExcludedKeyList() {
        super();
    }
}
