/*
 * Lets a signed-in patient edit their stored address and phone number and send the changes to the
 * server. onCreate fills the text fields from the first entry of StoreData's patient address and
 * starts loading provinces. When that entry names a province, each level's response finds the
 * stored name in the new list, marks it selected and requests the next level, so province,
 * district, sub-district and zip code load as a chain. The three spinners are rebuilt from the
 * shared lists and selected-item fields, each with a grey hint row at position 0, and a user pick
 * clears the levels below it and fetches the next one. updateButtonState enables save only when
 * the house number, zip code, phone number and all three selections are present; save then posts
 * the form plus identity fields from the same stored entry and closes the screen once the server
 * confirms.
 */
package com.alrino.sirirajconnect.features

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
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.extension.getDataOrEmpty
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.AddressListsItem
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.DistrictItem
import com.alrino.sirirajconnect.data.model.DistrictRequest
import com.alrino.sirirajconnect.data.model.DistrictResponse
import com.alrino.sirirajconnect.data.model.ProvinceItem
import com.alrino.sirirajconnect.data.model.ProvinceResponse
import com.alrino.sirirajconnect.data.model.SubDistrictItem
import com.alrino.sirirajconnect.data.model.SubDistrictRequest
import com.alrino.sirirajconnect.data.model.SubDistrictResponse
import com.alrino.sirirajconnect.data.model.UpdatePatientAddressRequest
import com.alrino.sirirajconnect.data.model.ZipCodeItem
import com.alrino.sirirajconnect.data.model.ZipCodeRequest
import com.alrino.sirirajconnect.data.model.ZipCodeResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityUpdatePatientAddressBinding
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Opened through createIntent; the save handler reads back the functionCode extra that
 * createIntent sets and sends it unchanged with the update request.
 */
class UpdatePatientAddressActivity : AuthorizedActivity() {

    /**
     * Inflated on first access, which happens in onCreate's setContentView, so every later binding
     * use works on that same view tree.
     */
    internal val binding by lazy { createBinding() }
    /**
     * Province rows from the last successful getProvince response; updateProvinceSpinner builds
     * its rows from this list, so the list must be assigned before that call.
     */
    private var provinces: ArrayList<ProvinceItem> = ArrayList()
    /**
     * District and sub-district rows for the current parent selection; a new pick higher up
     * replaces them with empty lists, and the matching get call fills them when its response
     * succeeds.
     */
    var districts: ArrayList<DistrictItem> = ArrayList()
    var subDistricts: ArrayList<SubDistrictItem> = ArrayList()

    /**
     * Current pick at each level. The save handler sends only their Thai names, and
     * updateButtonState keeps save disabled while province, district or sub-district is null.
     */
    var provinceSelected: ProvinceItem? = null
    var districtSelected: DistrictItem? = null
    var subDistrictSelected: SubDistrictItem? = null
    /**
     * Set from the zip code response together with zipCodes, which holds the same single item; the
     * save request takes the zip code from the text field, not from these.
     */
    var zipCodeSelected: ZipCodeItem? = null
    var zipCodes: ZipCodeItem? = null

    private fun createBinding() = ActivityUpdatePatientAddressBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        binding.back.setOnClickListener { finish() }
        // Numeric keyboard for the zip code; phoneNo gets the same input type below.
        binding.zipCode.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Builds the three spinners from the still-empty lists, so each shows only its hint row
        // until data arrives.
        updateProvinceSpinner()
        updateDistrictSpinner()
        updateSubDistrictSpinner()

        // Each label string is parsed as HTML; API 24 and later use the FROM_HTML_MODE_COMPACT
        // overload, older versions the one-argument form.
        binding.homeNo.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.house_no_require_green), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.house_no_require_green)))
        binding.province.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.province_require_green), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.province_require_green)))
        binding.district.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.district_require_green), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.district_require_green)))
        binding.subDistrict.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.sub_district_require_greem), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.sub_district_require_greem)))
        binding.zipCode.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.zip_code_require_green), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.zip_code_require_green)))
        binding.phoneNo.setLabel(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.phone_number_require_green), Html.FROM_HTML_MODE_COMPACT) else  Html.fromHtml(getString(R.string.phone_number_require_green)))
        binding.phoneNo.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Pre-fill from the stored patient address
        val patientAddressResponse = StoreData.getPatientAddressResponse(this)
        // Only the first element of the stored address list reaches the address view.
        patientAddressResponse?.address?.getOrNull(0)?.let {
            binding.address.setText(it)
        }

        // Only the first address entry is used, here and in every later StoreData lookup in this
        // class. Without it nothing is prefilled and only the province list is loaded.
        patientAddressResponse?.addressLists?.getOrNull(0)?.let { addressLists ->
            prefillData(addressLists)
        } ?: getProvince()

        // Save is clickable only while updateButtonState has enabled it, so houseNo, zipCode and
        // phoneNo read here are non-empty and not PLACE_HOLDER.
        binding.save.setOnClickListener {
            val houseNo = binding.homeNo.getText().getDataOrEmpty()
            // Province, district and sub-district go out as their Thai names, not ids; a missing
            // selection becomes an empty string.
            val province = provinceSelected?.provinceNameTH ?: ""
            val district = districtSelected?.districtNameTH ?: ""
            val subDistrict = subDistrictSelected?.subDistrictNameTH ?: ""
            val zipCode = binding.zipCode.getText().getDataOrEmpty()
            val phoneNo = binding.phoneNo.getText().getDataOrEmpty()
            // Falls back to editCurrentAddress when the intent has no functionCode extra, the same
            // default that createIntent uses.
            val functionCode = intent.getStringExtra(EXTRA_FUNCTION_CODE) ?: "editCurrentAddress"
            // Prefill writes PLACE_HOLDER into empty optional fields, so a field still showing it
            // is sent as an empty string; a dash the user types by hand is dropped the same way.
            val village = binding.village.getText().getDataOrEmpty().takeIf { it != PLACE_HOLDER } ?: ""
            val soi = binding.soi.getText().getDataOrEmpty().takeIf { it != PLACE_HOLDER } ?: ""
            val street = binding.street.getText().getDataOrEmpty().takeIf { it != PLACE_HOLDER } ?: ""
            updatePatientAddress(houseNo, province, district, subDistrict, zipCode, phoneNo, functionCode, village, soi, street)
        }

        // Every edit of the three required text fields rechecks whether save may be enabled.
        binding.homeNo.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateButtonState()
            }
        })

        binding.phoneNo.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateButtonState()
            }
        })

        binding.zipCode.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateButtonState()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rechecked each time the screen returns to the foreground, so the button matches the
        // current fields and selections.
        updateButtonState()
    }

    /**
     * Copies the stored entry into the form and writes PLACE_HOLDER wherever a value is null or
     * empty, then starts the province load. The dash matters because updateButtonState and the
     * save handler both treat it as no value. Example: a null soi shows "-", and save sends soi as
     * an empty string.
     */
    private fun prefillData(data: AddressListsItem) {
        // Address
        if (!data.address.isNullOrEmpty()) {
            // homeNo holds the part that the save request sends as address; the separate address
            // view was filled in onCreate.
            binding.homeNo.setText(data.address)
        } else {
            binding.homeNo.setText(PLACE_HOLDER)
        }

        if (!data.village.isNullOrEmpty()) {
            binding.village.setText(data.village)
        } else {
            binding.village.setText(PLACE_HOLDER)
        }

        if (!data.village.isNullOrEmpty()) {
            binding.village.setText(data.village)
        } else {
            binding.village.setText(PLACE_HOLDER)
        }

        if (!data.soi.isNullOrEmpty()) {
            binding.soi.setText(data.soi)
        } else {
            binding.soi.setText(PLACE_HOLDER)
        }

        if (!data.street.isNullOrEmpty()) {
            binding.street.setText(data.street)
        } else {
            binding.street.setText(PLACE_HOLDER)
        }

        // Province
        if (!data.province.isNullOrEmpty()) {
            // With a stored province, getProvince runs in prefill mode and drives the district,
            // sub-district and zip code loads from the stored names; without one it only fills the
            // province list.
            getProvince(isPreFill = true)
        } else {
            getProvince(isPreFill = false)
        }

        // Mobile
        if (!data.mobile.isNullOrEmpty()) {
            // An empty mobile leaves phoneNo at PLACE_HOLDER, which keeps save disabled until the
            // user types a number.
            binding.phoneNo.setText(data.mobile)
        } else {
            binding.phoneNo.setText(PLACE_HOLDER)
        }

        // User detail
        if (data.fullName?.replace(" ", "").isNullOrEmpty().not()) {
            binding.userName.setText(data.fullName)
        } else {
            binding.userName.setText(PLACE_HOLDER)
        }

        // Phone
        if (!data.mobile.isNullOrEmpty()) {
            // The phone view shows the formatted number; the editable phoneNo above keeps the raw
            // value that save sends.
            binding.phone.text = data.mobile.formatPhoneNumber()
        } else {
            binding.phone.text = PLACE_HOLDER
        }
    }

    /**
     * Fetches the province list and rebuilds the province spinner. With isPreFill it also finds
     * the stored province by Thai name, selects it and calls getDistrict in prefill mode. If the
     * stored name is absent or matches no row, the chain stops here and the spinner rests on its
     * hint. Each error callback dismisses the progress indicator and shows a dialog.
     */
    private fun getProvince(isPreFill: Boolean = false) {
        // Shows the progress indicator only when it is not already up, because in prefill these
        // loaders call one another.
        if (hud?.isShowing != true)
            hud?.show()

        SystemConnectionManager(this, true)
            .getProvince(object : OnCallbackListener<Any, Any> {
                override fun onResponse(call: Call<Any>, response: Any?) {
                    if (response != null) {
                        // A response of another type casts to null and takes the alert branch,
                        // which then shows an empty message.
                        val data = response as? ProvinceResponse
                        if (data != null && data.status) {
                            // A null data list becomes an empty one, leaving only the hint row.
                            provinces = data.data ?: ArrayList()
                            if (isPreFill) {
                                val patientAddressResponse = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)
                                val addressLists = patientAddressResponse?.addressLists?.getOrNull(0)
                                val patientProvince = addressLists?.province
                                if (patientProvince.isNullOrEmpty().not()) {
                                    // The first row whose Thai name equals the stored one exactly
                                    // is taken.
                                    val foundProvince = provinces.firstOrNull { it.provinceNameTH == addressLists?.province }
                                    if (foundProvince != null) {
                                        provinceSelected = foundProvince
                                        updateButtonState()
                                        // A null id would request districts for id 0.
                                        getDistrict(provinceSelected?.id ?: 0, true)
                                    }
                                }
                            }
                            // Runs after provinceSelected is set, because the spinner matches that
                            // name to choose its starting row; it is rebuilt on every successful
                            // response, with or without a match.
                            updateProvinceSpinner(isPreFill = isPreFill)
                        } else {
                            showAlertMessage(data?.message ?: "")
                        }
                    } else {
                        showNetworkError()
                    }
                    hud?.dismiss()
                }

                override fun onBodyError(responseBodyError: ResponseBody) {
                    hud?.dismiss()
                    showNetworkError()
                }

                override fun onBodyErrorIsNull() {
                    hud?.dismiss()
                    showNetworkError()
                }

                override fun onFailure(t: Throwable) {
                    hud?.dismiss()
                    showNetworkError()
                }

                // An expired token goes to the duplicate-login dialog instead of an alert; the
                // other loaders handle it the same way.
                override fun onTokenExpire(msg: String) {
                    hud?.dismiss()
                    Utility(this@UpdatePatientAddressActivity).showDuplicateLoginDialog(msg)
                }

                override fun onRequestError(msgError: String) {
                    hud?.dismiss()
                    showAlertMessage(msgError)
                }
            })
    }

    /**
     * Loads the districts of provinceId and rebuilds the district spinner after each successful
     * response. In prefill mode it selects the stored district by Thai name and chains to
     * getSubDistrict; otherwise the spinner starts on its hint row and waits for the user.
     */
    private fun getDistrict(provinceId: Long, isPreFill: Boolean = false) {
        if (hud?.isShowing != true)
            hud?.show()
        var request = DistrictRequest()
        request.provinceId = provinceId

        SystemConnectionManager(this, true)
            .getDistrict(
                request,
                object :
                    OnCallbackListener<Any, Any> {
                    override fun onResponse(call: Call<Any>, response: Any?) {
                        if (response != null) {
                            val data = response as? DistrictResponse
                            if (data != null && data.status) {
                                districts = data.data ?: ArrayList()
                                if (isPreFill) {
                                    val patientAddressResponse = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)
                                    val addressLists = patientAddressResponse?.addressLists?.getOrNull(0)
                                    val patientDistrict = addressLists?.district
                                    if (patientDistrict.isNullOrEmpty().not()) {
                                        val foundDistrict = districts.firstOrNull { it.districtNameTH == addressLists?.district }
                                        if (foundDistrict != null) {
                                            districtSelected = foundDistrict
                                            updateButtonState()
                                            // The province id comes from provinceSelected rather
                                            // than the provinceId argument; in the prefill chain
                                            // both refer to the same province.
                                            getSubDistrict(provinceSelected?.id ?: 0, districtSelected?.id ?: 0,true)
                                        }
                                    }
                                }
                                updateDistrictSpinner(isPreFill = isPreFill)
                            } else {
                                showAlertMessage(data?.message ?: "")
                            }
                        } else {
                            showNetworkError()
                        }
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onFailure(t: Throwable) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                        Utility(this@UpdatePatientAddressActivity).showDuplicateLoginDialog(msg)
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        showAlertMessage(msgError)
                    }
                })
    }

    /**
     * Loads the sub-districts for a province and district pair and rebuilds the sub-district
     * spinner on success. In prefill mode it selects the stored sub-district by Thai name and
     * fetches its zip code, which ends the chain.
     */
    private fun getSubDistrict(provinceId: Long, districtId: Long, isPreFill: Boolean = false) {
        if (hud?.isShowing != true)
            hud?.show()

        val request = SubDistrictRequest()
        request.provinceId = provinceId
        request.districtId = districtId

        SystemConnectionManager(this, true)
            .getSubDistrict(
                request,
                object :
                    OnCallbackListener<Any, Any> {
                    override fun onResponse(call: Call<Any>, response: Any?) {
                        if (response != null) {
                            val data = response as? SubDistrictResponse
                            if (data != null && data.status) {
                                subDistricts = data.data ?: ArrayList()
                                if (isPreFill) {
                                    val patientAddressResponse = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)
                                    val addressLists = patientAddressResponse?.addressLists?.getOrNull(0)
                                    val subDistrict = addressLists?.subDistrict
                                    if (subDistrict.isNullOrEmpty().not()) {
                                        val foundSubDistrict = subDistricts.firstOrNull { it.subDistrictNameTH == addressLists?.subDistrict }
                                        if (foundSubDistrict != null) {
                                            subDistrictSelected = foundSubDistrict
                                            updateButtonState()
                                            getZipCode(provinceSelected?.id ?: 0, districtSelected?.id ?: 0, subDistrictSelected?.id ?: 0)
                                        }
                                    }
                                }
                                updateSubDistrictSpinner(isPreFill = isPreFill)
                            } else {
                                showAlertMessage(data?.message ?: "")
                            }
                        } else {
                            showNetworkError()
                        }
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onFailure(t: Throwable) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                        Utility(this@UpdatePatientAddressActivity).showDuplicateLoginDialog(msg)
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        showAlertMessage(msgError)
                    }
                })
    }

    /**
     * Fetches the zip code item for the chosen province, district and sub-district and writes its
     * postCode into the zip field. It is the last step of both the prefill chain and a manual
     * sub-district pick, and it replaces any zip code the user typed.
     */
    fun getZipCode(provinceId: Long, districtId: Long, subDistrictId: Long) {
        if (hud?.isShowing != true)
            hud?.show()
        val request = ZipCodeRequest()
        request.provinceId = provinceId
        request.districtId = districtId
        request.subDistrictId = subDistrictId

        SystemConnectionManager(this, true)
            .getZipCode(
                request,
                object :
                    OnCallbackListener<Any, Any> {
                    override fun onResponse(call: Call<Any>, response: Any?) {
                        if (response != null) {
                            val data = response as? ZipCodeResponse
                            if (data != null && data.status) {
                                // The response carries a single item, not a list, so the same
                                // object serves as both the available and the selected zip code.
                                zipCodes = data.data
                                zipCodeSelected = zipCodes
                                binding.zipCode.setText(zipCodeSelected?.postCode)
                                // Rechecked here because a filled zip code may be the last missing
                                // condition for save.
                                updateButtonState()
                            } else {
                                showAlertMessage(data?.message ?: "")
                            }
                        } else {
                            showNetworkError()
                        }
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onFailure(t: Throwable) {
                        hud?.dismiss()
                        showNetworkError()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                        Utility(this@UpdatePatientAddressActivity).showDuplicateLoginDialog(msg)
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                        showAlertMessage(msgError)
                    }
                })
    }

    /**
     * Disables save first and re-enables it only if every check passes, so any early return leaves
     * it off. Example: house number 12/3, zip code and phone filled, province and district chosen
     * but sub-district null returns at the last check, and save stays disabled.
     */
    fun updateButtonState() {
        binding.save.isEnabled = false
        // Empty text and the PLACE_HOLDER dash both count as missing; the same rule applies to zip
        // code and phone below.
        if (binding.homeNo.getText().length == 0 || binding.homeNo.getText() == PLACE_HOLDER) {
            return
        }
        if (binding.zipCode.getText().length == 0 || binding.zipCode.getText() == PLACE_HOLDER) {
            return
        }
        if (binding.phoneNo.getText().length == 0 || binding.phoneNo.getText() == PLACE_HOLDER) {
            return
        }
        if (provinceSelected == null) {
            return
        }
        if (districtSelected == null) {
            return
        }
        if (subDistrictSelected == null) {
            return
        }

        binding.save.isEnabled = true
    }

    /**
     * Builds the update request from the form values plus hn from StoreData and addressId, remark
     * and name parts from the first stored address entry, so the request refers to that entry; any
     * missing stored value is sent as an empty string. On success the server message is shown and
     * OK closes the screen, while a failure leaves the form as it is.
     */
    private fun updatePatientAddress(address: String, province: String, district: String, subDistrict: String, zipCode: String, mobile: String, functionCode: String, village: String? = "", soi: String? = "", street: String? = "") {
        if (hud?.isShowing != true)
            hud?.show()
        val request = UpdatePatientAddressRequest()
        request.hn = StoreData.getHnNo(this@UpdatePatientAddressActivity)
        request.addressId = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.addressId ?: ""
        request.remark = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.remark ?: ""
        request.address = address
        request.province = province
        request.district = district
        request.subDistrict = subDistrict
        request.zipCode = zipCode
        request.mobile = mobile
        request.functionCode = functionCode
        // Null optional parts become empty strings, matching the parameter defaults.
        request.village = village ?: ""
        request.soi = soi ?: ""
        request.street = street ?: ""

        // The name parts are taken from the stored entry, not from the form.
        request.titleName = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.titleName ?: ""
        request.firstName = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.firstName ?: ""
        request.lastName = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.lastName ?: ""
        request.middleName = StoreData.getPatientAddressResponse(this@UpdatePatientAddressActivity)?.addressLists?.getOrNull(0)?.middleName ?: ""

        SystemConnectionManager(this, true).updatePatientAddress(request, object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                if (response != null) {
                    val data = response as? BaseResponse
                    if (data != null && data.status) {
                        // The screen stays open until the user confirms this dialog, and only then
                        // does finish run.
                        val alert = ScbAlert(this@UpdatePatientAddressActivity)
                        alert.alertWithMessageDialog(data.message ?: "")
                        alert.setOnOkClickListener {
                            finish()
                        }
                    } else {
                        showAlertMessage(data?.message ?: "")
                    }
                } else {
                    showNetworkError()
                }
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onFailure(t: Throwable) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(this@UpdatePatientAddressActivity).showDuplicateLoginDialog(msg)
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                showAlertMessage(msgError)
            }
        })
    }

    /**
     * Generic network-error dialog for the failure paths that have no server message.
     */
    private fun showNetworkError() {
        val alert = ScbAlert(this)
        alert.networkErrorDialog()
    }

    /**
     * Shows a message supplied by the server or the request layer; callers pass an empty string
     * when none is available.
     */
    private fun showAlertMessage(msg: String) {
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(msg)
    }

    /**
     * Rebuilds the province spinner from provinces: row 0 is a grey, disabled hint and row i+1 is
     * provinces[i]. In prefill mode the starting row is the one matching provinceSelected's Thai
     * name; for example, provinces [A, B, C] with B selected gives row 2, and with no match it
     * stays 0. The listener captures the local position and flag, so each rebuild starts with
     * fresh tracking.
     */
    private fun updateProvinceSpinner(isPreFill: Boolean = false) {
        var isPrefill = isPreFill
        var mSelectedPosition = 0
        binding.province.setText(getString(R.string.select_province))
        binding.province.getTextView().setTextColor(resources.getColor(R.color.grey_99, null))

        val provinceMap = HashMap<String?, ProvinceItem>()
        val provinceName = ArrayList<String?>()

        // Add default hint
        provinceName.add(getString(R.string.select_province))

        // Convert to list
        for (i in 0 until provinces.size) {
            // Pre-fill
            if (isPrefill) {
                if (provinceSelected?.provinceNameTH == provinces[i].provinceNameTH) {
                    mSelectedPosition = i + 1
                }
            }
            provinceName.add(provinces[i].provinceNameTH)
            // Rows are resolved by name through this map; when two provinces share a name, the
            // later one overwrites the earlier, so either row selects the later item.
            provinceMap.put(provinces[i].provinceNameTH ?: "", provinces[i])
        }

        val adapter =
            object : ArrayAdapter<String?>(
                this,
                R.layout.custom_spinner,
                R.id.item,
                provinceName
            ) {
                // Disabled an hint item
                override fun isEnabled(position: Int): Boolean {
                    // The hint row cannot be picked from the drop-down.
                    return position != 0
                }

                // Set gray color to the hint
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // Row views may be reused, so the colour is set for every position, not just
                    // the hint.
                    val view: View = super.getDropDownView(position, convertView, parent)
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    } else {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(android.R.color.black, null))
                    }
                    return view
                }

                // Set gray color to the hint
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view: View = super.getView(position, convertView, parent)
                    // The closed spinner draws row 0 with the hint text in grey.
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_province)
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    }
                    return view
                }
            }
        // A new adapter and listener replace the old ones on each rebuild, so the old rows and the
        // old name map are no longer used.
        binding.province.getSpinner().adapter = adapter
        binding.province.getSpinner().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // The first callback after setSelection is swallowed here: during prefill it
                    // is the programmatic jump to mSelectedPosition, otherwise it is the jump to
                    // the hint at 0. Any later pick equal to mSelectedPosition, which tracks the
                    // last accepted row, is also ignored, so it never reloads districts or clears
                    // the lower levels.
                    if (isPrefill.not() && position != mSelectedPosition) {
                        val name = provinceName[position]
                        provinceSelected = provinceMap[name]
                        mSelectedPosition = position

                        // Districts load without prefill, so their spinner comes back on its hint
                        // row; the district spinner is rebuilt only when that response arrives.
                        provinceSelected?.id?.let { getDistrict(it) }

                        // Reset others to none selected
                        districtSelected = null
                        subDistrictSelected = null
                        zipCodeSelected = null

                        // The lists are replaced with new empty ones, so the next rebuilds start
                        // from fresh data.
                        districts = ArrayList()
                        subDistricts = ArrayList()
                        zipCodes = null

                        // UI changes
                        binding.zipCode.setText("")
                        // The sub-district spinner drops to its hint row now; false is passed so
                        // no earlier pick is restored.
                        updateSubDistrictSpinner(false)
                        updateButtonState()
                    } else {
                        // Pre-fill completed, next selection is manual action
                        isPrefill = false
                    }
                }
            }

        if (isPrefill) {
            // In prefill with no matching row this is 0, the same row as the non-prefill branch.
            binding.province.getSpinner().setSelection(mSelectedPosition)
        } else {
            binding.province.getSpinner().setSelection(0)
        }
    }

    /**
     * Same layout and tracking as the province spinner, built from districts and districtSelected;
     * getDistrict calls it after each successful response and passes on its prefill flag.
     */
    private fun updateDistrictSpinner(
        isPreFill: Boolean = false
    ) {
        var isPrefill = isPreFill
        var mSelectedPosition = 0
        binding.district.setText(getString(R.string.select_district))
        binding.district.getTextView().setTextColor(resources.getColor(R.color.grey_99, null))

        val districtMap = HashMap<String?, DistrictItem>()
        val districtName = ArrayList<String?>()

        // Add default hint
        districtName.add(getString(R.string.select_district))

        // Convert to list
        for (i in 0 until districts.size) {
            // Pre-fill
            if (isPrefill) {
                if (districtSelected?.districtNameTH == districts[i].districtNameTH) {
                    mSelectedPosition = i + 1
                }
            }

            districtName.add(districts[i].districtNameTH)
            districtMap[districts[i].districtNameTH ?: ""] = districts[i]
        }

        val adapter =
            object : ArrayAdapter<String?>(
                this,
                R.layout.custom_spinner,
                R.id.item,
                districtName
            ) {
                // Disabled an hint item
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                // Set gray color to the hint
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: View = super.getDropDownView(position, convertView, parent)
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    } else {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(android.R.color.black, null))
                    }
                    return view
                }

                // Set gray color to the hint
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view: View = super.getView(position, convertView, parent)
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_district)
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    }
                    return view
                }
            }
        binding.district.getSpinner().adapter = adapter
        binding.district.getSpinner().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Same swallowing rule as the province listener: the first callback and a
                    // re-pick of the current row do nothing.
                    if (isPrefill.not() && position != mSelectedPosition) {
                        val name = districtName[position]
                        districtSelected = districtMap[name]
                        mSelectedPosition = position

                        // Sub-districts load for the current province; a null province id is sent
                        // as 0.
                        districtSelected?.id?.let { getSubDistrict(provinceSelected?.id ?: 0, it) }

                        // Reset others to none selected
                        subDistrictSelected = null
                        zipCodeSelected = null
                        // The sub-district spinner keeps its old rows until the getSubDistrict
                        // response rebuilds it.
                        subDistricts = ArrayList()
                        zipCodes = null

                        binding.zipCode.setText("")
                        updateButtonState()
                    } else {
                        // Pre-fill completed, next selection is manual action
                        isPrefill = false
                    }
                }
            }

        if (isPrefill) {
            binding.district.getSpinner().setSelection(mSelectedPosition)
        } else {
            binding.district.getSpinner().setSelection(0)
        }
    }

    /**
     * Third level of the cascade, built like the other two from subDistricts and
     * subDistrictSelected; getSubDistrict calls it after each successful response, and the
     * province listener calls it to empty it.
     */
    private fun updateSubDistrictSpinner(
        isPreFill: Boolean = false
    ) {
        var isPrefill = isPreFill
        var mSelectedPosition = 0
        binding.subDistrict.setText(getString(R.string.select_sub_district))
        binding.subDistrict.getTextView().setTextColor(resources.getColor(R.color.grey_99, null))

        val subDistrictMap = HashMap<String?, SubDistrictItem>()
        val subDistrictName = ArrayList<String?>()

        // Default hint
        subDistrictName.add(getString(R.string.select_sub_district))

        // Convert to list
        for (i in 0 until subDistricts.size) {
            // Pre-fill
            if (isPrefill) {
                if (subDistrictSelected?.subDistrictNameTH == subDistricts[i].subDistrictNameTH) {
                    mSelectedPosition = i + 1
                }
            }

            subDistrictName.add(subDistricts[i].subDistrictNameTH)
            subDistrictMap[subDistricts[i].subDistrictNameTH ?: ""] = subDistricts[i]
        }

        val adapter =
            object : ArrayAdapter<String?>(
                this,
                R.layout.custom_spinner,
                R.id.item,
                subDistrictName
            ) {
                // Disabled an hint item
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                // Set gray color to the hint
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view: View = super.getDropDownView(position, convertView, parent)
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    } else {
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(android.R.color.black, null))
                    }
                    return view
                }

                // Set gray color to the hint
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view: View = super.getView(position, convertView, parent)
                    if (position == 0) {
                        (view.findViewById<View>(R.id.item) as? TextView)?.text = getString(R.string.select_sub_district)
                        (view.findViewById<View>(R.id.item) as? TextView)
                            ?.setTextColor(resources.getColor(R.color.grey_99, null))
                    }
                    return view
                }
            }
        binding.subDistrict.getSpinner().adapter = adapter
        binding.subDistrict.getSpinner().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // At this last level a new pick has nothing below to clear; it only fetches
                    // the zip code, which overwrites the zip field.
                    if (isPrefill.not() && position != mSelectedPosition) {
                        val name = subDistrictName[position]
                        subDistrictSelected = subDistrictMap[name]
                        mSelectedPosition = position

                        subDistrictSelected?.id?.let {
                            getZipCode(
                                provinceSelected?.id ?: 0,
                                districtSelected?.id ?: 0,
                                it
                            )
                        }

                        // Rechecked now, and getZipCode rechecks again once the code arrives.
                        updateButtonState()
                    } else {
                        // Pre-fill completed, next selection is manual action
                        isPrefill = false
                    }
                }
            }

        if (isPrefill) {
            binding.subDistrict.getSpinner().setSelection(mSelectedPosition)
        } else {
            binding.subDistrict.getSpinner().setSelection(0)
        }
    }

    companion object {
        /**
         * Dash shown in fields that had no stored value; the save handler and updateButtonState
         * both read it as empty.
         */
        private const val PLACE_HOLDER = "-"
    /**
     * Intent extra key shared by createIntent and the save handler.
     */
    private const val EXTRA_FUNCTION_CODE = "functionCode"
        @JvmStatic
        fun createIntent(context: Context, functionCode: String = "editCurrentAddress"): Intent = Intent(context, UpdatePatientAddressActivity::class.java).apply {
            putExtra(EXTRA_FUNCTION_CODE, functionCode)
        }
    }

}
