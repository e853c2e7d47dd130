/*
 * Turns strings into numbers with zero as the fallback, and formats prices and counts with
 * BigDecimal HALF_UP rounding. The price helpers take and return decimal strings and on bad input
 * log and hand back the receiver. Int.toPrice builds on pricePlus, and formatKW builds on the
 * Float keepScale helpers. Also holds Chinese numeral, grade and subject lookups and the screen
 * position of a clickable span in a TextView.
 */
package com.brirarel.lib.util

import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Null or unparsable input yields 0 instead of throwing. "1.5" also yields 0 because toInt accepts
 * only integers.
 */
fun String?.parseInt(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Same fallback as parseInt: null or text that toFloat rejects, such as "abc", gives 0f, while
 * "1e3" parses to 1000f.
 */
fun String?.parseFloat(): Float {
    return try {
        this?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }
}

/**
 * Null, "" and "abc" all give 0.0, so a real zero cannot be told apart from bad input.
 */
fun String?.parseDouble(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Whole numbers only: "1.5" and values beyond the Long range both give 0.
 */
fun String?.parseLong(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * 保留 2 位小数
 */
fun String?.toPrice(): String {
    // BigDecimal(null) throws, so both null and non-numeric input give "0.00". "1.005" gives
    // "1.01".
    return try {
        // Exponent text such as "1e2" is accepted and gives "100.00".
        BigDecimal(this)
            .setScale(2, RoundingMode.HALF_UP)
            .toPlainString()
    } catch (e: Exception) {
        "0.00"
    }
}

fun String?.formatKW(): String {
    // Null or non-numeric text becomes 0, which reaches the last branch and gives "0"; negatives
    // such as -20000 also end there.
    val value = this.parseFloat()

    return when {
        // 12345 gives "1.2W", 1500 gives "1.5K", 10000 gives "1W" and 999.5 gives "999.5".
        value >= 10000f -> (value / 10000).keepScale1() + "W"
        // Division comes before rounding, so 9999 gives 9.999, which rounds to "10K" rather than
        // switching to W.
        value >= 1000f -> (value / 1000).keepScale1() + "K"
        else -> value.keepScale2()
    }
}

/**
 * 128****0000 格式化手机号
 */
fun String?.formatPhone(): String {
    // Only 11-character strings are masked: "12800000000" becomes "128****0000". Other lengths are
    // returned unchanged, and null becomes "".
    return this?.takeIf { it.length == 11 }?.replaceRange(3, 7, "****")?.toString() ?: this ?: ""
}

/**
 * 小于 10 时补零
 */
fun Int.keep2(): String {
    // 7 gives "07"; values of 10 or more are unchanged, so 123 gives "123".
    return if (this < 10) "0$this" else toString()
}

/**
 * 保留 1 位小数
 */
fun Float.keepScale1(): String {
    // The float is widened to double before rounding, so 0.15f (0.1500000059…) becomes "0.2".
    // stripTrailingZeros turns 2.0 into "2".
    return BigDecimal(this.toDouble())
        .setScale(1, RoundingMode.HALF_UP).stripTrailingZeros()
        .toPlainString()
}

/**
 * 保留 2 位小数
 */
fun Float.keepScale2(): String {
    // 1.234f gives "1.23" and 2.5f gives "2.5", since trailing zeros are stripped after rounding.
    return BigDecimal(this.toDouble())
        .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
        .toPlainString()
}

/**
 * 保留 1 位小数
 */
fun Double.keepScale1(): String {
    // BigDecimal(double) keeps the exact binary value, so 0.25 gives "0.3" but 0.15, stored just
    // below, gives "0.1".
    return BigDecimal(this)
        .setScale(1, RoundingMode.HALF_UP).stripTrailingZeros()
        .toPlainString()
}

/**
 * 保留 2 位小数
 */
fun Double.keepScale2(): String {
    // 3.0 gives "3" once zeros are stripped, and 1.234 gives "1.23".
    return BigDecimal(this)
        .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
        .toPlainString()
}

/**
 * 阿拉伯数字转换为中文数字
 * 仅支持 12 以内的数字转换
 */
fun Int.toChinese(): String {
    // Values outside 0..12 throw, so the else branch below is never reached.
    if (this < 0 || this >= 13) {
        throw IllegalArgumentException("仅支持12以内的数字转换")
    }

    return when (this) {
        0 -> "零"
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        10 -> "十"
        11 -> "十一"
        12 -> "十二"
        else -> throw IllegalArgumentException("仅支持12以内的数字转换")
    }
}


/**
 * 价格相加，返回 2 位小数价格
 */
fun String.pricePlus(price: String): String {
    // On unparsable input the receiver is returned as it was, without being formatted to 2 places.
    return try {
        // toString of a scale-2 result always shows two decimals, so "1.2" plus "3" gives "4.20";
        // an empty price string throws inside BigDecimal and lands in the catch.
        BigDecimal(this)
            .add(BigDecimal(price))
            .setScale(2, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        LogUtils.debugInfo(e.toString())
        this
    }
}

/**
 * 价格相减，返回 2 位小数价格
 */
fun String.priceSubtract(price: String): String {
    return try {
        // "5" minus "7.5" gives "-2.50"; the result is not held at or above zero.
        BigDecimal(this)
            .subtract(BigDecimal(price))
            .setScale(2, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        LogUtils.debugInfo(e.toString())
        this
    }
}

/**
 * 价格相乘，返回 2 位小数价格
 */
fun String.priceMultiply(price: String): String {
    return try {
        // Rounding happens once, after the full product: "0.333" times "3" is 0.999, which gives
        // "1.00".
        BigDecimal(this)
            .multiply(BigDecimal(price))
            .setScale(2, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        LogUtils.debugInfo(e.toString())
        this
    }
}

/**
 * 价格相除，返回 2 位小数价格
 */
fun String.priceDivide(price: String): String {
    return try {
        // The scale is given inside divide, so non-terminating results do not throw: "1" / "3"
        // gives "0.33". Division by zero is caught and returns the receiver.
        BigDecimal(this)
            .divide(BigDecimal(price), 2, RoundingMode.HALF_UP)
            .setScale(2, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        LogUtils.debugInfo(e.toString())
        this
    }
}

/**
 * 分转元
 */
fun Int.toPrice(): String {
    // 150 cents becomes 1.5, then "1.5", then "1.50" after pricePlus.
    return BigDecimal(this)
        .divide(BigDecimal(100)).toFloat().toString()
        .pricePlus("0")
}

/**
 * 计算点击 textView 中，点击 ClickableSpan 的文本中心坐标
 */
fun calcClickPosition(
    widget: TextView, pos: IntArray,
    clickableSpan: ClickableSpan, clickWords: String
) {
    // 计算点击的文本的宽度
    val textPaint = Paint()
    // This Paint copies only the view's text size, so clickWords is measured with the default
    // typeface at that size.
    textPaint.textSize = widget.textSize
    val textWidth = textPaint.measureText(clickWords) // 当前文字的宽

    // 计算点击坐标
    val rect = Rect()
    // The span's start offset anchors the result, so clickWords should be the text the span
    // covers; the cast requires the TextView to hold Spanned text.
    val spanStart = (widget.text as Spanned).getSpanStart(clickableSpan) // 获取点击位置
    val layout = widget.layout
    val line = layout.getLineForOffset(spanStart) // 获取文字所在的行

    // Horizontal position of the span start within its line, in layout coordinates.
    val offset = layout.getPrimaryHorizontal(spanStart)
    layout.getLineBounds(line, rect)
    // location receives the view's top-left corner on screen; pos, filled at the end, must
    // likewise hold at least two ints, x then y.
    val location = IntArray(2)
    widget.getLocationOnScreen(location)
    // Moves the line bounds from layout coordinates to screen coordinates by adding the view's
    // screen position and padding and subtracting its scroll.
    rect.bottom = rect.bottom + location[1] + widget.compoundPaddingTop - widget.scrollY
    rect.left += (location[0] + offset + widget.compoundPaddingLeft - widget
        .scrollX).toInt()

    // 计算中心坐标
    pos[0] = (rect.left + textWidth / 2).toInt()
    pos[1] = (rect.bottom - widget.lineSpacingExtra - widget
        .lineSpacingMultiplier * rect.height().toFloat()).toInt() +
            rect.height() / 2
}

/**
 * 按照年级转换：1-一年级，2-二年级，3-三年级，4-四年级，5-五年级，6-六年级，7-初一，8-初二，9-初三，10-高一，11-高二，12-高三
 */
fun Int.gradeIntConvertString(): String {
    var result = ""
    // Values outside 1..12 return "".
    when (this) {
        1 -> result = "一年级"
        2 -> result = "二年级"
        3 -> result = "三年级"
        4 -> result = "四年级"
        5 -> result = "五年级"
        6 -> result = "六年级"
        7 -> result = "初一"
        8 -> result = "初二"
        9 -> result = "初三"
        10 -> result = "高一"
        11 -> result = "高二"
        12 -> result = "高三"
    }
    return result
}

/**
 * 根据科目转换：科目（1-语文，2-数学，3-英语，4-历史，5-地理，6-生物，7-政治，8-物理，9-化学）
 */
fun Int.subjectIntConvertString(): String {
    var result = ""
    // Values outside 1..9 return "".
    when (this) {
        1 -> result = "语文"
        2 -> result = "数学"
        3 -> result = "英语"
        4 -> result = "历史"
        5 -> result = "地理"
        6 -> result = "生物"
        7 -> result = "政治"
        8 -> result = "物理"
        9 -> result = "化学"
    }
    return result
}
