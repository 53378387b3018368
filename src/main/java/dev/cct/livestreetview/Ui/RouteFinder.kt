package dev.cct.livestreetview.Ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Ui.StartScreen.Companion.isroutefinder
import dev.cct.livestreetview.databinding.ActivityRouteFinderBinding

class RouteFinder : AppCompatActivity() {

    private lateinit var binding: ActivityRouteFinderBinding
    private lateinit var clickEvents: CustomEvents
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadFeatureNativeAd(binding.shimerlayoutparentview.cardViewsmall, binding.adviewnative, binding.nativeAd)
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (isroutefinder) {
            clickEvents.RoutefinderEvent()
            isroutefinder = false
        }
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map = it }
        binding.zoomin.setOnClickListener { map?.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.zoomout.setOnClickListener { map?.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.maptype.setOnClickListener {
            map?.apply {
                mapType = if (mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            }
        }
        binding.swap.setOnClickListener {
            val origin = binding.origin.text.toString()
            binding.origin.setText(binding.destination.text)
            binding.destination.setText(origin)
        }
        binding.destinationmic.setOnClickListener {
            clickEvents.microutefinderEvent()
            askSpeech()
        }
        binding.location.setOnClickListener { fillOrigin() }
        binding.dircection.setOnClickListener {
            clickEvents.findrouteroutefinderEvent()
            val destination = binding.destination.text.toString()
            if (destination.isBlank()) {
                Toast.makeText(this, "Enter a destination", Toast.LENGTH_SHORT).show()
            } else {
                openInMaps("https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(binding.origin.text.toString()) +
                        "&destination=" + Uri.encode(destination))
            }
        }
        binding.back.setOnClickListener { onBackPressed() }
    }

    /** Puts the last known place, or else the next fix, into origin; asks for the permission first if needed. */
    private fun fillOrigin() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val show = { place: Location -> binding.origin.setText("${place.latitude}, ${place.longitude}") }
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(show)
            ?: locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, show, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        spokenWords(data)?.let { binding.destination.setText(it) }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.backroutefinderEvent()
    }
}
