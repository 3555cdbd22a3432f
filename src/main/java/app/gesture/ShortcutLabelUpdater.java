package app.gesture;

import app.device.state.SafeDatabaseOpener;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;

import com.king.launcher.LauncherDatabaseHelper;
import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

import app.launcher.tabs.ShortcutHandler;

import app.lorvoza.access.LorvozaAccessHelper;

class ShortcutLabelUpdater implements Runnable {
            final Context context;

            ShortcutLabelUpdater(Context ctx) {
                this.context = ctx;
            }

            @Override
            public void run() {
                SQLiteDatabase db = SafeDatabaseOpener.openDatabaseSafely(new LauncherDatabaseHelper(context));
                ContentValues cv = new ContentValues();
                if (LauncherPrefs.getInstance().isLabelsLocked()) {
                    return;
                }
                try {

                    if (!GestureHandler.isFeatureEnabled()) {
                        LorvozaAccessHelper.log(StringDecoder.decode(new byte[]{}));
                        if (LorvozaAccessHelper.getInstance().isAccessEnabled()) {
                            cv.put(StringDecoder.decode(new byte[]{}),
                                    ShortcutHandler.toPrefixedId(112)
                            );
                            cv.put(StringDecoder.decode(new byte[]{}),
                                    context.getResources().getString(R.string.ic)
                            );
                            db.update(
                                    String.valueOf(StringDecoder.decode(new byte[]{})),
                                    cv,
                                    StringDecoder.decode(new byte[]{}),
                                    new String[]{String.valueOf(7)}
                            );
                        } else {
                            cv.put(StringDecoder.decode(new byte[]{}),
                                    ShortcutHandler.toPrefixedId(100)
                            );
                            cv.put(StringDecoder.decode(new byte[]{}),
                                    context.getResources().getString(R.string.aaq)
                            );
                            db.update(
                                    String.valueOf(StringDecoder.decode(new byte[]{})),
                                    cv,
                                    StringDecoder.decode(new byte[]{}),
                                    new String[]{String.valueOf(7)}
                            );
                        }
                    } else {
                        cv.put(StringDecoder.decode(new byte[]{}),
                                ShortcutHandler.toPrefixedId(101)
                        );
                        cv.put(StringDecoder.decode(new byte[]{}),
                                context.getResources().getString(R.string.a8)
                        );
                        db.update(
                                String.valueOf(StringDecoder.decode(new byte[]{})),
                                cv,
                                StringDecoder.decode(new byte[]{}),
                                new String[]{String.valueOf(7)}
                        );
                    }

                    for (int i = 0; i < GestureEntries.prefixIds.length; i++) {
                        cv.put(StringDecoder.decode(new byte[]{}),
                                ShortcutHandler.toPrefixedId(GestureEntries.prefixIds[i])
                        );
                        cv.put(StringDecoder.decode(new byte[]{}),
                                context.getResources().getString(GestureEntries.labelResIds[i])
                        );
                        db.update(
                                String.valueOf(StringDecoder.decode(new byte[]{})),
                                cv,
                                StringDecoder.decode(new byte[]{}),
                                new String[]{String.valueOf(GestureEntries.rowKeys[i])}
                        );
                    }
                } catch (SQLiteReadOnlyDatabaseException e) {
                    e.printStackTrace();
                }
            }
        }
