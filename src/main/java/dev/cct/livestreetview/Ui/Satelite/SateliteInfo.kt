/*
 * Shows details of one satellite, fetched by id, and turns a compass needle toward that
 * satellite's ground position. onCreate reads the name and id extras, registers the accelerometer
 * and magnetometer listeners, and may replace the example observer location with the last GPS fix.
 * It then asks SatelliteApi for satellites near the observer, and the callback stores one entry's
 * latitude and longitude in targetLocation. Each sensor event combines the latest gravity and
 * geomagnetic readings into a device azimuth, takes the bearing from currentLocation to
 * targetLocation via getBearing, and rotates the needle by the difference. onResume and onPause
 * register and unregister the listener around the screen's visible lifetime.
 */
package dev.cct.livestreetview.Ui.Satelite

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dev.cct.livestreetview.Data.SatelliteApi
import dev.cct.livestreetview.databinding.ActivitySateliteInfoBinding
import java.util.Random

class SateliteInfo : AppCompatActivity() {

    private lateinit var binding: ActivitySateliteInfoBinding
    private lateinit var sensorManager: SensorManager
    /**
     * Nullable because getDefaultSensor returns null when the device has no sensor of that type.
     */
    private var magneticSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    /**
     * The end angle of the last needle animation; each new animation starts here, so successive
     * rotations continue from where the previous one stopped.
     */
    private var currentDegree: Float = 0f

    // The observer: this example location until onCreate sets the device's last known one
    private val currentLocation = Location("").apply {
        latitude = 46.702  // Example latitude
        longitude = -55.014 // Example longitude
    }

    /**
     * Null until the API callback runs; while null, sensor events still compute orientation but
     * never move the needle.
     */
    private var targetLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySateliteInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Check if the sensors are available
        if (magneticSensor == null || accelerometerSensor == null) {
            showSensorUnavailableDialog()
        } else {
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // Without fine location permission, or when GPS has no last fix, the example coordinates
        // above stay as the observer.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            (applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager)
                .getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { currentLocation.set(it) }
        }

        val name = bundle?.getString("name")
        // Int? only because bundle may be null; Bundle.getInt returns 0 when the "id" key is
        // absent.
        val id = bundle?.getInt("id")
        binding.satelitecategory.text = name
        binding.satelitecategory.isSelected = true
        val satelliteApi = SatelliteApi()
        // Loading state: the progress bar shows and the details card is hidden until the callback
        // delivers a non-empty list.
        binding.progressBar.visibility = View.VISIBLE
        binding.cardvieww.visibility = View.GONE;
        binding.back.setOnClickListener {
            finish()
        }

        // The UI is touched through runOnUiThread because this callback may arrive off the main
        // thread. On a null or empty list the progress bar stays visible and the card stays hidden.
        satelliteApi.getSatelliteInfo(id!!, currentLocation.latitude, currentLocation.longitude) { satelliteInfoList ->
            if (!satelliteInfoList.isNullOrEmpty()) {
                runOnUiThread {
                    binding.progressBar.visibility = View.GONE
                    binding.cardvieww.visibility = View.VISIBLE
                    // One entry is picked at random, so reopening the screen can show a different
                    // satellite.
                    val randomIndex = Random().nextInt(satelliteInfoList.size)
                    val satelliteInfo = satelliteInfoList[randomIndex]
                    val satelite_id = satelliteInfo.satid
                    val satelite_name = satelliteInfo.satname
                    val internationalDesignator = satelliteInfo.intDesignator
                    val launchDate = satelliteInfo.launchDate
                    val latitude = satelliteInfo.satlat.toString()
                    val longitude = satelliteInfo.satlng.toString()
                    val altitiude = satelliteInfo.satalt.toString()
                    binding.satelitename.text = satelite_name
                    binding.launchdate.text = launchDate
                    binding.longtitude.text = longitude
                    binding.latitude.text = latitude
                    binding.altitide.text = altitiude

                    // Calculate target location
                    targetLocation = Location("").apply {
                        // The display strings are parsed back to Double; the target is the
                        // satellite's point on the ground, and altitude takes no part in the
                        // bearing.
                        this.latitude = latitude.toDouble()
                        this.longitude = longitude.toDouble()
                    }

                    // Print the information in logcat
                    Log.d(
                        "TAG",
                        "Satellite Info: ID: $satelite_id, Name: $satelite_name, Designator: $internationalDesignator, Launch Date: $launchDate, Lat: $latitude, Lng: $longitude, Alt: $altitiude"
                    )
                }
            }
        }
    }


    /**
     * Each event carries only one sensor's values, so the latest reading of each is kept in its
     * own array and every event recomputes orientation from both.
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        private val gravity = FloatArray(3)
        private val geomagnetic = FloatArray(3)
        private val rotationMatrix = FloatArray(9)
        private val orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    gravity[0] = event.values[0]
                    gravity[1] = event.values[1]
                    gravity[2] = event.values[2]
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagnetic[0] = event.values[0]
                    geomagnetic[1] = event.values[1]
                    geomagnetic[2] = event.values[2]
                }
            }

            // The inclination matrix is passed as null because only the rotation matrix is needed
            // for the azimuth.
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // orientation[0] is the azimuth in radians from magnetic north, in the range -π to π,
            // which gives -180 to 180 degrees.
            val azimuthInDegrees = Math.toDegrees(orientation[0].toDouble()).toFloat()

            // Calculate the bearing
            val bearing = targetLocation?.let { getBearing(currentLocation, it) }

            // Example: a target bearing of 90 (east) with the device facing an azimuth of 30 gives
            // a degree of 60, and the needle is animated to -60.
            val degree = bearing?.minus(azimuthInDegrees)
            degree?.let { rotateCompassNeedle(it) }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Uses the great-circle initial bearing formula. Example: from (0, 0) to (0, 10), deltaLon is
     * 10°, y = sin10° ≈ 0.174 and x = 0. atan2 then gives 90, which means east.
     */
    fun getBearing(currentLocation: Location, targetLocation: Location): Float {
        val lat1 = Math.toRadians(currentLocation.latitude)
        val lon1 = Math.toRadians(currentLocation.longitude)
        val lat2 = Math.toRadians(targetLocation.latitude)
        val lon2 = Math.toRadians(targetLocation.longitude)

        val deltaLon = lon2 - lon1
        val y = Math.sin(deltaLon) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon)
        val bearing = Math.toDegrees(Math.atan2(y, x)).toFloat()

        // Normalize to 0 to 360 degrees
        return (bearing + 360) % 360
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the listener that onPause removed, so readings resume when the screen
        // returns.
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistering the listener without naming a sensor removes it from both sensors at once.
        sensorManager.unregisterListener(sensorListener)
    }

    private fun rotateCompassNeedle(degrees: Float) {
        // The pivot is the needle view's centre (0.5 of its own width and height), so it spins in
        // place rather than around a corner.
        val rotateAnimation = RotateAnimation(
            currentDegree,
            -degrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.duration = 500 // Set the duration of the rotation animation
        rotateAnimation.fillAfter = true // Keep the rotated position
        binding.needle.startAnimation(rotateAnimation)
        currentDegree = -degrees // Update the current degree
    }

    private fun showSensorUnavailableDialog() {
        // Not cancelable, so only the OK button closes the dialog; the screen stays open and the
        // satellite details still load.
        AlertDialog.Builder(this)
            .setTitle("Sensor Unavailable")
            .setMessage("Your device does not have the required sensor.")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }
}
