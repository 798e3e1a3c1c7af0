package com.alrino.sirirajconnect.features.telemed.telemedicine.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTelemedRelativeListBinding
import com.alrino.sirirajconnect.features.telemed.telemedicine.model.TelemedRelativeModel

/**
 * The relative slots of the telemed registration: each card shows its heading, opens and closes
 * its form with the toggle, writes what is typed back into its model, and shows the error flags
 * the fragment set. value is the list being edited.
 */
class RelativeTelemedAdapter(
    private val activity: FragmentActivity,
    private var dataItems: ArrayList<TelemedRelativeModel>,
) : RecyclerView.Adapter<RelativeTelemedAdapter.ViewHolder>() {

    /** The slots with what has been typed so far. */
    val value: ArrayList<TelemedRelativeModel>
        get() = dataItems

    inner class ViewHolder(val binding: CardTelemedRelativeListBinding) : RecyclerView.ViewHolder(binding.root) {
        private var item: TelemedRelativeModel? = null
        private val closedVisibility = binding.linData.visibility

        init {
            binding.edtName.doAfterTextChanged { text ->
                item?.let { it.fullName = text?.toString(); it.errorFullName = false; binding.layoutName.error = null }
            }
            binding.edttTel.doAfterTextChanged { text ->
                item?.let { it.tel = text?.toString(); it.errorTel = false; binding.layoutTel.error = null }
            }
            binding.edtRelative.doAfterTextChanged { text ->
                item?.let { it.relative = text?.toString(); it.errorRelative = false; binding.layoutRelative.error = null }
            }
            binding.edtRemark.doAfterTextChanged { text ->
                item?.remark = text?.toString()
            }
            binding.imgToggle.setOnClickListener {
                binding.linData.visibility =
                    if (binding.linData.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        fun bind(dataItem: TelemedRelativeModel) {
            // Cleared first so that filling the fields below does not write into the old item.
            item = null
            binding.tvName.text = dataItem.title
            binding.tvFullName.text = dataItem.fullName.orEmpty()
            binding.edtName.setText(dataItem.fullName.orEmpty())
            binding.edttTel.setText(dataItem.tel.orEmpty())
            binding.edtRelative.setText(dataItem.relative.orEmpty())
            binding.edtRemark.setText(dataItem.remark.orEmpty())

            val required = activity.getString(R.string.text_telemed_relative_required)
            binding.layoutName.error = if (dataItem.errorFullName) required else null
            binding.layoutTel.error = if (dataItem.errorTel) required else null
            binding.layoutRelative.error = if (dataItem.errorRelative) required else null
            // A card with an error is opened so the error can be seen.
            if (dataItem.errorFullName || dataItem.errorTel || dataItem.errorRelative) {
                binding.linData.visibility = View.VISIBLE
            } else {
                binding.linData.visibility = closedVisibility
            }
            item = dataItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CardTelemedRelativeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataItems[position])
    }

    override fun getItemCount(): Int = dataItems.size

    /** Shows the list again, with the error flags the fragment set. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(dataItems: ArrayList<TelemedRelativeModel>) {
        this.dataItems = dataItems
        notifyDataSetChanged()
    }
}
