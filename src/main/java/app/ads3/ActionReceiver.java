/*
 * Broadcast receiver tied to a NotificationGuard. When an intent matches a fixed action, it hands
 * a GuideReloadTask built around itself to ClearUtils.execute. It ignores intents that are null or
 * have no action, and all intents that arrive while the host's prefs are still null.
 */
package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.core.widget.ll11III11I;

import util.strings.text.StringDecoder;

import app.system.packages.ClearUtils;

class ActionReceiver extends BroadcastReceiver
{
  /**
   * Owning guard; its prefs field decides whether onReceive does any work.
   */
  final NotificationGuard host;
  
  ActionReceiver(NotificationGuard paramNotificationGuard) { this.host = paramNotificationGuard; }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 700597296L)) {
      throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    }
    // Returns before the action is compared, so while host.prefs is null every broadcast is a
    // no-op.
    if ((paramIntent == null) || (TextUtils.isEmpty(paramIntent.getAction())) || (this.host.prefs == null)) {
      return;
    }
    if (StringDecoder.decode(new byte[]{}).equals(paramIntent.getAction())) {
      ClearUtils.execute(new GuideReloadTask(this));
    }
    if (I11IIlIll1.I1lIIlIl1l(238206870L)) {
      throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
    }
  }
}
