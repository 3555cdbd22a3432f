package app.core.contract;

import android.app.Activity;
import android.content.Context;

import java.io.InvalidObjectException;

/** Initialised once with the application's context, then attached to each activity it serves. */
public interface ActivityInitializer {

    void init(Context context);

    void attach(Activity activity) throws InvalidObjectException;
}
