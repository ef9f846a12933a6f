/*
 * Turns a route kind and a JSON payload into in-app navigation, bus events, a toast, a settings
 * screen or a bridge web view. routeUri is the entry point: it switches on the uri string and, for
 * the "route" kind, on data.name. Names it does not handle itself fall through to routeWithParams.
 * That method builds a Router request, copies the JSON "params" object into a Bundle through
 * putValueIntoBundle, and navigates either at once or after a permission prompt. Screen changes
 * other than the settings intent and the web view go through ServiceLocator, and services are
 * looked up on each call rather than held.
 */
package app.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.callback3.CallService
import app.callback3.SessionManager
import app.callback3.UserApi
import app.callback3.UserSession
import app.channel.ChannelHelper
import service.ServiceLocator
import app.log2.Logger
import app.media.DeviceSecurity
import app.media.PermissionHelper
import app.media.VerifyHelper
import app.media.WebUrlUtils
import app.media.WebUrls
import app.message.wrapper.MessageWrappers
import router.Router
import app.picturepicker.EventBusUtil
import app.ui2.CustomToast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import app.util2.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import app.api.AppSettings
import app.contract.AppInfo
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object AppRouter {
    /**
     * Named integer codes; VALUE_2 is the code routeUri hands to CallService.onCode for the
     * "/p2p_dispatch" route name.
     */
    const val VALUE_0: Int = 0
    const val VALUE_1: Int = 1
    const val VALUE_2: Int = 2
    const val VALUE_4: Int = 4
    const val VALUE_3: Int = 3
    const val VALUE_5: Int = 5
    const val VALUE_6: Int = 6

    /**
     * Navigates the prepared request when the permission prompt in routeWithParams calls back.
     */
    private fun dispatchUriRequest(uriRequest: Router, finInt: Int) {
        ServiceLocator.navigate(uriRequest)
    }

    /**
     * Copies one decoded JSON value into the bundle by its runtime type, and the first matching
     * branch wins, so branch order decides which put call runs. A String from JSONObject.get is
     * caught by the CharSequence branch. Boxed Integer, Long, Double and Boolean have no branch of
     * their own and reach the Serializable branch. A value that matches no branch, such as null,
     * is left out without error.
     */
    fun putValueIntoBundle(bundle: Bundle, key: String, value: Any?) {
        if (value is Byte) {
            bundle.putByte(key, value)
        } else if (value is Char) {
            bundle.putChar(key, value)
        } else if (value is Short) {
            bundle.putShort(key, value)
        } else if (value is Float) {
            bundle.putFloat(key, value)
        } else if (value is CharSequence) {
            bundle.putCharSequence(key, value)
        } else if (value is Parcelable) {
            bundle.putParcelable(key, value)
        } else if (value is Size) {
            bundle.putSize(key, value)
        } else if (value is SizeF) {
            bundle.putSizeF(key, value)
        } else if (value is Serializable) {
            bundle.putSerializable(key, value as Serializable)
        } else if (value is ByteArray) {
            bundle.putByteArray(key, value)
        } else if (value is ShortArray) {
            bundle.putShortArray(key, value)
        } else if (value is CharArray) {
            bundle.putCharArray(key, value)
        } else if (value is FloatArray) {
            bundle.putFloatArray(key, value)
        } else if (value is Bundle) {
            bundle.putBundle(key, value)
        } else if (value is Binder) {
            bundle.putBinder(key, value)
        }
    }

    @Throws(JSONException::class)
    fun routeWithParams(activity: Activity, route: String, json: JSONObject) {
        // When a user service and cached profile exist and isWoman() is true, a "/p2p_dispatch"
        // route is redirected to "/p2p_prepare_matching". Any other route or user keeps the route
        // as given.
        val userApi = ServiceLocator.getService(UserApi::class.java)
        val request: Router
        if (userApi != null
            && userApi.getCachedUserInfo() != null
            && userApi.getCachedUserInfo()!!.isWoman()
            && "/p2p_dispatch" == route
        ) {
            request = Router(activity, "/p2p_prepare_matching")
        } else {
            request = Router(activity, route)
        }
        // Only the "params" sub-object becomes extras, and other keys of json are ignored.
        // Example: {"params":{"id":5,"tag":"a"}} gives a bundle with id stored as a Serializable
        // Integer and tag as a CharSequence.
        val params = json.optJSONObject("params")
        if (params != null) {
            val bundle = Bundle()
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = params.get(key)
                putValueIntoBundle(bundle, key, value)
            }
            request.withExtras(bundle)
        }
        // This test uses the original route string, so a request redirected above still goes
        // through the permission prompt and is navigated from its callback. Every other route
        // navigates at once.
        if ("/p2p_dispatch" == route) {
            PermissionHelper<Any>().requestWithAlert(
                ActivityUtils.getTopActivity(),
                true
            ) { this.dispatchUriRequest(request, it) }
        } else {
            ServiceLocator.navigate(request)
        }
    }

    fun routeUri(
        activity: Activity,
        uri: String,
        data: JSONObject,
        uid: Long = 0
    ) {
        Logger.logDebug("AppRoute", "route[$activity, $uri, $data, $uid]")
        // A failure inside the switch, such as a missing params.uid in "/chat" or a settings
        // intent with no handler, is caught below and only printed, so callers get no exception
        // from it.
        try {
            when (uri) {
                "posts_detail" -> {
                    // A missing or non-positive posts_id (default -1) ends this case with nothing
                    // opened.
                    val postsId = data.optLong("posts_id", -1)
                    if (postsId > 0) {
                        ChannelHelper
                        val request = Router(activity, "/moment_detail")
                        request.withLong("moment_id", postsId)
                        ServiceLocator.navigate(request)
                    }
                }

                "route" -> {
                    // For the "route" kind the target is data.name. The five names below get local
                    // handling, and any other name is forwarded to routeWithParams.
                    val name = data.optString("name")
                    when (name) {
                        "/main_activity" -> {
                            EventBusUtil.post(MessageWrappers.LabelHolder("home"))
                            ServiceLocator.navigate(activity, "/main_activity")
                        }

                        "/chat" -> {
                            // Only a FragmentActivity goes through the verification check, and
                            // returns here if it reports unverified. Any other Activity type skips
                            // the check.
                            if (activity is FragmentActivity && !VerifyHelper.checkVerified(activity.supportFragmentManager)) {
                                return
                            }
                            val params = data.optJSONObject("params")
                            var chatUid: Long = 0
                            if (params != null) {
                                // getLong throws when params lacks uid, which ends in the outer
                                // catch. A missing params object leaves chatUid at 0, so no
                                // session opens.
                                chatUid = params.getLong("uid")
                            }
                            if (chatUid > 0) {
                                val sessionManager =
                                    ServiceLocator.getService(SessionManager::class.java)
                                sessionManager?.openSession(chatUid, activity)
                            }
                        }

                        "/heart_dialog" -> {
                            // Same as "/main_activity", but it also posts an EmptyEvent after
                            // selecting the home label.
                            EventBusUtil.post(MessageWrappers.LabelHolder("home"))
                            EventBusUtil.post(MessageWrappers.EmptyEvent())
                            ServiceLocator.navigate(activity, "/main_activity")
                        }

                        "/customer_service" -> {
                            EventBusUtil.post(MessageWrappers.WaitSignal())
                        }

                        "/p2p_dispatch" -> {
                            val callService =
                                ServiceLocator.getService(CallService::class.java)
                            // This name does not navigate. It hands VALUE_2 to CallService, and
                            // nothing happens when no such service is registered.
                            callService?.onCode(AppRouter.VALUE_2)
                        }

                        else -> {
                            val userSession =
                                ServiceLocator.getService(UserSession::class.java)
                            // Unknown names go on only when non-empty and the session is logged
                            // in.
                            if (!TextUtils.isEmpty(name) && userSession.isLoggedIn) {
                                routeWithParams(activity, name, data)
                            }
                        }
                    }
                }

                "toast" -> {
                    val toast = data.optString("toast")
                    if (!TextUtils.isEmpty(toast)) {
                        // Shown with the application context, so it does not depend on the
                        // activity passed in.
                        CustomToast.showText(BaseApplication.getInstance(), toast)
                    }
                }

                "profile" -> {
                    // uid defaults to 0, which passes this >= 0 test, so a caller that omits uid
                    // opens "/profile" with uid 0. Only a negative uid skips it.
                    if (uid >= 0) {
                        val profileIntent = Router(activity, "/profile")
                        profileIntent.withLong("uid", uid)
                        ServiceLocator.navigate(profileIntent)
                    }
                }

                "edit_profile" -> {
                    ServiceLocator.navigate(activity, "/edit_profile")
                }

                "verify_center" -> {
                    ServiceLocator.navigate(activity, "/verify_center")
                }

                "publish_moment" -> {
                    // Uses isVerified() without a fragment manager, unlike the chat cases. When
                    // not verified, nothing happens.
                    if (VerifyHelper.isVerified()) {
                        ServiceLocator.navigate(activity, "/moment_publish")
                    }
                }

                "heart_dialog" -> {
                    EventBusUtil.post(MessageWrappers.LabelHolder("home"))
                    ServiceLocator.navigate(activity, "/main_activity")
                }

                "main_tab" -> {
                    // The tab label is posted only when tab_str is present, but the main activity
                    // is navigated to either way.
                    val tabString = data.optString("tab_str")
                    if (!TextUtils.isEmpty(tabString)) {
                        EventBusUtil.post(MessageWrappers.LabelHolder(tabString))
                    }
                    ServiceLocator.navigate(activity, "/main_activity")

                }

                "notification_setting" -> {
                    // Both API branches set the same action, and only API 26+ adds
                    // Settings.EXTRA_APP_PACKAGE. The app_package and app_uid extras are added in
                    // both cases. If no activity handles the intent, startActivity throws and the
                    // outer catch absorbs it.
                    val intent = Intent()
                    // android 8.0引导
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    }
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)

                    activity.startActivity(intent)
                }

                "chat_setting" -> {
                    ServiceLocator.navigate(activity, "/custom_message")
                }

                "reward_center_activity" -> {
                    ServiceLocator.navigate(activity, "/reward_center")
                }

                "web" -> {
                    // An empty link opens nothing.
                    val link = data.optString("link")
                    if (!TextUtils.isEmpty(link)) {
                        val appSettings = ServiceLocator.getService(AppSettings::class.java) as AppSettings
                        val userApi = ServiceLocator.getService(UserApi::class.java)

                        // uuid is the cached user's uid as text, or an empty string when there is
                        // no user service or cached user.
                        val flag =
                            (userApi != null
                                    && userApi.getCachedUserInfo() != null
                                    && userApi.getCachedUserInfo()!!.uid
                                .toString()
                                .isNotEmpty())
                        val uuid: String =
                            if (flag) userApi?.getCachedUserInfo()?.uid?.toString() ?: "" else ""

                        val appInfo = ServiceLocator.getService(AppInfo::class.java) as AppInfo
                        // only the app's own H5 host gets the identity parameters; another host's link opens as it is
                        val ownHost = link.trim().toHttpUrlOrNull()?.host == WebUrls.getBaseUrl().toHttpUrlOrNull()?.host
                        // Hosts are compared after OkHttp parsing, which needs an http or https
                        // scheme. A link that fails to parse has a null host, and counts as the
                        // own host only if the base URL also fails to parse. When the link already
                        // carries a uid query parameter, the own uid goes under "uidMyself", so
                        // the two do not share a key.
                        val builder = if (!ownHost) link else WebUrlUtils.appendParams(
                            link,
                            Pair.create(if (Uri.parse(link).getQueryParameter("uid") != null) "uidMyself" else "uid", uuid),
                            Pair.create("platform", "android"),
                            Pair.create("authInfo", appSettings.authInfo),
                            Pair.create("sign", appSettings.sign),
                            Pair.create("version", appInfo.versionName),
                            Pair.create("appChannel", appSettings.appChannel),
                            Pair.create("channel", appSettings.channel),
                            Pair.create("clientIp", appSettings.clientIp),
                            Pair.create("deviceId", DeviceUtils.getSerial()),
                            Pair.create("androidid", DeviceSecurity.getDeviceId()),
                            Pair.create("oaid", DeviceSecurity.getCachedTag()),
                            Pair.create("manufacturer", DeviceUtils.getManufacturer()),
                            Pair.create("model", com.blankj.utilcode.util.DeviceUtils.getModel()),
                            Pair.create("systemversion", com.blankj.utilcode.util.DeviceUtils.getSDKVersionName()),
                            Pair.create("appversionname", AppUtils.getAppVersionName()),
                            Pair.create("appversioncode", AppUtils.getAppVersionCode().toString()),
                            Pair.create("timemills", TimeUtils.getNowMills().toString())
                        )
                        // Opens in the current top activity, which need not be the activity passed
                        // in.
                        WebUrlUtils.openBridgeWebView(ActivityUtils.getTopActivity(), builder)
                    }
                }

                "chat" -> {
                    // Unlike "profile", the default uid 0 stops here, so chat needs an explicit
                    // positive uid.
                    if (uid <= 0) {
                        return
                    }
                    if (activity is FragmentActivity && !VerifyHelper.checkVerified(activity.supportFragmentManager)) {
                        return
                    }
                    val sessionManager =
                        ServiceLocator.getService(SessionManager::class.java)
                    sessionManager?.openSession(uid, activity)
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Only the stack trace is printed; the route is dropped with no feedback to the user.
            e.printStackTrace()
        }
    }


}
