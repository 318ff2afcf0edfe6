/*
 * Asks for fine location permission. The answer comes back to that activity's
 * onRequestPermissionsResult under request code 11.
 */
package com.zaltenia.utils

import android.Manifest
import androidx.core.app.ActivityCompat
import com.zaltenia.base.BaseActivity

class PermissionUtil {
    fun checkLocationPermission(activity: BaseActivity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 11)
    }
}
