/*
 * Sends Firebase Analytics events for screen entries and button taps. Every method builds a fresh
 * Bundle holding a single string parameter that names a screen, and passes it with a fixed event
 * name to the injected FirebaseAnalytics instance. No state is kept between calls, so the methods
 * can be called in any order and as often as needed. Screen-entry methods use the one_time key and
 * an enter_ event name, while button methods use the Multi_Time key and a per-button name, so
 * reports can tell the two kinds apart by parameter key.
 */
package dev.cct.livestreetview.Data

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Takes the FirebaseAnalytics instance from the caller instead of creating one, so this class
 * holds no Context and one instance can serve every screen.
 */
class CustomEvents(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        /**
         * Parameter key on the screen-entry events; its value is always the screen's display name,
         * e.g. "Main Screen".
         */
        private const val PARAMETER_NAME_Main = "one_time"
        /**
         * Parameter key on the button events. Its value names the screen the button sits on, not
         * the button itself, which is carried by the event name.
         */
        private const val PARAMETER_NAME = "Multi_Time"
    }

    // Main Screen ------>
    fun MainScreenEvent() {
        // Shared pattern for every method here: new Bundle, one putString, one logEvent. No Bundle
        // is reused across calls, so a parameter set for one event never carries into the next.
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        // Analytics event names are matched exactly, so a renamed event shows up in reports as a
        // different event rather than continuing the old one.
        firebaseAnalytics.logEvent("enter_mainScreen", bundle)
    }

    // Live Street View Screen  ----->
    fun LiveStreetViewEvent() {
        // Nothing here limits how often an entry event fires; despite the one_time key name, each
        // call is logged, so the caller decides how often a screen entry is counted.
        val bundle = Bundle()
        val parameterValue = "Live Street View Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_livestreetviewscreen", bundle)
    }

    // Voice Navigation Screen  ----->
    fun VoiceNavigationEvent() {
        val bundle = Bundle()
        val parameterValue = "Voice Navigation Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_voicenavigationscreen", bundle)
    }

    // Satelite Finder Screen  ----->
    fun SatelitefinderEvent() {
        val bundle = Bundle()
        val parameterValue = "Satelite Finder Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_satellitefinderscreen", bundle)
    }

    // Route Finder Screen  ----->
    fun RoutefinderEvent() {
        val bundle = Bundle()
        val parameterValue = "Route Finder Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_routefinderscreen", bundle)
    }

    // Location Tracker Screen  ----->
    fun LocationTrackerEvent() {
        val bundle = Bundle()
        val parameterValue = "Location Tracker Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_locationtrackerscreen", bundle)
    }

    // Famous Places Screen  ----->
    fun FamousePlacesEvent() {
        val bundle = Bundle()
        val parameterValue = "Famous Places Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_famousplacesscreen", bundle)
    }
// Seven Wonders Screen  ----->
    fun SevenWondersEvent() {
        val bundle = Bundle()
        val parameterValue = "Seven Wonders Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_sevenwondersscreen", bundle)
    }// Live Cams Screen  ----->
    fun LiveCamsEvent() {
        val bundle = Bundle()
        val parameterValue = "Live Cams Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_livecamsscreen", bundle)
    }// Setting Screen  ----->
    fun SettingEvent() {
        val bundle = Bundle()
        val parameterValue = "Setting Screen"
        bundle.putString(PARAMETER_NAME_Main, parameterValue)
        firebaseAnalytics.logEvent("enter_settingscreen", bundle)
    }



    // -----> Main Screen


    fun livestreetviewBtn() {
        // All nine main-screen button events send the value "Main Screen" under the Multi_Time key
        // and differ only in event name, so the event name alone identifies which feature was
        // picked from the menu.
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("livestreet_Btn", bundle)
    }

    fun voicenavigationBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("voicenavigation_Btn", bundle)
    }

    fun satellitefinderBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("satellitefinder_Btn", bundle)
    }

    fun routefinderBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("routefinder_Btn", bundle)
    }

    fun locationtrackerBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("locationtracker_Btn", bundle)
    }

    fun famousplacesBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("famousplaces_Btn", bundle)
    }

    fun sevenwondersBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("sevenwonders_Btn", bundle)
    }

    fun livecamBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("livecamBtn", bundle)
    }

    fun settingBtn() {
        val bundle = Bundle()
        val parameterValue = "Main Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("setting_Btn", bundle)
    }

    // -----> Setting Screen



    fun backSettingEvent() {
        // Every back button logs the same event name, back_Btn; only the parameter value, the
        // screen's display name, says which screen was left. Nine methods share this name, so a
        // report on back_Btn must be split by the Multi_Time parameter to mean anything.
        val bundle = Bundle()
        val parameterValue = "Setting Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }

// ------> Live Street
    fun livestreetviewEvent() {
        // Not the same as LiveStreetViewEvent above, despite the near-identical name. This one
        // logs the in-screen tap streetview_Btn under Multi_Time, while the capitalized one logs
        // screen entry under one_time.
        val bundle = Bundle()
        val parameterValue = "Live Street View Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("streetview_Btn", bundle)
    }
    fun BacklivestreetEvent() {
        val bundle = Bundle()
        val parameterValue = "Live Street View Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }


    fun searchlivestreetEvent() {
        val bundle = Bundle()
        val parameterValue = "Live Street View Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("search_Btn", bundle)
    }
    // ---------> voice Navigation Screen


    fun backvoicenavigationEvent() {
        val bundle = Bundle()
        val parameterValue = "Voice Navigation Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }
    fun getdirectionvoicenavigationEvent() {
        // Unlike back_Btn, the event names on this screen are used nowhere else, so they can be
        // counted without filtering on the parameter.
        val bundle = Bundle()
        val parameterValue = "Voice Navigation Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("getdirection_Btn", bundle)
    }

    fun taptospeakvoicenavigationEvent() {
        val bundle = Bundle()
        val parameterValue = "Voice Navigation Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("taptospeak_Btn", bundle)
    }

    fun speakvoicenavigationEvent() {
        val bundle = Bundle()
        val parameterValue = "Voice Navigation Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("speak_Btn", bundle)
    }



// ---------> Satelite Finder Screen

    fun backsatelitefinderEvent() {
        val bundle = Bundle()
        val parameterValue = "Satelite Finder Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }

// ------> Route Finder Screen


    fun backroutefinderEvent() {
        val bundle = Bundle()
        val parameterValue = "Route Finder Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }
// ----> Find Routes Button
fun findrouteroutefinderEvent() {
    // findroute_Btn and mic_Btn are likewise unique to the route finder, so here the parameter
    // value only repeats what the event name already says.
    val bundle = Bundle()
    val parameterValue = "Route Finder Screen"
    bundle.putString(PARAMETER_NAME, parameterValue)
    firebaseAnalytics.logEvent("findroute_Btn", bundle)
}
//------- > Mic

    fun microutefinderEvent() {
        val bundle = Bundle()
        val parameterValue = "Route Finder Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("mic_Btn", bundle)
    }

    // ----> Location Trecker Screen

    fun backlocationtrackerEvent() {
        val bundle = Bundle()
        val parameterValue = "Location Tracker Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }

    fun startlocationtrackerEvent() {
        // Start and stop taps are logged as separate events, and nothing here pairs a start with
        // its stop, so the counts of the two may differ.
        val bundle = Bundle()
        val parameterValue = "Location Tracker Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("start_Btn", bundle)
    }

    fun stoplocationtrackerEvent() {
        val bundle = Bundle()
        val parameterValue = "Location Tracker Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("stop_Btn", bundle)
    }

    // ---> Famous Place Screen

    fun backfamousplacesEvent() {
        val bundle = Bundle()
        val parameterValue = "Famous Places Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }
    // ----> Seven wonde Screen
    fun backsevenwonderEvent() {
        val bundle = Bundle()
        val parameterValue = "Seven Wonders Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }

    // Back Live Cam ------>
    fun backlivecamEvent() {
        // Last of the back-button family: the same back_Btn name, with "Live Cam Screen" as the
        // value that sets it apart.
        val bundle = Bundle()
        val parameterValue = "Live Cam Screen"
        bundle.putString(PARAMETER_NAME, parameterValue)
        firebaseAnalytics.logEvent("back_Btn", bundle)
    }

}
