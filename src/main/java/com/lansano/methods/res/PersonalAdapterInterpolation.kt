/*
 * Shows a caller-supplied list of ready-made LinearLayouts as RecyclerView rows, one row per
 * entry; since view type equals position, each holder wraps the list's own layout object rather
 * than an inflated copy.
 */
package com.lansano.methods.res

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansano.methods.R
import java.util.ArrayList

class PersonalAdapterInterpolation(private val receivedList: ArrayList<LinearLayout>): RecyclerView.Adapter<PersonalAdapterInterpolation.ViewItems>() {

    // Each position is its own view type, so a holder only ever shows its own supplied layout
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItems {
        // Because viewType equals position, this picks the entry for the row being created.
        val itemView = receivedList[viewType]
        return ViewItems(itemView)
    }

    override fun getItemCount(): Int {
        return receivedList.size
    }

    override fun onBindViewHolder(holder: ViewItems, position: Int) {
        val layout = receivedList[position]
        holder.linearLayout = layout
    }

    class ViewItems(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each supplied layout must contain an itemInterpolation LinearLayout, or assigning this
         * non-null field fails when the holder is created.
         */
        var linearLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.itemInterpolation)
    }
}
