/*
 * Action that holds a launcher and a theme shortcut. perform starts the shortcut's animation with
 * arguments true and 1.
 */
package com.king.launcher;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;
import app.ui.dialog2.SimpleAction;
import com.king.launcher.customitem.ThemeShortcutInfo;

class ShortcutDismissCallback implements SimpleAction {
   final LauncherActivity host;
   final ThemeShortcutInfo info;

   ShortcutDismissCallback(LauncherActivity launcher, ThemeShortcutInfo shortcutInfo) {
      this.host = launcher;
      this.info = shortcutInfo;
   }

   @Override
   public void perform() {
      this.info.startAnimation(true, 1);
      if (l11I11I11l.lI1ll1lII1(196354693L)) {
         throw new ClassCastException(StringDecoder.decode(new byte[]{}));
      }
   }

}
