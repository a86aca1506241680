package app.prefs

import android.content.Context
import com.elmerio.model.AdModel
import storage.AdsStorage

class AdStorage {
    companion object {
        @JvmField val instanceLazy = lazy { Holder.instance }

        @JvmStatic fun getAds(context: Context): ArrayList<AdModel> {
            val storage = AdsStorage(context)
            return storage.getList(AdModel::class.java, "app_ads")
        }

        @JvmStatic fun markAdClosed(context: Context, model: AdModel) {
            val list = getAds(context)
            // The stored ad that the given one is: the same ad, but for the page it is shown on now
            val ad = list.firstOrNull { it.copy(currentPage = model.currentPage) == model }
            ad?.closeIn?.add(model.currentPage)
            val storage = AdsStorage(context)
            // The whole list is rewritten under the same key, so the change to the matched element
            // persists.
            storage.saveList("app_ads", list)
        }
    }

    object Instance {
        val instance get() = instanceLazy.value
    }

    private object Holder {
        val instance = AdStorage()
    }
}
