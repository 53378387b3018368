package dev.cct.livestreetview.Ui.StreetView

import android.location.Geocoder
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dev.cct.livestreetview.Adopter.Location
import dev.cct.livestreetview.Adopter.SearchLocationAdopter
import dev.cct.livestreetview.databinding.ActivitySearchLocationBinding
import java.io.IOException

class SearchLocation : AppCompatActivity() {

    companion object {
        // The pick, set by SearchLocationAdopter and read by LiveStreetView.
        var lat: Double? = null
        var lng: Double? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySearchLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.search.setOnClickListener {
            val text = binding.searchtext.text.toString()
            if (text.isEmpty()) {
                Toast.makeText(this, "Enter a place to search", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The geocoder throws IOException when its service cannot be reached.
            val addresses = try {
                Geocoder(this).getFromLocationName(text, 10)
            } catch (e: IOException) {
                null
            }
            val list = addresses.orEmpty().map {
                Location(it.locality, it.adminArea, it.countryName, it.latitude, it.longitude)
            }
            if (list.isEmpty()) {
                Toast.makeText(this, "No location found", Toast.LENGTH_SHORT).show()
            }
            binding.recyclerview.adapter = SearchLocationAdopter(list, this)
        }
    }
}
