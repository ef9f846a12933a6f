/*
 * Decides whether the device counts as online by reading the system airplane-mode setting and the
 * active network. It first reduces these to a state of -1, 0 or 1, then maps that state to a type
 * code, and returns false only when the code is 0.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public final class NetworkUtils2
{

    public static boolean isNetworkAvailable2(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        String mAirplaneMode = Settings.System.getString(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON);
        int isConnected = 0 ;
        // The setting is stored as a string, and a value of "1" takes precedence over any active
        // network.
        if (mAirplaneMode != null && mAirplaneMode.equalsIgnoreCase("1"))
        {
            isConnected = -1;
        }
        else if (activeNetwork != null && activeNetwork.isConnected())
        {
            isConnected = 1;
        }
        // if connected with internet

        int mTypeWIFI = 0;

        if (isConnected == 1)
        {
            // The active network is queried a second time, so a null result here leaves the code
            // at 0.
            NetworkInfo activeNetInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetInfo != null)
            {
                int netType = activeNetInfo.getType();
                NetworkInfo.State state = activeNetInfo.getState();
                // Only a Wi-Fi or mobile network in the CONNECTED state gives a nonzero code. A
                // connected network of any other type, such as Ethernet, keeps 0 and makes the
                // method return false.
                if (netType == ConnectivityManager.TYPE_WIFI && state == NetworkInfo.State.CONNECTED)
                {
                    mTypeWIFI = 1;
                }
                else if (netType == ConnectivityManager.TYPE_MOBILE && state == NetworkInfo.State.CONNECTED)
                {
                    mTypeWIFI = 2;
                }
            }
            else
            {
                mTypeWIFI = 0;
            }
        }
        else if (isConnected == 0)
        {
            mTypeWIFI = 0;
        }
        else if (isConnected == -1)
        {
            mTypeWIFI = 3;
        }

        if (mTypeWIFI == 0)
        {
            return false;
        }

        else
        {
            return true;
        }

    }
}
