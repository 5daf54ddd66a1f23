package com.lansano.methods.res

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lansano.methods.R
import java.util.ArrayList

class PersonalAdapterInterpolation(private val receivedList: ArrayList<LinearLayout>): RecyclerView.Adapter<PersonalAdapterInterpolation.ViewItems>() {

    /**
     * Starts at -1 so the first created holder takes index 0; creating more holders than the list
     * holds throws IndexOutOfBoundsException.
     */
    private var lastPosition = -1

    // Hands out the supplied layouts in creation order, one per new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItems {
        lastPosition += 1
        val itemView = receivedList[lastPosition]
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
         * findViewById also matches itemView itself, so a supplied layout may carry this id
         * directly.
         */
        var linearLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.itemInterpolation)
    }
}
