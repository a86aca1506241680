/*
 * Shows store features in a RecyclerView, one StoreFeatureView per entry in features. Callers fill
 * features and set featureDesign. onCreateViewHolder passes the design into each new view, and
 * onBindViewHolder hands that view the feature at its position.
 */
package app.adapters3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Settings
import widgets.StoreFeatureView

class FeaturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val features = arrayListOf<Settings.StoreFeatures>()

    var featureDesign: Settings.StoreFeatureDesign? = Settings.StoreFeatureDesign.detail

    override fun getItemId(position: Int): Long {
        // The item id is the hash of the feature's id, so features with equal ids get equal item
        // ids.
        return features[position].id.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as FeatureViewHolder){
            view.setItem(features[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                // featureDesign is read only here. Views that already exist keep the design they
                // were built with.
                val featureItemView = StoreFeatureView(parent.context, featureDesign)
                FeatureViewHolder(featureItemView)
            }
        }
    }

    class FeatureViewHolder(val view: StoreFeatureView) : RecyclerView.ViewHolder(view)

}
