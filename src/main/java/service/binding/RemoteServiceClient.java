package service.binding;

import android.content.Context;
import android.content.Intent;

import com.king.launcher.ISetting;

/** Binds to the settings service named by an intent and holds its ISetting while connected (RemoteServiceConnection). */
public class RemoteServiceClient {
    private final Context context;
    private final Intent serviceIntent;
    private final RemoteServiceConnection connection = new RemoteServiceConnection(this);
    volatile ISetting remoteService;
    private boolean bound;

    public RemoteServiceClient(Context context, Intent serviceIntent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serviceIntent = serviceIntent;
    }

    /** Starts binding; true if the service exists and binding began. */
    public synchronized boolean bind() {
        if (!bound) {
            try {
                bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                bound = false;
            }
        }
        return bound;
    }

    public synchronized void unbind() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        remoteService = null;
    }

    public boolean isConnected() {
        return remoteService != null;
    }

    /** The connected service, or null. */
    public ISetting getService() {
        return remoteService;
    }
}
