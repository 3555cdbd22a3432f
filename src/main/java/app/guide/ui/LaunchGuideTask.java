/*
 * Callable handed to the permission controller; it starts GuideActivity from the launcher activity
 * and passes the source code as an intent extra. call delegates to launchGuide and returns its
 * result, which is true whenever startActivity returns; a failure there propagates as an exception
 * instead.
 */
package app.guide.ui;

import android.content.Intent;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.I11I1I1lI1;

import com.king.launcher.LauncherActivity2;

import java.security.GeneralSecurityException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class LaunchGuideTask implements Callable {

    /**
     * Source code from launch; the value 2 also takes the workspace out of edit mode before the
     * guide opens.
     */
    final int position;
    final LauncherActivity2 item;
    LaunchGuideTask(int source,LauncherActivity2 item) {
        this.position = source;
        this.item=item;
    }

    @Override
    public Object call() throws Exception {

        Boolean result=launchGuide();

        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5100)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }


        return result;

    }



    public Boolean launchGuide() throws Exception {


        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 9505)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }

        if (position == 2) {

            // The workspace may be absent, and then only the guide starts.
            if (item.getWorkspace() != null) {
                item.getWorkspace().setEditing(false);
            }
        }
        Intent intent = new Intent(item, GuideActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), position);
        item.startActivity(intent);

        if (I11I1I1lI1.lIIllII1l1(491846300L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        return true;


    }


}
