/*
 * Keeps the device's latest coordinates and reverse-geocoded address in static fields shared by
 * every caller. startLocationUpdates checks the fine-location permission and picks a provider,
 * then requestLocationUpdates either uses the last known fix at once or registers the single
 * shared listener for updates. Each fix flows into updateLocation, which stores the coordinates
 * and then geocodes them inside a subscriber handed to OneEmitter.emitOneOnIo. stopLocationUpdates
 * removes that same listener instance.
 */
package app.picturepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import app.permission2.PermissionRequest;

import app.log2.Logger;

import rx.Subscriber;

/**
 * 定位帮助类<br>
 * 一般用于获取经纬度.
 */
public class LocationHelper {

  public static double latitude;
  public static double longitude;
  public static Address lastAddress;
  /**
   * Created lazily once and reused, so it keeps the context of the first caller;
   * stopLocationUpdates relies on getting this same instance back.
   */
  public static LocationUpdateListener locationListener;


  /**
   * 定位监听类.
   */
  public static class LocationUpdateListener implements LocationListener {

    public Context context;

    public void setContext(Context context) {
      this.context = context;
    }

    @Override
    public void onLocationChanged(Location location) {
      updateLocation(context,location);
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

  public static void updateLocation(final Context context,Location location) {

    // A null fix leaves the stored coordinates and address unchanged.
    if (location == null) {
      return;
    }

    longitude = location.getLongitude();
    latitude = location.getLatitude();

    // The geocoding is done in onNext, and it reads the static fields at that moment rather than
    // the location argument.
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
                  // Only the first match is asked for; if geocoding throws or finds nothing,
                  // lastAddress keeps its previous value.
                  addresses = geocoder.getFromLocation(getLatitudeValue(), getLongitudeValue(), 1);
                } catch (Exception e) {
                  e.printStackTrace();
                }
                if(addresses != null && addresses.isEmpty() == false) {
                  setLastAddress(addresses.get(0));
                  Logger.logFormat("address = %s, %s", getAddress().getCountryName(), getAddress().getAdminArea());
                }
              }
            });
  }

  // 反地理编码得到省级名
  public static String reverseGeocodeAdminArea(Context context,double longitude, double latitude){
    // Takes longitude before latitude, unlike Geocoder, which is called here with latitude first.
    // It also overwrites lastAddress as a side effect.
    Geocoder geocoder = new Geocoder(context);
    List<Address> addresses = null;
    try {
      addresses = geocoder.getFromLocation(latitude, longitude, 1);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if(addresses == null || addresses.size() == 0){
      // An empty string, not null, signals that no address was found.
      return "";
    }
    lastAddress = addresses.get(0);
    Logger.logFormat("address = %s, %s", lastAddress.getCountryName(), lastAddress.getAdminArea());
    return lastAddress.getAdminArea();
  }

  public static double getLongitude() {
    return LocationHelper.longitude;
  }

  public static double getLatitude() {
    return LocationHelper.latitude;
  }

  public static Address getLastAddress() {
    return LocationHelper.lastAddress;
  }

  public static void stopLocationUpdates(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (null != locationManager) {
      if (null != locationListener) {
        locationManager.removeUpdates(locationListener);
      }
    }
  }

  @SuppressLint("MissingPermission")
  public static void requestLocationUpdates(Context context,LocationManager locationManager, String provider) {
    // A cached fix short-circuits the call, so in that case no listener is registered and no
    // further updates arrive.
    Location location = locationManager.getLastKnownLocation(provider);
    if (null == location) {
      if (null == locationListener) {
        locationListener = new LocationUpdateListener();
        locationListener.setContext(context);
      }
      // Updates are asked for with no minimum interval but only after 100 metres of movement, and
      // they are delivered on the main looper.
      locationManager.requestLocationUpdates(provider, 0L, 100.0F, locationListener, Looper.getMainLooper());
    } else {
      updateLocation(context,location);
    }
  }


  public static void startLocationUpdates(Context context) {
    //权限判断
    PermissionRequest permissionRequest = PermissionRequest.newInstance();
    boolean has = permissionRequest.hasAllPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
    // Without the permission the call returns quietly and nothing is requested.
    if(has == false){
      return;
    }

    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (null != locationManager) {  //获取位置信息提供者
      String provider = null;
      boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

      // Network wins when it is enabled. With both enabled the network provider is used, with only
      // GPS the GPS provider is used, and with neither the method returns.
      if (gpsProvider || networkProvider) {
        provider = LocationManager.GPS_PROVIDER;
        if (networkProvider) {
          provider = LocationManager.NETWORK_PROVIDER;
        }
      } else {
        return;
      }
      requestLocationUpdates(context, locationManager, provider);
    }
  }


  /**
   * Returns the same field as getLongitude; the same holds for getLatitudeValue and getAddress
   * with their counterparts.
   */
  public static double getLongitudeValue() {
    return longitude;
  }

  public static double getLatitudeValue() {
    return latitude;
  }

  public static Address getAddress() {
    return lastAddress;
  }

  public static void setLastAddress(Address lastAddress) {
    LocationHelper.lastAddress = lastAddress;
  }
}
