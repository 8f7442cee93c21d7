/*
 * Builds dropdown rows for an array adapter. The row at selectedPosition is coloured with the
 * theme colour and every other row with the primary text colour. The caller must keep
 * selectedPosition up to date.
 */
package app.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.utils.AppUtils2
import androidx.appcompat.app.AppCompatActivity
import snap.ai.aiart.R

class ColorDropDownAdapter<T: Any>(context: AppCompatActivity, resource: Int, list: ArrayList<T>): ArrayAdapter<T>(context, resource, list) {

    @JvmField
    var selectedPosition = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The row layout given as resource must have a TextView as its root, or this cast throws.
        val textView = view as TextView
        if (selectedPosition == position) {
            textView.setTextColor(AppUtils2.getColor(R.color.theme_color))
        } else {
            textView.setTextColor(AppUtils2.getColor(R.color.text_primary))
        }
        return view
    }
}
