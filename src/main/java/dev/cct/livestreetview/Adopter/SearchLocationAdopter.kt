/*
 * Lists Location search results, one row each and with no ad rows, so positions index locations
 * directly. Each row shows a title and an address line built from whichever parts are present.
 * Tapping a row stores its coordinates in SearchLocation.lat and lng and then finishes the hosting
 * Activity.
 */
package dev.cct.livestreetview.Adopter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.cct.livestreetview.R
import dev.cct.livestreetview.Ui.StreetView.SearchLocation

/**
 * Inflation uses the parent's context, so this context is used only for the Activity cast on
 * click.
 */
class SearchLocationAdopter(private val locations: List<Location>, val context: Context):RecyclerView.Adapter<SearchLocationAdopter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.location_items,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = locations[position]
        holder.bind(location)
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val city: TextView = itemView.findViewById(R.id.cityname)
        private val address: TextView = itemView.findViewById(R.id.address)

        fun bind(location: Location) {
            if(location.city!=null){
                city.text = location.city

            }
            else{
                city.text = location.countryname
            }
            // The full city, adminArea, countryname line needs both city and adminArea. Otherwise
            // only the country is shown, and a null countryname prints as the text null through
            // toString.
            if(location.city!=null&&location.adminArea!=null){
                address.text = "${location.city},${location.adminArea},${location.countryname}"

            }
            else{
                address.text=location.countryname.toString()
            }
            // context must be an Activity, because the listener casts it in order to finish. The
            // coordinates are written before finishing and are null when the Location has none.
            itemView.setOnClickListener {
                SearchLocation.lat = location.lat
                SearchLocation.lng = location.lng
                (context as Activity).finish()
            }
        }
    }

}
