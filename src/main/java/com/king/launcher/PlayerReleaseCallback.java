/*
 * Releases the activity's player on refresh if one exists, between two guard checks that throw the
 * declared checked exceptions when set.
 */
package com.king.launcher;

import androidx.collection.util.core.CollectionGuard;
import androidx.constraintlayout.widget.LayoutGuard;

import java.net.UnknownServiceException;
import java.security.cert.CertPathBuilderException;

import app.launcher.search.trending.Refreshable;

import util.strings.text.StringDecoder;

class PlayerReleaseCallback implements Refreshable {
   final LauncherActivity2 owner;

   PlayerReleaseCallback(final LauncherActivity2 activity) {
      owner = activity;
   }

   @Override
   public void refresh() throws UnknownServiceException, CertPathBuilderException {
      if (LayoutGuard.isSet(600716781L)) {
         throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
      }
      if (owner.player != null) {
         // The player field is not cleared after release, so a later refresh calls release again
         // on the same player.
         owner.player.release();
      }
      if (CollectionGuard.isSet(4322)) {
         throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
      }
   }
}
