package dev.cct.livestreetview.Ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import dev.cct.livestreetview.Data.CustomEvents
import dev.cct.livestreetview.Ui.StartScreen.Companion.islocationtracker
import dev.cct.livestreetview.databinding.ActivityLocationTrackerBinding

class LocationTracker : AppCompatActivity(), LocationListener {

    private lateinit var binding: ActivityLocationTrackerBinding
    private lateinit var clickEvents: CustomEvents
    private lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        clickEvents = CustomEvents(FirebaseAnalytics.getInstance(this))
        if (islocationtracker) {
            clickEvents.LocationTrackerEvent()
            islocationtracker = false
        }
        binding.start.setOnClickListener {
            clickEvents.startlocationtrackerEvent()
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            }
        }
        binding.stop.setOnClickListener {
            clickEvents.stoplocationtrackerEvent()
            locationManager.removeUpdates(this)
        }
        binding.back.setOnClickListener { onBackPressed() }
    }

    override fun onLocationChanged(location: Location) {
        binding.latitude.text = "Latitude: ${location.latitude}"
        binding.longitude.text = "Longitude: ${location.longitude}"
    }

    override fun onDestroy() {
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        showInters()
        clickEvents.backlocationtrackerEvent()
    }
}
