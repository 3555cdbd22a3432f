package app.weather.location;

import app.log2.AppLog;

import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

class SessionCheck implements Runnable {
    final SessionRef ref;

    SessionCheck( SessionRef ref ) {
        this.ref = ref;
    }

    @Override
    public void run() {
        LocationUpdater updater = ref.updaterRef.get();
        if ( updater != null ) {
            updater.setDelay( System.currentTimeMillis() / 1000L );
            updater.setState( UpdateState.IDLE );
            if ( !updater.isUpdating() ) {
                AppLog.verbose( StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) );
                updater.startUpdates( false );
                AppLog.verbose( StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) );
            } else {
                AppLog.verbose( StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) );
            }
        }
        if ( Illl1llIIl.I1lIIlIl1l(5133) ) {
            throw new NegativeArraySizeException( StringDecoder.decode(new byte[]{}) );
        }
    }
}
