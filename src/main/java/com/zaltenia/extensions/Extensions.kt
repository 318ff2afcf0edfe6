/*
 * Number formatting, dp conversion and span-keeping text helpers.
 */
package com.zaltenia.extensions

import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Two decimals, e.g. 1.5 gives "1.50". */
fun dec2Str(value: Number): String = DecimalFormat("0.00").format(value.toDouble())

/**
 * DecimalFormat rounds half-even, so 0.125 gives "0.12", and it uses the default locale's decimal
 * separator.
 */
fun Double.dec2Str(): String = dec2Str(this)

/** Rounds down to two decimals, e.g. 0.129 gives 0.12. */
fun Float.decFloor2(): Float = BigDecimal(toString()).setScale(2, RoundingMode.FLOOR).toFloat()

/**
 * Rounds half up: 10.dp at density 2.75 is 27.5 + 0.5, giving 28.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** [format] with each %s replaced, in order, by the next of [args], keeping their spans. */
fun getCharSequence(format: String, vararg args: CharSequence): CharSequence {
    val builder = SpannableStringBuilder(format)
    for (arg in args) {
        // Always the first remaining %s, so extra arguments are dropped and unmatched placeholders
        // stay, e.g. "%s of %s" with "3" gives "3 of %s".
        val index = builder.indexOf("%s")
        if (index < 0) break
        builder.replace(index, index + 2, arg)
    }
    return builder
}

/**
 * The JVM name avoids a clash with the top-level function, since both compile to static (String,
 * CharSequence[]) methods.
 */
@JvmName("formatCharSequence")
fun String.getCharSequence(vararg args: CharSequence): CharSequence = getCharSequence(format = this, args = *args)

/** The whole string with [span] applied. */
fun String.setSpan(span: Any): CharSequence =
    SpannableString(this).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
