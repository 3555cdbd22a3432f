// Stand-in for the outside cloud app-scan SDK (com.lorlebex.sdk): not in the decompiled tree and not served.
package com.lorlebex.sdk.data;

import java.io.Serializable;

/** One scanned app: its package and the risk score the scan gave it (0 = not scored). */
public class AppInfo implements Serializable {
    private String packageName;
    private int score;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
