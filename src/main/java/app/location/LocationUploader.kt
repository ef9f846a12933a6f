package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.api.ServiceCache
import app.log2.Logger
import app.util2.ActivityUtils
import com.permissionx.guolindev.PermissionX
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.profile.ProfileApi
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Reads the device's location (asking for the permission when a screen needs it) and uploads it
 * to the server, which uses it for the nearby list and the chat user card.
 */
object LocationUploader {
    private const val TAG = "LocationUploader"
    private val PERMISSIONS = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Listeners waiting for a first fix; removed when it comes or when updates stop. */
    private val listeners = mutableListOf<LocationListener>()

    private val context: Context?
        get() = BaseApplication.getContext()

    fun hasLocationPermission(): Boolean {
        val context = context ?: return false
        return PERMISSIONS.any { PermissionX.isGranted(context, it) }
    }

    /**
     * Hands the location to callback once it is known. Without the permission it is asked for
     * from the screen on top; a refusal ends here without a callback.
     */
    fun tryGetLocation(callback: (Double, Double) -> Unit) {
        if (hasLocationPermission()) {
            requestLocation(callback)
            return
        }
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        PermissionX.init(activity).permissions(PERMISSIONS).request { _, grantedList, _ ->
            if (grantedList.isNotEmpty()) {
                requestLocation(callback)
            }
        }
    }

    /** Uploads the location; onUploaded runs only when the server took it. */
    fun uploadLocation(latitude: String, longitude: String, onUploaded: () -> Unit) {
        ServiceCache.get(ProfileApi::class.java)
            .uploadUserLocation(longitude, latitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<Void>() {
                override fun onResponseSucceed(model: Void?) {
                    super.onResponseSucceed(model)
                    onUploaded()
                }
            })
    }

    /** Uploads the location when the permission is already there; never asks for it. */
    fun autoGetLocationAndUpload() {
        if (!hasLocationPermission()) {
            return
        }
        requestLocation { latitude, longitude ->
            uploadLocation(latitude.toString(), longitude.toString()) {}
        }
    }

    fun stopLocationUpdates() {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        synchronized(listeners) {
            listeners.forEach { manager?.removeUpdates(it) }
            listeners.clear()
        }
    }

    fun stop() {
        stopLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation(callback: (Double, Double) -> Unit) {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                .filter { manager.isProviderEnabled(it) }
            for (provider in providers) {
                val last = manager.getLastKnownLocation(provider)
                if (last != null) {
                    callback(last.latitude, last.longitude)
                    return
                }
            }
            val provider = providers.firstOrNull() ?: return
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    synchronized(listeners) { listeners.remove(this) }
                    callback(location.latitude, location.longitude)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }
            synchronized(listeners) { listeners.add(listener) }
            manager.requestLocationUpdates(provider, 0L, 100f, listener, Looper.getMainLooper())
        } catch (e: Exception) {
            Logger.logWarn(TAG, "location failed: ${e.message}")
        }
    }
}
