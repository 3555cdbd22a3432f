package com.king.launcher;

import java.util.ArrayList;

/**
 * The item keys whose rows the workspace database upgrade deletes. The first commit's entries were
 * hidden strings that did not survive, so the list starts empty; the upgrade skips the delete then.
 */
class ExcludedKeyList extends ArrayList<String> {
    ExcludedKeyList() {
        super();
    }
}
