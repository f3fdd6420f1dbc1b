/*
 * Adapter that shows each Variant by the text of a string resource named after the variant's key,
 * looked up in the app's package when each row is drawn.
 */
package com.miderix.exercisegen.android.exerciseInputComponents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.article.Variant

class VariantArrayAdapter(context: Context, resource: Int, objects: List<Variant>) :
  ArrayAdapter<Variant>(context, resource, objects) {

  /**
   * getIdentifier returns 0 when no string of that name exists, and getString(0) then throws
   * Resources.NotFoundException.
   */
  private fun getStringResourceId(name: String): Int =
    context.resources.getIdentifier(name, "string", context.applicationContext.packageName)

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view =
      convertView ?: LayoutInflater.from(parent.context).inflate(
        android.R.layout.simple_spinner_dropdown_item,
        parent,
        false
      )

    val textView = view as TextView
    // Throws if the item or its key is null.
    textView.text =
      context.getString(getStringResourceId(getItem(position)?.key!!))
    return view
  }
}
