// Stand-in for the maker's toast library (not served): plain Toasts.
package com.silas.toast

import android.view.Gravity
import android.widget.Toast
import com.sw.basiclib.utils.SwApp

object ToastUtil {
    fun show(msg: String) = Toast.makeText(SwApp.app, msg, Toast.LENGTH_SHORT).show()

    fun showAtCenter(msg: String) =
        Toast.makeText(SwApp.app, msg, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
}
