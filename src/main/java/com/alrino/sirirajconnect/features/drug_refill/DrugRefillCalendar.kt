package com.alrino.sirirajconnect.features.drug_refill

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.DialogAlertDrugRefillCalendarBinding
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayListItem
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.Utility

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DrugRefillCalendar(context: Context,
                         private val holidayListItem: List<HolidayListItem>?,
                         private var dateInput: String? = null,
                         private val defaultDate: String? = null,
                         private val listener: OnDateSelectedListener,
                         private val startDateAdd: Int? = null,
                         private val endDateAdd: Int? = null,
                         private val enableHoliday: Boolean = false,
                         private val enableShowCurrentDay: Boolean = false,
                         private val enableSelectCurrentDay: Boolean = true,
                         private val colorMakeMakerFocus: Int = R.color.colorPrimary
) : AlertDialog(context) {
    private val binding by lazy { DialogAlertDrugRefillCalendarBinding.inflate(layoutInflater) }
    private var dateSelected : String? = null
    private var holiday = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvWarning.text = MessageUiManager.with(context).getMessageUi(1130002)
        binding.calendarView.setFrom(enableHoliday, enableShowCurrentDay, enableSelectCurrentDay, getDefaultHighlightDate(defaultDate), holidayListItem,
            Utility.addDate(dateInput, startDateAdd?:0), Utility.addDate(dateInput, endDateAdd?:0), colorMakeMakerFocus)

        binding.calendarView.setDayClickListener { view, timeStamp, marker, container, holiday, isCurrentDay ->
            this.holiday = holiday
            if (holiday){
                disableBtn()
            }
            else if(enableSelectCurrentDay == false && isCurrentDay){
                disableBtn()
            }
            else{
                enableBtn()
                dateSelected = getDate(timeStamp)
                binding.calendarView.setFocusView(container)
            }
        }


        if (defaultDate.isNullOrEmpty() == false){
            enableBtn()
            dateSelected = Utility.convertStringDateFormat(defaultDate, "yyyy-MM-dd", "dd/MM/yyyy")
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnOK.setOnClickListener {
            if (listener != null && dateSelected != null && holiday == false){
                listener!!.onDateSelected(dateSelected!!)
                dismiss()
            }
        }

    }



    private fun disableBtn(){
        binding.tvWarning.visibility = View.VISIBLE
        binding.btnOK.isEnabled = false
        binding.btnOK.backgroundTintList = ContextCompat.getColorStateList(context, R.color.bg_accept_off)

    }
    private fun enableBtn(){
        binding.tvWarning.visibility = View.GONE
        binding.btnOK.isEnabled = true
        binding.btnOK.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary)
    }

    // Moves the highlighted default date past weekends (unless holidays are enabled) and listed holidays
    private fun getDefaultHighlightDate(date:String?) : String?{
        if (date.isNullOrEmpty()==true){
            return null
        }
        var found = false
        var tempDate = date
        while (!found){
            val calendar = Utility.convertStringDateToCalendar(tempDate)
            if (enableHoliday==false && isHoliday(calendar!!)==true){
                tempDate = getDefaultHighlightDate(Utility.addDate(date, 1))!!
            }
            else if (isFixedHoliday(calendar!!)==true){
                tempDate = getDefaultHighlightDate(Utility.addDate(date, 1))!!
            }
            else{
                found = true
            }
        }
        return tempDate
    }
    private fun isFixedHoliday(day: Calendar): Boolean{

        if (holidayListItem!=null){
            for (item in holidayListItem!!){
                val calendar = Utility.convertStringHolidayToCalendar(item.date)
                if (day.get(Calendar.DAY_OF_MONTH)==calendar.get(Calendar.DAY_OF_MONTH)
                    && day.get(Calendar.MONTH)==calendar.get(Calendar.MONTH)
                    && day.get(Calendar.YEAR)==calendar.get(Calendar.YEAR)){
                    return true
                }
            }
        }

        return false
    }

    private fun isHoliday(day: Calendar): Boolean{
        return day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
    }

    private fun getDate(timeStamp: Long): String {
        try {
            return SimpleDateFormat("dd/MM/yyyy").format(Date(timeStamp))
        } catch (e: Exception) {
            return "xx"
        }

    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: String)
    }

}
