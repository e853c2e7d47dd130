// Stand-in for the MagicIndicator library (not served by any registry): a rounded line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineWidth = 0f
    var lineHeight = 0f
    var roundRadius = 0f
    var yOffset = 0f
    private var colors = intArrayOf()
    private var position = 0
    private var title: View? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors
        invalidate()
    }

    override fun onPageSelected(position: Int, title: View) {
        this.position = position
        this.title = title
        invalidate()
    }

    /**
     * Draws only under the selected title, so the line jumps on each selection instead of sliding
     * with the scroll as in the library.
     */
    override fun onDraw(canvas: Canvas) {
        val title = title ?: return
        if (colors.isNotEmpty()) paint.color = colors[position % colors.size]
        val half = when (mode) {
            MODE_EXACTLY -> lineWidth / 2
            MODE_WRAP_CONTENT -> if (title is TextView) title.paint.measureText(title.text.toString()) / 2 else title.width / 2f
            else -> title.width / 2f
        }
        val centre = (title.left + title.right) / 2f
        val bottom = height - yOffset
        rect.set(centre - half, bottom - lineHeight, centre + half, bottom)
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
