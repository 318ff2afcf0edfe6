// Stand-in for the maker's basic library (not served): app info, channel, date and RSA helpers.
package com.sw.basiclib.utils

import android.app.AppGlobals
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.google.gson.Gson
import com.sw.basiclib.analysis.appstore.check_relation.SpCheckRelation
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher

internal object SwApp {
    val app: Application get() = AppGlobals.getInitialApplication()

    fun sp(name: String) = app.getSharedPreferences(name, 0)
}

object AppInfoUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

object AppStoreHelper {
    fun isAppStore() = false
}

object ChannelHelper {
    fun getChannel(context: Context) = meta(context, "CHANNEL")

    fun getSubChannel(context: Context) = meta(context, "SUB_CHANNEL")

    fun getRealChannel(context: Context) = SpCheckRelation.getChannel() ?: getChannel(context)

    private fun meta(context: Context, key: String): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(key) ?: ""
}

object DateUtil {
    fun getBeginTime(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun addDay(date: Date, n: Int) = add(date, Calendar.DAY_OF_MONTH, n)

    fun addHour(date: Date, n: Int) = add(date, Calendar.HOUR_OF_DAY, n)

    private fun add(date: Date, field: Int, n: Int): Date = Calendar.getInstance().apply { time = date; add(field, n) }.time
}

object SwRsaUtil {
    private const val PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDkamNkiDK0E6iHLYldlaKrPvQ682T/fhHP0iqcV4TSWq+feHJh5qrL8G16b3VVxKnyf/xcmVzpyn+ZIpN2QXk0e/AAX32dkGuMS3zSq5S+oBqUbsfikVISUjsX8up9hg0mN5Cd7KEVgcX+iiVha9VqoC+1ZoWLGLtVERgahlTaRQIDAQAB"

    fun encrypt(params: HashMap<String, Any>): String? = try {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val data = Gson().toJson(params).toByteArray()
        val out = ByteArrayOutputStream()
        for (i in data.indices step 117) out.write(cipher.doFinal(data, i, minOf(117, data.size - i)))
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
