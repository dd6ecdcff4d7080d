/*
 * Shows a form field as a dropdown picker whose list is a placeholder followed by the option
 * titles from PickerFieldModel. The items, adapter and picker view are all built lazily. Asking
 * for spinner runs PickerSpinnerFactory, which reads adapter, which in turn reads items. buildView
 * adds the picker to the root layout and shows the stored selection, and reset returns the text to
 * the placeholder.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme
import it.aruba.pec.mobile.otp.R

class PickerSpinner(context: Context, rendering: PickerPresenter) :
    FieldView<PickerPresenter>(context, rendering), PickerFieldContract, FieldBackgroundProvider {
    /**
     * theme.value must hold a UbInternalTheme when the adapter is first used.
     */
    internal val adapter by lazy {
        PickerAdapter(theme.value as UbInternalTheme, items)
    }
    private val spinner by lazy {
        PickerSpinnerFactory(context, this)()
    }
    /**
     * Position 0 is the placeholder (emptyText, or "Select" when it is null), so option i sits at
     * position i+1; for example, options A and B with no emptyText give ["Select", "A", "B"].
     */
    private val items: List<String> by lazy {
        val defaultItem =
            (presenter.fieldModel as PickerFieldModel).emptyText
                ?: "Select"
        mutableListOf(defaultItem).apply {
            addAll((presenter.fieldModel as PickerFieldModel).options.map { it.title })
        }
    }

    /**
     * The check stops reset from creating the picker through its lazy property before buildView
     * has run.
     */
    override fun reset() {
        if (isViewCreated()) {
            spinner.setText(spinner.getAdapter().getItem(0).toString())
        }
    }

    override fun buildView() {
        (rootLayout.value as LinearLayout).addView(spinner as View?)
        (presenter.fieldModel as PickerFieldModel).getFieldValue().let {
            // -1 means no value; any other value is used directly as a position in items, where 0
            // is the placeholder.
            if (it != -1) {
                spinner.setText(spinner.getAdapter().getItem(it).toString())
            }
        }
    }

    class PickerAdapter(private val theme: UbInternalTheme, private val items: List<String>) : BaseAdapter(), Filterable {
        private val noOpFilter = NoOpFilter()

        override fun getCount() = items.size

        /**
         * Rows are recycled: a new row is inflated only when convertView is null, and its TextView
         * is kept in a ViewHolder in the view's tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: ViewHolder

            if (convertView == null) {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ub_picker_dropdown, parent, false)
                holder = ViewHolder().apply { textView = view.findViewById(R.id.ub_picker_dropdown_element) }
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }

            // Styling is applied again on every bind because a recycled row may come from any
            // position.
            with(holder.textView) {
                typeface = theme.typefaceRegular
                textSize = theme.fonts.textSize.toFloat()
                setTextColor(theme.colors.text)
                text = items[position]
            }

            return view
        }

        override fun getItem(position: Int) = items[position]

        /**
         * Filtering always returns empty results and publishing does nothing, so typed text never
         * narrows the list.
         */
        override fun getFilter(): Filter = noOpFilter

        /**
         * Ids are just positions.
         */
        override fun getItemId(position: Int) = position.toLong()

        private class NoOpFilter : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            }

            override fun performFiltering(constraint: CharSequence?) = FilterResults()
        }

        private class ViewHolder {
            lateinit var textView: TextView
        }
    }
}
