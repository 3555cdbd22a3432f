/*
 * Scheduled task that collects every enabled PushEntry and passes it to PushManager.postMessages.
 * It then reports the list together with the previous sync time before calling updateSyncTime.
 */
package push.internal.task;

import app.push.dispatch2.PushReporter;

import androidx.constraintlayout.widget.lI1l1lIlII;

import com.king.launcher.internal_push.entity.PushEntry;
import com.sys.launcher.utils.ScheduledTask;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

 //收集已启用的场景交给 PushManager 拉取，并上报场景列表、更新同步时间
class SceneSyncTask extends ScheduledTask {
    final PushManager owner;
    /**
     * Bit flags from the scheduler; only bit 2 is read here.
     */
    final int flags;

    SceneSyncTask(PushManager owner, int flags) {
        this.owner = owner;
        this.flags = flags;

    }

    @Override
    public void run() {
        ArrayList<PushEntry> scenes = new ArrayList<>();

        // Null and disabled scenes are skipped, so the posted list holds only enabled scenes, in
        // enum order.
        for (PushEntry scene : PushEntry.values()) {
            if (scene == null || !scene.isEnabled()) {
                continue;
            }
            //如果 flags 包含 2，就设置 updateTime=0
            if ((flags & 2) == 2) {
                scene.setUpdateTime(0L);
            }
            scenes.add(scene);
        }
        owner.postMessages(scenes);

        // The sync time is read before updateSyncTime runs, so the report carries the previous
        // value.
        PushReporter.reportPushList(String.valueOf(owner.getSyncTime()), scenes);
        owner.updateSyncTime();
        if (lI1l1lIlII.I1I1l1IlII(719485948L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[] {}));
        }
    }
}
