/*
 * Stores two integer counters in a private preferences file. Each get reads the file, and each set
 * writes through one shared editor.
 */
package dev.cct.livestreetview.Data

import android.content.Context
import android.content.SharedPreferences

class SharePrefrences(context: Context) {

    companion object {
        private const val PREFS_Name = "app_prefs"
        private const val COUNT_ADS = "countAds"
        private const val checkIntentS = "checkIntent"
    }

    val sharedPrefs: SharedPreferences = context.getSharedPreferences(
        PREFS_Name,Context.MODE_PRIVATE
    )

    var editor = sharedPrefs.edit()

    /**
     * A key that was never set reads as 0. apply() updates memory at once and saves to disk in the
     * background.
     */
    var countAds: Int
        get() = sharedPrefs.getInt(COUNT_ADS, 0)
        set(value) {
            editor.putInt(COUNT_ADS, value).apply()
        }

    var checkIntentStatus: Int
        get() = sharedPrefs.getInt(checkIntentS, 0)
        set(value) {
            editor.putInt(checkIntentS, value).apply()
        }
}
