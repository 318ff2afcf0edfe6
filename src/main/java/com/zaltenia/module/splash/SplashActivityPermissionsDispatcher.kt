/*
 * Checks and requests the same six runtime permissions for SplashActivity under two request codes,
 * so each result is routed back to the matching entry point. Each check method calls the target
 * directly when all permissions are held and otherwise asks the system. SplashActivity must
 * forward onRequestPermissionsResult here for the request path to continue.
 */
package com.zaltenia.module.splash

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

object SplashActivityPermissionsDispatcher {
    private val PERMISSION_INITWITHPERMISSION = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    /**
     * Codes 2 and 3 tell the two request flows apart in onRequestPermissionsResult.
     */
    private const val REQUEST_INITWITHPERMISSION = 2

    @JvmStatic
    fun initWithPermissionWithPermissionCheck(target: SplashActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_INITWITHPERMISSION)) {
            target.initWithPermission()
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITWITHPERMISSION, REQUEST_INITWITHPERMISSION)
        }
    }

    private val PERMISSION_INITWITHPERMISSION2 = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    private const val REQUEST_INITWITHPERMISSION2 = 3

    @JvmStatic
    fun initWithPermission2WithPermissionCheck(target: SplashActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_INITWITHPERMISSION2)) {
            target.initWithPermission2()
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITWITHPERMISSION2, REQUEST_INITWITHPERMISSION2)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: SplashActivity, requestCode: Int, grantResults: IntArray) {
        // Request codes other than 2 and 3 are ignored.
        when (requestCode) {
            // verifyPermissions needs every result granted; a single denial takes the else branch.
            REQUEST_INITWITHPERMISSION -> if (PermissionUtils.verifyPermissions(*grantResults)) {
                target.initWithPermission()
            } else {
                // No rationale to show after a denial is treated as never-ask-again; in
                // SplashActivity both outcomes lead to init.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_INITWITHPERMISSION)) {
                    target.onPermissionNeverAskAgain()
                } else {
                    target.onPermissionDenied()
                }
            }
            // A denial here uses the same handlers as the first flow, so SplashActivity continues
            // with init rather than the splash ad.
            REQUEST_INITWITHPERMISSION2 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
                target.initWithPermission2()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_INITWITHPERMISSION2)) {
                    target.onPermissionNeverAskAgain()
                } else {
                    target.onPermissionDenied()
                }
            }
        }
    }
}
