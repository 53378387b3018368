/*
 * Stores and reads boolean flags in one private shared-preferences file, so a value written by
 * putBoolean under a key is what getBoolean later returns for that key.
 */
package dev.cct.livestreetview.InAppPurchase.localdatabase

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

class PrefrencesData {


    companion object {

        // sp for boolean values
        fun putBoolean(activity: Activity, key: String, value: Boolean) {
            val sharedPreferences: SharedPreferences =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            val editor: SharedPreferences.Editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }

        /**
         * Returns the stored value, or defaultVal when the key was never written; defaultVal is
         * true unless the caller passes another value, so an unset flag reads as true.
         */
        fun getBoolean(
            activity: Context,
            key: String,
            defaultVal: Boolean = true
        ): Boolean {
            val sharedPreferences: SharedPreferences =
                activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(
                key,
                defaultVal
            );
        }

    }

}
