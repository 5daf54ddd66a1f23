/*
 * Turns a header and rows of strings into TableRows of styled TextViews appended to the
 * TableLayout. addHeader and addData each append after the rows the table already holds, so the
 * header is on top only when it is added first, and nothing here clears the table. Every cell
 * comes from newCell; header cells differ only by a translucent fill and bold type.
 */
package com.lansano.methods.res

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

/**
 * Builds the iteration table inside the given TableLayout: one TableRow of TextViews per row,
 * light text with a thin border for a dark background. defStyleAttr is passed to every cell.
 */
class TableDynamic(private val table: TableLayout, context: Context?, private val defStyleAttr: Int) {

    private val context: Context = context ?: table.context
    private val density = this.context.resources.displayMetrics.density

    fun addHeader(header: Array<CharSequence>) {
        val row = TableRow(context)
        for (title in header) {
            row.addView(newCell(title, true))
        }
        table.addView(row)
    }

    fun addData(rows: ArrayList<out Array<out String?>>) {
        for (data in rows) {
            val row = TableRow(context)
            for (value in data) {
                // A null value still gets an empty cell, so the row keeps its column count.
                row.addView(newCell(value ?: "", false))
            }
            table.addView(row)
        }
    }

    private fun newCell(text: CharSequence, header: Boolean): TextView {
        val cell = TextView(context, null, defStyleAttr)
        // 6 dp in pixels, truncated: at density 2.75 this gives 16.
        val padding = (6 * density).toInt()
        cell.text = text
        cell.gravity = Gravity.CENTER
        cell.setPadding(padding, padding, padding, padding)
        cell.setTextColor(Color.WHITE)
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val border = GradientDrawable()
        border.setColor(if (header) Color.parseColor("#33FFFFFF") else Color.TRANSPARENT)
        // At density 0.75, toInt gives 0, which maxOf lifts to a 1-pixel border.
        border.setStroke(maxOf(1, density.toInt()), Color.parseColor("#80FFFFFF"))
        cell.background = border
        if (header) {
            cell.setTypeface(cell.typeface, Typeface.BOLD)
        }
        return cell
    }
}
