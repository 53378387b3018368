/*
 * Shows a list of Satelite entries in a RecyclerView, with one ad row at position 3. getItemCount
 * adds that row and getItemViewType marks it. onBindViewHolder shifts later positions back by one
 * to index satelites. Tapping a satellite row opens SateliteInfo and passes the satellite's name
 * and id as extras.
 */
package dev.cct.livestreetview.Adopter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.Ui.Satelite.SateliteInfo
import dev.cct.livestreetview.databinding.AdItemBinding
import dev.cct.livestreetview.databinding.SateliteItemBinding

class SateliteListAdopter (private val satelites:List<Satelite>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var NativeAds: NativeAdmob? = null
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    companion object {
        private const val VIEW_TYPE_AD = 0
        private const val VIEW_TYPE_SATELLITE = 1
    }

    /**
     * Only types 0 and 1 come from getItemViewType. Any other value stops with
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_AD -> {
                val InflaterAdItem = AdItemBinding.inflate(LayoutInflater.from(context), parent, false)
                viewHolder =  AdViewHolder(InflaterAdItem)
            }
            VIEW_TYPE_SATELLITE -> {
                val InflaterSatelliteItem = SateliteItemBinding.inflate(LayoutInflater.from(context), parent, false)
                viewHolder =  SatelliteViewHolder(InflaterSatelliteItem)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        when (holder) {
            is SatelliteViewHolder -> {
                // Rows after the ad at 3 sit one past their satellite. With five satellites there
                // are six rows: positions 0..2 show satelites[0..2], position 4 shows satelites[3]
                // and position 5 shows satelites[4].
                val updatedPosition = if (position >= 3) position - 1 else position
                holder.bind(updatedPosition, satelites[updatedPosition])
            }
            is AdViewHolder -> {
                holder.bind()
            }
        }
    }
    override fun getItemCount(): Int {
        return satelites.size + 1; // Add 1 for the ad at the position
    }

    override fun getItemViewType(position: Int): Int {
        // The ad is fixed at position 3 whatever the list size. That row is reached only when
        // getItemCount is at least four, meaning three or more satellites.
        return if (position == 3) VIEW_TYPE_AD else VIEW_TYPE_SATELLITE
    }

    inner class AdViewHolder(binding: AdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }
    /**
     * Looks up the name TextView and the whole-row layout once. bind sets the text and makes the
     * entire row clickable, not only the name.
     */
    inner class SatelliteViewHolder(binding: SateliteItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name:TextView=binding.satelitename
        private val view:ConstraintLayout=binding.constraintLayout8
        fun bind(position: Int, satellite: Satelite) {
            name.text=satellite.name
            view.setOnClickListener {
                // The extras use the keys name and id, with String and Int values. The receiving
                // screen must read them with the same keys and types.
                val intent= Intent(context,SateliteInfo::class.java)
                intent.putExtra("name",satellite.name)
                intent.putExtra("id",satellite.id)
                ContextCompat.startActivity(context, intent, null)

            }
        }
    }
}
