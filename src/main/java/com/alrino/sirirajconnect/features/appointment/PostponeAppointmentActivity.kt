/*
 * Collects a patient's request to postpone an existing appointment on one form screen and sends it
 * to the appointment service. The appointment arrives as an Intent extra. Each select* method
 * stores one two-choice answer in its selection field and shows or hides the related controls.
 * Every change ends in updateButtonState, which enables Confirm only when the current set of
 * answers is complete. Confirm opens the terms screen, and the request is sent later from onResume
 * once a stored flag shows the terms were accepted; postponeAppointment then turns the model and
 * answers into a request body and routes the result to an alert or to the home screen.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.TermType
import com.alrino.sirirajconnect.common.extension.convertToDate
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.AppointmentModel
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentRequestBody
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityPostponeAppointmentBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import java.util.Calendar

import okhttp3.ResponseBody

import retrofit2.Call

class PostponeAppointmentActivity : AuthorizedActivity() {

    companion object {

        /**
         * Key that createIntent writes the appointment under and onCreate reads it back from with
         * getParcelableExtra, so both sides must use this same constant.
         */
        private const val EXTRA_APPOINTMENT_MODEL = "appointmentModel"

        /**
         * Builds the launch Intent with the appointment attached; starting this screen any other
         * way leaves appointmentModel null.
         */
        @JvmStatic
        fun createIntent(context: Context, appointmentModel: AppointmentModel): Intent {
            return Intent(context, PostponeAppointmentActivity::class.java).apply {
                putExtra(EXTRA_APPOINTMENT_MODEL, appointmentModel)
            }
        }

    }

    /**
     * Inflated on first access, which happens in onCreate before setContentView uses binding.root;
     * every later view lookup goes through this one instance.
     */
    private val binding: ActivityPostponeAppointmentBinding by lazy {
        ActivityPostponeAppointmentBinding.inflate(layoutInflater)
    }

    /**
     * Null until onCreate reads the extra, and stays null if the Intent carried none; every read
     * uses safe calls, so a missing model gives a week list with only the placeholder and sends
     * null appointment fields in the request.
     */
    private var appointmentModel: AppointmentModel? = null

    /**
     * Each of the four enums backs one two-choice question; the chosen value sits in a matching
     * *Selected field and postponeAppointment later turns it into request flags.
     */
    private enum class DoctorQuestionAnswer {
        CurrentDoctor,
        AnyDoctor
    }

    private enum class DrugAnswer {
        HaveDrug,
        NotHaveDrug
    }

    private enum class PhoneTypeAnswer {
        Patient,
        Relative
    }

    /**
     * Decides both which week list updatePostponeWeekSpinner builds and whether
     * postponeAppointment puts a minus sign before the chosen week.
     */
    private enum class PostponeTypeAnswer {
        BeforeCurrentAppointment,
        AfterCurrentAppointment
    }

    /**
     * Start values matter for the equality guards: drug and postpone-type answers start null, so
     * their first select calls in onCreate pass the guard and build their spinners, while the
     * phone type already equals Patient, so its first select leaves the text alone.
     */
    private var doctorQuestionAnswerSelected: DoctorQuestionAnswer? = DoctorQuestionAnswer.CurrentDoctor
    private var drugAnswerSelected: DrugAnswer? = null
    private var phoneTypeAnswerSelected: PhoneTypeAnswer? = PhoneTypeAnswer.Patient
    private var postponeTypeAnswerSelected: PostponeTypeAnswer? = null
    /**
     * Hold the text of the chosen spinner row, so after a rebuild they can equal the placeholder
     * string; updateButtonState treats null, empty and the placeholder text alike as no choice.
     */
    private var postponeWeekSelected: String? = null
    private var drugRemainingWeekSelected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.APPOINTMENT_POSTPONE)

        appointmentModel = intent.getParcelableExtra(EXTRA_APPOINTMENT_MODEL)

        // The contact-us button starts hidden; its click handler is still attached further down.
        binding.contactUs.visibility = View.GONE

        // set ui label message
        binding.informationTextView.text = MessageUiManager.with(this).getMessageUi(1130014)
        binding.patientNumberAnswer.text = MessageUiManager.with(this).getMessageUi(1130016)
        binding.relativeNumberAnswer.text = MessageUiManager.with(this).getMessageUi(1130017)

        binding.postponeBeforeAnswer.text = MessageUiManager.with(this).getMessageUi(1130024)
        binding.postponeAfterAnswer.text = MessageUiManager.with(this).getMessageUi(1130025)

        binding.anyDoctorAnswer.text = MessageUiManager.with(this).getMessageUi(1130018)
        binding.currentDoctorAnswer.text = MessageUiManager.with(this).getMessageUi(1130013)

        // On API 24 and newer the message is first placed into the text_add_symbol format string
        // and parsed with FROM_HTML_MODE_LEGACY; on older versions the bare message is parsed
        // without that format. The same pattern repeats for each question label below.
        binding.doctorQuestion.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130019)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130019))
        binding.drugQuestion.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130015)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130015))
        binding.drugRemaining.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130020)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130020)))
        binding.phoneNumberTypeQuestion.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130021)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130021))
        binding.postponeTypeQuestion.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130022)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130022))
        binding.postponeWeek.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.text_add_symbol, MessageUiManager.with(this).getMessageUi(1130023)), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(MessageUiManager.with(this).getMessageUi(1130023)))
        // The phone label comes from a fixed string resource, not from MessageUiManager.
        binding.phoneNumber.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(getString(R.string.phone_number_require_green), Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(getString(R.string.phone_number_require_green)))

        // These calls run before any listener is attached and before the phone number is filled
        // in. Each one sets the checked and unchecked icons, and the drug and postpone-type calls
        // also rebuild their spinners because their fields start null.
        selectDoctorQuestionAnswer(DoctorQuestionAnswer.CurrentDoctor)
        selectDrugAnswer(DrugAnswer.HaveDrug)
        selectPhoneTypeAnswer(PhoneTypeAnswer.Patient)
        selectPostponeTypeAnswer(PostponeTypeAnswer.BeforeCurrentAppointment)

        // Prefills the stored mobile number for the default Patient answer; the TextWatcher is not
        // attached yet, so onResume refreshes the button state afterwards.
        binding.phoneNumber.setText(StoreData.getMobile(this))

        binding.currentDoctorAnswer.setOnClickListener {
            selectDoctorQuestionAnswer(DoctorQuestionAnswer.CurrentDoctor)
        }

        binding.anyDoctorAnswer.setOnClickListener {
            selectDoctorQuestionAnswer(DoctorQuestionAnswer.AnyDoctor)
        }

        binding.haveDrugAnswer.setOnClickListener {
            selectDrugAnswer(DrugAnswer.HaveDrug)
        }

        binding.notHaveDrugAnswer.setOnClickListener {
            selectDrugAnswer(DrugAnswer.NotHaveDrug)
        }

        binding.patientNumberAnswer.setOnClickListener {
            selectPhoneTypeAnswer(PhoneTypeAnswer.Patient)
        }

        binding.relativeNumberAnswer.setOnClickListener {
            selectPhoneTypeAnswer(PhoneTypeAnswer.Relative)
        }

        binding.postponeBeforeAnswer.setOnClickListener {
            selectPostponeTypeAnswer(PostponeTypeAnswer.BeforeCurrentAppointment)
        }

        binding.postponeAfterAnswer.setOnClickListener {
            selectPostponeTypeAnswer(PostponeTypeAnswer.AfterCurrentAppointment)
        }

        binding.back.setOnClickListener { finish() }

        // Tapping Confirm does not send anything; it opens the terms screen, and the request is
        // sent from onResume once the terms flag is set.
        binding.confirm.setOnClickListener {
            // Repeats the nine-character minimum used by updateButtonState and shows an alert
            // instead of opening the terms screen when the number is shorter.
            if (binding.phoneNumber.text.length < 9) {
                ScbAlert(this).alertWithMessageDialog(MessageUiManager.with(this).getMessageUi(329025))
            } else
                TermsActivity.open(this, TermType.Postpone)
        }

        binding.contactUs.setOnClickListener {
            requestTelemedVideoCall()
        }

        // Re-checks Confirm after every edit, so clearing the number or shortening it below nine
        // characters disables the button at once.
        binding.phoneNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        binding.phoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Rebuilds both spinners again after the select calls above; each rebuild installs a fresh
        // adapter and moves the selection back to the placeholder row.
        updatePostponeWeekSpinner()
        updateDrugRemainingSpinner()
    }

    /**
     * Runs on first display and every time the user comes back, including the return from the
     * terms screen.
     */
    override fun onResume() {
        super.onResume()

        updateButtonState()

        // Acceptance is read from StoreData rather than from an activity result. The flag is
        // cleared before postponeAppointment runs, so one acceptance sends the request once and a
        // later resume does not send it again.
        if (StoreData.isPostponeCheckTerms(this)) {
            StoreData.setPostponeCheckTerms(this, false)
            postponeAppointment()
        }
    }

    /**
     * Fills the postpone-week spinner according to postponeTypeAnswerSelected, so it must be
     * rebuilt whenever that answer changes. Entry 0 is always the placeholder, and the real
     * entries are week counts as strings starting at "1".
     */
    private fun updatePostponeWeekSpinner() {
        val postponeWeekList = ArrayList<String>()
        // Placeholder item shown first
        postponeWeekList.add(getString(R.string.select_week_amount))
        //Add value
        val postponeAppointmentEndWeekAdd = StoreData.getPostponeAppointmentEndWeekAdd(this)
        // Before the current appointment: only whole weeks between now and the appointment date
        // are offered.
        if (postponeTypeAnswerSelected == PostponeTypeAnswer.BeforeCurrentAppointment) {
            val now = Calendar.getInstance().time
            // The date is parsed with the pattern dd/MM/yyyy; a missing model or date falls back
            // to 0L, which is earlier than now, so the list keeps only the placeholder.
            val appointmentDate = appointmentModel?.date?.let { it.convertToDate("dd/MM/yyyy") }?.time ?: 0L
            if (appointmentDate >= now.time) {
                // Both divisions truncate: an appointment 20 days 5 hours away gives diffHours
                // 485, diffDays 20 and diffWeeks 2, listing "1" and "2"; one 6 days 23 hours away
                // gives diffDays 6 and no week at all.
                val diffHours = (appointmentDate - now.time) / 3600000L
                val diffDays = diffHours / 24L
                // Rounds the day count down to whole weeks (floor of diffDays / 7). For example,
                // 10 days gives 10 / 7 = 1 week and 7 days gives 7 / 7 = 1 week, so no offered
                // week moves the appointment before today.
                val diffWeeks = diffDays / 7L

                // When less than a full week remains, nothing is added, and updateButtonState then
                // keeps Confirm disabled for an any-doctor request.
                if (diffDays > 0 && diffWeeks > 0) {
                    for (index in 1..diffWeeks) {
                        postponeWeekList.add(index.toString())
                    }
                }
            }
        } else {
            // After the current appointment: weeks 1 up to the bound stored in StoreData; a bound
            // below 1 gives an empty range and only the placeholder.
            for (index in 1..postponeAppointmentEndWeekAdd) {
                postponeWeekList.add(index.toString())
            }
        }
        // Rows use the custom_spinner layout with its item text view; this adapter keeps row 0
        // grey and unselectable.
        val adapter = object : ArrayAdapter<String>(this, R.layout.custom_spinner, R.id.item, postponeWeekList) {

            // Dropdown rows can be recycled views, so each row's colour is set explicitly, grey
            // for the placeholder and black for real entries.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val mView = super.getDropDownView(position, convertView, parent)
                if (position == 0) {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.grey_99, null))
                } else {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(android.R.color.black, null))
                }
                return mView
            }

            // The closed spinner shows row 0 with the placeholder text in grey; other rows keep
            // the layout's own styling.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val mView = super.getView(position, convertView, parent)
                if (position == 0) {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_week_amount)
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.grey_99, null))
                }
                return mView
            }

            // Disabling row 0 stops the user from picking the placeholder in the dropdown, while
            // setSelection(0) below can still select it from code.
            override fun isEnabled(position: Int): Boolean {
                return if (position == 0) false else super.isEnabled(position)
            }
        }
        binding.postponeWeek.getSpinner().adapter = adapter
        binding.postponeWeek.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the row text itself, so selecting row 0 stores the placeholder string,
                // which updateButtonState compares against the same resource.
                postponeWeekSelected = postponeWeekList[position]
                updateButtonState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Returns to the placeholder after each rebuild, so a week from the previous list never
        // stays shown as chosen.
        binding.postponeWeek.getSpinner().setSelection(0)
    }

    /**
     * Same structure as the postpone-week spinner, but the list is always 1 up to the StoreData
     * bound, whatever the other answers are; it is rebuilt whenever the drug answer changes.
     */
    private fun updateDrugRemainingSpinner() {
        val drugRemaininhWeekList = ArrayList<String>()
        // Placeholder item shown first
        drugRemaininhWeekList.add(getString(R.string.select_week_amount))
        //Add value
        val postponeAppointmentEndWeekAdd = StoreData.getPostponeAppointmentEndWeekAdd(this)
        for (index in 1..postponeAppointmentEndWeekAdd) {
            drugRemaininhWeekList.add(index.toString())
        }
        val adapter = object : ArrayAdapter<String>(this, R.layout.custom_spinner, R.id.item, drugRemaininhWeekList) {

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val mView = super.getDropDownView(position, convertView, parent)
                if (position == 0) {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.grey_99, null))
                } else {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(android.R.color.black, null))
                }
                return mView
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val mView = super.getView(position, convertView, parent)
                if (position == 0) {
                    (mView.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_week_amount)
                    (mView.findViewById<View>(R.id.item) as? TextView)?.setTextColor(resources.getColor(R.color.grey_99, null))
                }
                return mView
            }

            override fun isEnabled(position: Int): Boolean {
                return if (position == 0) false else super.isEnabled(position)
            }
        }
        binding.drugRemaining.getSpinner().adapter = adapter
        binding.drugRemaining.getSpinner().onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                drugRemainingWeekSelected = drugRemaininhWeekList[position]
                updateButtonState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Resets to the placeholder, matching the null that selectDrugAnswer stores just before
        // the rebuild.
        binding.drugRemaining.getSpinner().setSelection(0)
    }

    /**
     * Has no equality guard, so reselecting redraws icons and visibility. CurrentDoctor hides the
     * postpone-type and week controls but leaves their stored answers unchanged;
     * postponeAppointment ignores them in that case.
     */
    private fun selectDoctorQuestionAnswer(doctorQuestionAnswer: DoctorQuestionAnswer) {
        doctorQuestionAnswerSelected = doctorQuestionAnswer

        when (doctorQuestionAnswer) {
            DoctorQuestionAnswer.CurrentDoctor -> {
                binding.postponeTypeQuestion.visibility = View.GONE
                binding.postponeBeforeAnswer.visibility = View.GONE
                binding.postponeAfterAnswer.visibility = View.GONE
                binding.postponeWeek.visibility = View.GONE
                binding.currentDoctorAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
                binding.anyDoctorAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
            }
            DoctorQuestionAnswer.AnyDoctor -> {
                binding.postponeTypeQuestion.visibility = View.VISIBLE
                binding.postponeBeforeAnswer.visibility = View.VISIBLE
                binding.postponeAfterAnswer.visibility = View.VISIBLE
                binding.postponeWeek.visibility = View.VISIBLE
                binding.currentDoctorAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
                binding.anyDoctorAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
            }
        }

        updateButtonState()
    }

    /**
     * The guard means tapping the answer already checked keeps the chosen remaining weeks. On a
     * real change the stored weeks are cleared and the spinner rebuilt before the new answer is
     * saved. NotHaveDrug hides the spinner, and updateButtonState then skips the weeks check; a
     * null argument only changes the stored answer.
     */
    private fun selectDrugAnswer(drugAnswer: DrugAnswer?) {
        if (drugAnswer == this.drugAnswerSelected)
            return
        drugRemainingWeekSelected = null
        updateDrugRemainingSpinner()
        this.drugAnswerSelected = drugAnswer

        when (drugAnswer) {
            DrugAnswer.HaveDrug -> {
                binding.drugRemaining.visibility = View.VISIBLE
                binding.haveDrugAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
                binding.notHaveDrugAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
            }
            DrugAnswer.NotHaveDrug -> {
                binding.drugRemaining.visibility = View.GONE
                binding.haveDrugAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
                binding.notHaveDrugAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
            }
            else -> {
            }
        }

        updateButtonState()
    }

    /**
     * Switching type clears the number. Switching to Patient refills the stored mobile number,
     * while Relative leaves the field empty, so Confirm stays disabled until at least nine
     * characters are typed. Choosing the same type again keeps the typed text.
     */
    private fun selectPhoneTypeAnswer(phoneTypeAnswer: PhoneTypeAnswer) {
        if (phoneTypeAnswer != this.phoneTypeAnswerSelected) {
            binding.phoneNumber.setText("")
            if (phoneTypeAnswer == PhoneTypeAnswer.Patient)
                binding.phoneNumber.setText(StoreData.getMobile(this))
        }
        this.phoneTypeAnswerSelected = phoneTypeAnswer

        when (phoneTypeAnswer) {
            PhoneTypeAnswer.Patient -> {
                binding.patientNumberAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
                binding.relativeNumberAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
            }
            PhoneTypeAnswer.Relative -> {
                binding.patientNumberAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
                binding.relativeNumberAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
            }
        }

        updateButtonState()
    }

    /**
     * Guarded like selectDrugAnswer. The new answer is stored before updatePostponeWeekSpinner
     * runs because that method reads it to choose the list, and the stored week is cleared because
     * the old list's entries may not exist in the new one.
     */
    private fun selectPostponeTypeAnswer( postponeTypeAnswer: PostponeTypeAnswer?) {
        if (postponeTypeAnswer == this.postponeTypeAnswerSelected)
            return

        this.postponeTypeAnswerSelected = postponeTypeAnswer
        postponeWeekSelected = null
        updatePostponeWeekSpinner()

        when (this.postponeTypeAnswerSelected) {
            PostponeTypeAnswer.BeforeCurrentAppointment -> {
                binding.postponeBeforeAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
                binding.postponeAfterAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
            }
            PostponeTypeAnswer.AfterCurrentAppointment -> {
                binding.postponeBeforeAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_unchecked, 0, 0, 0)
                binding.postponeAfterAnswer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_button_checked, 0, 0, 0)
            }
            else -> {
            }
        }

        updateButtonState()
    }

    /**
     * Starts disabled and returns at the first unmet rule, so the button ends enabled only when
     * every check passes. For example, an any-doctor request with a ten-character number, week "2"
     * and NotHaveDrug enables it, while the same request with HaveDrug and no remaining weeks
     * chosen does not.
     */
    private fun updateButtonState() {
        binding.confirm.isEnabled = false

        // Check phone number
        if (binding.phoneNumber.text.isEmpty())
            return
        else if (binding.phoneNumber.text.isNotEmpty() && binding.phoneNumber.text.length < 9)
            return

        // With the current doctor no postpone week is needed; only the remaining-medicine weeks
        // are checked, and only when HaveDrug is selected.
        if (doctorQuestionAnswerSelected == DoctorQuestionAnswer.CurrentDoctor) {
            if (drugAnswerSelected == DrugAnswer.HaveDrug) {
                if (drugRemainingWeekSelected.isNullOrEmpty() || drugRemainingWeekSelected == getString(R.string.select_week_amount))
                    return
            }
        } else {
            if (postponeWeekSelected.isNullOrEmpty() || postponeWeekSelected == getString(R.string.select_week_amount))
                return
            if (drugAnswerSelected == DrugAnswer.HaveDrug) {
                if (drugRemainingWeekSelected.isNullOrEmpty() || drugRemainingWeekSelected == getString(R.string.select_week_amount))
                    return
            }
        }

        binding.confirm.isEnabled = true
    }

    /**
     * Sends the stored hnNo with the fixed function code "postponeAppointment" through
     * SystemConnectionManager and shows the returned message in an alert on any response. The
     * error callbacks dismiss hud and show a network or request-error dialog, and token expiry
     * shows the duplicate-login dialog.
     */
    private fun requestTelemedVideoCall() {
        // Shows hud only when it exists and is not already showing.
        if (hud == null || !hud!!.isShowing) hud?.show()
        val request = TelemedVideoCallRequest()
        request.hnNo = StoreData.getHnNo(this)
        request.functionCode = "postponeAppointment"
        SystemConnectionManager(this, true).requestTelemedVideoCall(request, object : OnCallbackListener<BaseResponse?, BaseResponse?> {

            override fun onResponse(call: Call<BaseResponse?>?, response: BaseResponse?) {
                ScbAlert(this@PostponeAppointmentActivity).alertWithMessageDialog(response?.message)
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                Utility(this@PostponeAppointmentActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Called only from onResume after the terms were accepted; it copies the appointment's current
     * details into the body, adds the encoded answers, and sends the request through
     * AppointmentConnectionManager.
     */
    private fun postponeAppointment() {
        if (hud == null || !hud!!.isShowing) hud?.show()
        val body = PostponeAppointmentRequestBody()
        body.hnNo = StoreData.getHnNo(this)
        body.appointmentId = appointmentModel?.appointmentId
        body.appointmentTitle = appointmentModel?.title
        body.currentAppointmentDate = appointmentModel?.date
        body.currentClinicCode = appointmentModel?.clinicCode
        body.currentClinic = appointmentModel?.clinic
        body.currentWardCode = appointmentModel?.wardCode
        body.currentWard = appointmentModel?.wardName
        body.currentLocationCode = appointmentModel?.location
        body.currentLocation = ""
        body.currentDoctorCode = appointmentModel?.doctorCode
        body.currentDoctorName = appointmentModel?.doctorName
        body.appointmentTime = appointmentModel?.time

        // The current doctor sends rDateStatus "Y" and rDoctorStatus "N"; any doctor swaps both
        // flags and also sends the chosen week.
        if (doctorQuestionAnswerSelected == DoctorQuestionAnswer.CurrentDoctor) {
            body.rDateStatus = "Y"
            body.rDoctorStatus = "N"
            body.rAppointmentDate = ""
        } else {
            body.rDateStatus = "N"
            body.rDoctorStatus = "Y"
            // Before is sent as a negative week string: week "2" before becomes "-2", while week
            // "3" after stays "3".
            if (postponeTypeAnswerSelected == PostponeTypeAnswer.BeforeCurrentAppointment)
                body.rAppointmentDate = "-" + postponeWeekSelected
            else
                body.rAppointmentDate = postponeWeekSelected
        }
        // Remaining-medicine weeks are sent only with HaveDrug; otherwise the field is blanked.
        if (drugAnswerSelected == DrugAnswer.HaveDrug)
            body.rDrugStatus = drugRemainingWeekSelected
        else
            body.rDrugStatus = ""
        // Only Relative sends "relative"; any other stored value, including null, sends "patient".
        if (phoneTypeAnswerSelected == PhoneTypeAnswer.Relative)
            body.rcTelType = "relative"
        else
            body.rcTelType = "patient"
        body.rcName = StoreData.getFullName(this)
        // Sends the number exactly as typed; the only check made on it is the nine-character
        // minimum.
        body.rcTel = binding.phoneNumber.text
        AppointmentConnectionManager(this, true).callPostponeAppointment(body, object : OnCallbackListener<PostponeAppointmentResponse?, PostponeAppointmentResponse?> {
            override fun onResponse(call: Call<PostponeAppointmentResponse?>?, response: PostponeAppointmentResponse?) {
                hud?.dismiss()
                // A null response or a false status shows the response message in an alert and
                // keeps the form open, so the user can try again.
                if (response != null && response.status) {
                    val alert = ScbAlert(this@PostponeAppointmentActivity)
                    alert.alertWithMessageDialog(response.message)
                    // Navigation waits for OK: it opens the home screen on the request-appointment
                    // tab, and finishAffinity closes this activity and those below it in the task
                    // with the same affinity, so Back does not return to the form.
                    alert.setOnOkClickListener(ScbAlert.OnOkClickListener {
                        startActivity(NewHomeActivity.createIntentForAppointment(this@PostponeAppointmentActivity, AppointmentFragment.AppointmentListTab.RequestAppointment))
                        finishAffinity()
                    })
                } else ScbAlert(this@PostponeAppointmentActivity).alertWithMessageDialog(response?.message)
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                ScbAlert(this@PostponeAppointmentActivity).networkErrorDialog()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                Utility(this@PostponeAppointmentActivity).showDuplicateLoginDialog(msg)
            }

        })
    }
}
