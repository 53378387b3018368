package dev.cct.livestreetview.Ads

import android.app.Application

import com.google.android.gms.ads.MobileAds

class ApplicationClass:Application() {
    override fun onCreate() {
        super.onCreate()
        // Mobile Ads is initialised before the app-open helper is created, once per process.
        MobileAds.initialize(this@ApplicationClass)
        OpenappAdmob(this@ApplicationClass)
    }
}
