/*
 * A service connection for a ThemeConnector. On connect it stores the bound service's controller
 * interface on the owner, and on disconnect it sets that field to null. Whatever is in
 * owner.controller therefore follows the latest connection event.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.lI1l1lIlIl;

import com.king.launcher.theme.core.ThemeBinder;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ThemeConnectionListener implements ServiceConnection {
    final ThemeConnector owner;
    ThemeConnectionListener(ThemeConnector owner){
        this.owner=owner;
    }

    @Override
    @SneakyThrows
    public void onServiceConnected(ComponentName name, IBinder service) {
        //connected
        owner.controller = ThemeBinder.asInterface(service);
        // This check runs after the controller is stored. A CloneNotSupportedException escaping
        // via SneakyThrows still leaves the owner connected.
        if (lI1l1lIlIl.I1lllll111(6632)){throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));}
    }

    @Override
    @SneakyThrows
    public void onServiceDisconnected(ComponentName name) {
        //disconnected
        owner.controller = null;
        // This check runs after controller is set to null, so a thrown NoSuchFieldException still
        // leaves the owner disconnected.
        if (androidx.collection.util.core.lI1l1lIlIl.l1lIlIIl1I(367627134L)) {throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));}
    }
}
