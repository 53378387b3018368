package dev.cct.livestreetview.Adopter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.databinding.AdItemBinding
import dev.cct.livestreetview.databinding.WondersItemBinding

/**
 * Adapter that shows the wonders with a single ad row inserted at adapter position 3.
 */
class WondersAdopter(private val locations: List<Wonders>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var NativeAds : NativeAdmob? = null
    var mFirebaseRemoteConfig : FirebaseRemoteConfig? = null

    companion object {
        private const val VIEW_TYPE_AD = 0
        private const val VIEW_TYPE_WONDER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AD -> {
                val binding = AdItemBinding.inflate(LayoutInflater.from(context), parent, false)
                AdViewHolder(binding)
            }
            VIEW_TYPE_WONDER -> {
                val binding = WondersItemBinding.inflate(LayoutInflater.from(context), parent, false)
                WonderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fetched on every bind. The adapter never reads it.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (holder is WonderViewHolder) {
            // Adjust the position to get the correct wonder data
            val wonderPos = if (position >= 3) position - 1 else position
            // Positions after the ad slot shift back by one. Position 4 reads locations[3], and
            // positions 0 to 2 read their own index.
            val wonders = locations[wonderPos]
            holder.bind(wonderPos, wonders)
        } else if (holder is AdViewHolder) {
            // Bind ad data if necessary

                holder.bind()

        }
    }

    /**
     * One extra row for the ad. Ten wonders give 11 rows, and the last row (position 10) reads
     * locations[9].
     */
    override fun getItemCount(): Int {
        // Return the total count of items including ads
        return locations.size + 1  // add count for ads
    }

    private fun openStreetView(latitude: Double, longitude: Double) {
        // Street View intent URI built from the wonder's latitude and longitude.
        val uri = Uri.parse("google.streetview:cbll=$latitude,$longitude")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        // Checks that the Maps package can handle the URI before starting it. If it can't, a toast
        // is shown instead of starting the activity.
        if (intent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, intent, null)
        } else {
            Toast.makeText(context, "Google Street View is not available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Position 3 is the only ad row. Keep it in step with the one-row shift in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 3) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_WONDER
        }
    }
    inner class WonderViewHolder(binding: WondersItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val thumbnail: ImageView = binding.images
        private val name: TextView = binding.name

        fun bind(position: Int, wonder: Wonders) {
            name.text = wonder.name
            thumbnail.setImageResource(wonder.thumbnail)
            // The listener is set again on every bind, so a recycled holder opens the wonder it
            // now shows.
            thumbnail.setOnClickListener {
                openStreetView(wonder.latitude, wonder.longtitude)
            }

        }
    }
    inner class AdViewHolder(binding: AdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {


        }
    }

}
