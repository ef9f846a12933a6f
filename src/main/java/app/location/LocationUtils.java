/*
 * Keeps the device's last coordinates and its reverse-geocoded Address in static fields shared by
 * the whole app, filled from the Android LocationManager. requestLocation checks the permission,
 * picks a provider and hands off to requestLocationFromProvider. That method either uses the last
 * known fix at once or registers a LocationUpdateListener on the main looper. Each fix, from
 * either path, reaches updateLocation, which first unregisters and drops the listener, so updates
 * stop after one fix. It then stores the coordinates and starts a reverse lookup that sets
 * lastAddress.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import app.permission2.PermissionRequest;

import app.picturepicker.OneEmitter;

import rx.Subscriber;

/**
 * 定位工具类
 */
public class LocationUtils {

    /**
     * Set only by updateLocation and 0.0 until a fix arrives; getLongitude and getCachedLongitude
     * both read this field, and the two latitude getters read the next one.
     */
    public static double longitude;
    public static double latitude;

    /**
     * The single listener waiting for a fix; removeLocationUpdates unregisters it and sets it to
     * null, and requestLocationFromProvider creates a new one whenever it is null.
     */
    public static LocationUpdateListener locationListener;
    public static Address lastAddress;

    public static double getLongitude() {
        return longitude;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static Address getAddress() {
        return lastAddress;
    }

    /**
     * Takes longitude before latitude, the reverse of Geocoder.getFromLocation, so the arguments
     * are swapped on the call. The lookup runs synchronously for one result and also caches that
     * Address in lastAddress. An exception leaves addresses null, so a failed lookup and an empty
     * result both return an empty string and keep the old lastAddress.
     */
    public static String getAdminAreaName(Context context, double longitude, double latitude) {
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() != 0) {
            Address address = addresses.get(0);
            lastAddress = address;
            return address.getAdminArea();
        } else {
            return "";
        }
    }

    public static void setLastAddress(Address lastAddress) {
        LocationUtils.lastAddress = lastAddress;
    }

    public static Address getLastAddress() {
        return lastAddress;
    }

    /**
     * Unregistering comes first so the listener that delivered this fix gets no more updates; a
     * null location only does that and keeps the old coordinates.
     */
    public static void updateLocation(final Context context, Location location) {
        removeLocationUpdates(context);
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // The reverse lookup happens in this subscriber's onNext, so lastAddress changes only
            // when that runs, not by the time updateLocation returns; the error and completion
            // callbacks do nothing.
            OneEmitter.emitOneOnIo(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    Geocoder geocoder = new Geocoder(context);
                    List<Address> addresses = null;
                    try {
                        // Reads the static fields rather than the captured location, so a fix
                        // stored in the meantime is the one looked up.
                        addresses = geocoder.getFromLocation(getLatitude(), getCachedLongitude(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        setLastAddress(address);
                    }
                    Log.i("LocationUtilsListener", "getAddressInfo: longitude: " + getCachedLongitude() +", latitude: "+ getLatitude() + ", address: " + getLastAddress());
                }
            });

        }
    }

    public static double getCachedLatitude() {
        return latitude;
    }

    public static double getCachedLongitude() {
        return longitude;
    }

    public static void clearLocationListener() {
        locationListener = null;
    }

    public static void setLocationListener(LocationUpdateListener locationListener) {
        LocationUtils.locationListener = locationListener;
    }

    /**
     * The listener field is cleared even when nothing was registered, so the next request always
     * builds a fresh listener.
     */
    public static void removeLocationUpdates(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }

    /**
     * The Context must be set before a fix arrives, as requestLocationFromProvider does right
     * after creating it; only onLocationChanged does any work.
     */
    public static class LocationUpdateListener implements LocationListener {
        public Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void onLocationChanged(Location location) {
            updateLocation(context, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }

    /**
     * Returns silently without ACCESS_FINE_LOCATION or when neither provider is enabled. The
     * network provider wins when enabled: with both on, network is used; with only GPS on, GPS is
     * used.
     */
    public static void requestLocation(Context context) {
        boolean hasAllPermissions = PermissionRequest.newInstance().hasAllPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
        if (!hasAllPermissions) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsEnabled && !networkEnabled) {
                return;
            }
            String provider = LocationManager.GPS_PROVIDER;
            if (networkEnabled) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            requestLocationFromProvider(context, locationManager, provider);
        }
    }

    /**
     * Requests updates with no minimum interval and a 100 m minimum distance; an existing listener
     * is reused and keeps the Context it was created with.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationFromProvider(Context context, LocationManager locationManager, String provider) {
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        if (lastKnownLocation == null) {
            if (locationListener == null) {
                locationListener = new LocationUpdateListener();
                locationListener.setContext(context);
            }
            locationManager.requestLocationUpdates(provider, 0, 100F, locationListener, Looper.getMainLooper());
        } else {
            if (locationListener != null) {
                // Going through the listener uses its stored Context instead of the one passed in;
                // either way the removeLocationUpdates below then finds the listener already
                // cleared.
                locationListener.onLocationChanged(lastKnownLocation);
            } else {
                updateLocation(context, lastKnownLocation);
            }
            removeLocationUpdates(context);
        }
    }
}
