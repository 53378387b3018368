/*
 * Shows a list of Cams in a RecyclerView, with one ad row placed at position 6. getItemCount and
 * getItemViewType decide which rows exist and which one is the ad. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder maps each cam row back to its index in locations. Tapping
 * a thumbnail opens the cam's link in the YouTube app when that app can handle it, and otherwise
 * with any app that views the URL.
 */
package dev.cct.livestreetview.Adopter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso
import dev.cct.livestreetview.Ads.NativeAdmob
import dev.cct.livestreetview.databinding.AdItemBinding
import dev.cct.livestreetview.databinding.LivecamItemBinding

/**
 * context inflates every row and starts the viewer Activity when a thumbnail is tapped.
 */
class LiveCamAdopter(private val locations: List<Cams>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var NativeAds: NativeAdmob? = null
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    companion object {
        private const val VIEW_TYPE_AD = 0
        private const val VIEW_TYPE_VIDEO = 1

    }

    /**
     * viewType comes from getItemViewType, so only 0 and 1 arrive here. Each binding is inflated
     * unattached, with parent supplying the layout params, and any other type stops with
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_AD -> {
                val InflaterAdItem = AdItemBinding.inflate(LayoutInflater.from(context), parent, false)
                viewHolder =  AdViewHolder(InflaterAdItem)
            }
            VIEW_TYPE_VIDEO -> {
                val InflaterLiveCamItem = LivecamItemBinding.inflate(LayoutInflater.from(context), parent, false)
                viewHolder =  VideoViewHolder(InflaterLiveCamItem)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        when (holder) {
            is VideoViewHolder -> {
                // Position 6 is the ad, so rows after it sit one past their cam. Position 7 shows
                // locations[6] and position 10 shows locations[9], while positions 0..5 map
                // unchanged.
                val updatedPosition = if (position >= 7) position - 1 else position
                holder.bind(updatedPosition,locations[updatedPosition])
            }

            is AdViewHolder -> {
                holder.bind()
            }
        }
    }
    override fun getItemCount(): Int {
        // One extra row for the ad, so 10 cams give 11 rows, positions 0..10. The ad row at 6 needs
        // six cams before it; fewer cams get no ad row.
        return if (locations.size < 6) locations.size else locations.size + 1;
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 6 is an ad. With fewer than six cams, getItemCount never reaches that
        // position, so every row is a cam.
        return if (position == 6) VIEW_TYPE_AD else VIEW_TYPE_VIDEO
    }

    inner class AdViewHolder(binding: AdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }
    /**
     * Looks up the thumbnail ImageView once from the binding. bind reloads the image and replaces
     * the click listener each time the row is reused for another cam.
     */
    inner class VideoViewHolder(binding: LivecamItemBinding) : RecyclerView.ViewHolder(binding.root) {
       private val thumbnail:ImageView=binding.thumbnail
        fun bind(position: Int, location: Cams) {
            // Picasso fetches the thumbnail into this ImageView. When a recycled row is bound
            // again, the new load replaces the earlier request for the same view.
            Picasso.get().load(location.thumbnail).into(thumbnail)
            thumbnail.setOnClickListener {
                // A cam without a link has nothing to open.
                val videoUrl=location.link ?: return@setOnClickListener
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                // Needed because context may not be an Activity, and starting an Activity from
                // another kind of context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Limiting the intent to the YouTube package lets resolveActivity report whether
                // that app can view this URL.
                intent.setPackage("com.google.android.youtube")
                if (intent.resolveActivity(context.packageManager) != null) {
                    ContextCompat.startActivity(context, intent, null)
                } else {
                    // Open in a browser if YouTube app is not installed
                    intent.setPackage(null)
                    // With the package cleared, any installed handler for ACTION_VIEW on this Uri
                    // may be chosen.
                    ContextCompat.startActivity(context, intent, null)
                }
            }
        }
    }
}
