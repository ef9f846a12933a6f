package banner

import com.zebra.common.model.BannerData

/**
 * Keeps the latest home banners for the session.
 */
class BannerStore private constructor() {
    @Volatile
    var banners: List<BannerData> = emptyList()
        private set

    fun saveBanners(list: List<BannerData>) {
        banners = ArrayList(list)
    }

    companion object {
        private val instance = BannerStore()

        fun getInstance(): BannerStore = instance
    }
}
