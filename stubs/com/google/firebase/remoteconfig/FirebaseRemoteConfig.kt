// Stand-in for Firebase Remote Config (not served by the registries). fetchAndActivate() reads the
// template stubs/remote_config.properties from the class path; a key it lacks gives "", as the real one does.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
    private val active = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = try {
        val template = Properties()
        FirebaseRemoteConfig::class.java.getResourceAsStream("/remote_config.properties")!!.use { template.load(it) }
        val changed = template != active
        template.forEach { (key, value) -> active[key as String] = value as String }
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = active[key] ?: ""

    companion object {
        private val single by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = single
    }
}
