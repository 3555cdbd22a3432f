package app.lock

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The preferences the onboarding keeps its marks in (AdLoadCallback marks that the first dialog was shown). */
fun getPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
