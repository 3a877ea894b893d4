/*
 * Binds each symptom name to a toggle button and keeps the selection in several places at once:
 * the holder's selected flag, the activity's per-instance array, and SymptomListActivity's shared
 * markedList and symptomList. Binding reads the shared markedList so a recycled or re-created row
 * shows the stored state, and a click flips that state and updates the button's look through
 * UiUtil.
 */
package com.alrerio.profilesetup.symptomselect

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.alrerio.R
import com.alrerio.util.UiUtil

class SymptomListAdapter(
    val context: Context,
    val symptomList: List<String>,
    private val act : Activity
): RecyclerView.Adapter<SymptomListAdapter.ProductViewHolder>() {




    class ProductViewHolder(itemView: View ) : RecyclerView.ViewHolder(itemView) {
        val button = itemView.findViewById<Button>(R.id.symptomButton)
        /**
         * Mirrors the row's current state; it carries over from whatever row last used this holder
         * unless the bind below overwrites it.
         */
        var selected : Boolean = false
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductViewHolder(
            inflater.inflate(R.layout.button_item, parent,false)

        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        val symptoms = symptomList[position]

        // Any failure here, such as markedList being shorter than the position, is swallowed and
        // leaves the previous flag in place.
        try {
            if(SymptomListActivity.markedList.isNotEmpty()) {
                holder.selected = SymptomListActivity.markedList[position]
            }
        } catch (e: Exception) {
        }


        if(holder.selected) {
            UiUtil.markButtonSelected(holder.button,context)
        } else {
            UiUtil.markButtonUnSelected(holder.button,context)
        }
        holder.button.text = symptoms

        // The position captured at bind time indexes both the activity array and markedList; the
        // button text is what gets added to or removed from symptomList, with remove dropping only
        // the first matching entry.
        holder.button.setOnClickListener {

            if(!holder.selected) {
                (act as SymptomListActivity).markSelectedItem(position)
            UiUtil.markButtonSelected(holder.button,context)
                holder.selected = true
                    SymptomListActivity.markedList[position] = true
                SymptomListActivity.symptomList.add(holder.button.text.toString())
            }
            else {
                (act as SymptomListActivity).markUnSelectedItem(position)
                UiUtil.markButtonUnSelected(holder.button,context)
                holder.selected = false
                SymptomListActivity.markedList[position] = false
                SymptomListActivity.symptomList.remove(holder.button.text.toString())
            }

        }


    }

    override fun getItemCount(): Int {
        // Fixed at eight, the number of names getSymptomList supplies.
        return 8
    }
}
