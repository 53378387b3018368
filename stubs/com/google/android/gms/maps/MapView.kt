// Stand-in for the Google Maps SDK's MapView and map (they need Google Play services, and the real MapView never
// hands out its map here): a plain view showing the type and zoom of a map object that keeps them.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.model.CameraPosition

class MapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val label = TextView(context).also { it.gravity = Gravity.CENTER; addView(it) }
    private val map = GoogleMap {
        label.text = "Map: ${if (it.mapType == GoogleMap.MAP_TYPE_SATELLITE) "satellite" else "normal"}, zoom ${it.cameraPosition.zoom}"
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class GoogleMap internal constructor(private val changed: (GoogleMap) -> Unit) {
    var mapType = MAP_TYPE_NORMAL
        set(value) { field = value; changed(this) }
    var cameraPosition = CameraPosition(2f)
        private set

    init { changed(this) }

    /** Moves at once; zoom stays within 2..21 as on the real map. */
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition((cameraPosition.zoom + update.zoomBy).coerceIn(2f, 21f))
        changed(this)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
    }
}

fun interface OnMapReadyCallback { fun onMapReady(map: GoogleMap) }

class CameraUpdate internal constructor(internal val zoomBy: Float)

object CameraUpdateFactory {
    fun zoomIn() = CameraUpdate(1f)
    fun zoomOut() = CameraUpdate(-1f)
}
