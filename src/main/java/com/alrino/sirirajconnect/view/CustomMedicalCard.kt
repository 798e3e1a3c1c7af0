/*
 * Shows a medical-right card that starts collapsed and can expand into a detail view. It inflates
 * a layout with a short and a full container and fills both from one MedicalRightModel. Tapping
 * see-detail swaps to the full container and notifies an optional listener with the tapped view
 * and the model. Everything is filled once during construction, so the model must come through the
 * second constructor; the layout-inflation constructor leaves it null.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.MedicalRightModel
import com.alrino.sirirajconnect.databinding.CustomMedicalCardBinding
import com.alrino.sirirajconnect.util.Utility

import java.util.Formatter

class CustomMedicalCard : FrameLayout {

    private var binding: CustomMedicalCardBinding? = null
    /**
     * Read inside the see-detail click lambda, so it may be set any time before the tap. While
     * null, only the expansion happens.
     */
    private var mOnItemClickCustomMedicalCardListener: OnItemClickCustomMedicalCardListener? = null

    fun setOnItemClickCustomMedicalCardListener(onItemClickCustomMedicalCardListener: OnItemClickCustomMedicalCardListener?) {
        mOnItemClickCustomMedicalCardListener = onItemClickCustomMedicalCardListener
    }

    private lateinit var mCtx: Context
    private var medicalRightModel: MedicalRightModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mCtx = context
        initCustomView()
    }

    /**
     * The model is stored before initCustomView because all fields are bound there and never
     * rebound.
     */
    constructor(context: Context, medicalRightModel: MedicalRightModel?) : super(context) {
        this.mCtx = context
        this.medicalRightModel = medicalRightModel
        initCustomView()
    }


    private fun initCustomView() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_medical_card, this, false
        )

        addView(binding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The card starts collapsed, with only the short container showing.
        binding?.shortContainer?.visibility = View.VISIBLE
        binding?.fullContainer?.visibility = View.GONE

        binding?.title?.text = medicalRightModel?.medicalRight
        binding?.name?.text = medicalRightModel?.fullName
        binding?.location?.text = medicalRightModel?.hospitalName

        // An empty expiry date hides the short label with INVISIBLE, which keeps its space so the
        // layout does not shift. A null date is not equal to "" and takes the else branch, where
        // it is converted as an empty string.
        if (medicalRightModel?.expiryDate == "") {
            binding?.expireDate?.visibility = View.INVISIBLE
        } else {

            val expire = Utility.convertDateCommon(medicalRightModel?.expiryDate ?: "", "dd/MM/yyyy hh:mm:ss")
            val msgText = StringBuilder()
            val formatter = Formatter(msgText)
            // The label resource is used as a format string with the converted date as its
            // argument. The Formatter writes into msgText, and toString returns that text.
            val convertedText = formatter.format(
                "${mCtx.resources.getString(R.string.lbl_medical_expire_th)}",
                expire
            ).toString()
            binding?.expireDate?.text = convertedText
        }

        // Expand the card to show the full details
        binding?.seeDetail?.setOnClickListener {
            // Expansion is one-way: nothing in this class switches back to the short container.
            binding?.shortContainer?.visibility = View.GONE
            binding?.fullContainer?.visibility = View.VISIBLE
            // The listener is called after the containers are swapped and receives the clicked
            // see-detail view.
            mOnItemClickCustomMedicalCardListener?.onItemClick(it, medicalRightModel)

        }

        // The full-view fields are filled up front while still hidden, so expanding needs no
        // further binding.
        binding?.fullTitle?.text = medicalRightModel?.medicalRight
        binding?.fullName?.text = medicalRightModel?.fullName
        binding?.fullSex?.text = medicalRightModel?.sex
        // Age is passed as the format argument of the year_format resource; a null age is passed
        // through as is.
        binding?.fullAge?.text = mCtx.getString(R.string.year_format, medicalRightModel?.age)
        binding?.fullDateOfBirth?.text = Utility.convertDateCommon(medicalRightModel?.dateOfBirth ?: "", "dd/MM/yyyy")
        binding?.idCardOrPassport?.text = medicalRightModel?.idCardNo
        binding?.hn?.text = medicalRightModel?.hospitalName
        binding?.usedDate?.text = Utility.convertDateCommon(medicalRightModel?.applyDate ?: "", "dd/MM/yyyy hh:mm:ss")

        // Unlike the short label, the full expiry field is always converted, even when the date is
        // empty.
        binding?.fullExpireDate?.text = Utility.convertDateCommon(medicalRightModel?.expiryDate ?: "", "dd/MM/yyyy hh:mm:ss")

    }

    /**
     * Implemented by the host to react when the card is expanded.
     */
    interface OnItemClickCustomMedicalCardListener {
        fun onItemClick(view: View, medicalRightModel: MedicalRightModel?)
    }


}
