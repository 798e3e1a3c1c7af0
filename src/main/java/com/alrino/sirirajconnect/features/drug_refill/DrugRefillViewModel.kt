/*
 * Loads a patient's drug refill tracking list, refill details, drug list, delivery address and the
 * year's holidays from ServiceRepository, and submits or cancels refill requests. Each result goes
 * to its own LiveData. Every call follows the same path: post loading true, launch on the IO
 * dispatcher under one shared SupervisorJob with the exception handler, then switch to Main to
 * clear loading and post either the body or an error. drugRequest reads sendingAddress and
 * addressItem, which only getDrugAddress fills, so the address must be loaded first or the request
 * carries an empty address string and null address fields.
 */
package com.alrino.sirirajconnect.features.drug_refill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alrino.sirirajconnect.data.model.AddressListsItem
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.PatientAddressRequest
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillCancelBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillDetailBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillListBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillListItem
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillRequestBody
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody
import com.alrino.sirirajconnect.features.drug_refill.model.DrugListModel
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingDetailModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingListModel
import com.alrino.sirirajconnect.util.FormatUtils
import com.alrino.sirirajconnect.util.Utility

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrugRefillViewModel(private val drugRefillRepository: ServiceRepository) : ViewModel() {

    /**
     * Holds only the latest launched request, since every fetch overwrites it.
     */
    var job: Job? = null
    /**
     * Parent of every request coroutine, so a failure in one request does not cancel the others.
     * Cancelling it in onCleared stops all of them, and nothing launched under it afterwards will
     * run.
     */
    private val requestsJob = SupervisorJob()

    /**
     * Receives the status code and message of each non-200 response, and of thrown exceptions,
     * which are reported as 500.
     */
    val errorResponse = MutableLiveData<ErrorResponse>()
    val loading = MutableLiveData<Boolean>()
    val drugRefillTrackingListModel = MutableLiveData<DrugRefillTrackingListModel>()
    val drugRefillTrackingDetailModel = MutableLiveData<DrugRefillTrackingDetailModel>()
    val holidayModel = MutableLiveData<HolidayModel>()
    val drugListModel = MutableLiveData<DrugListModel>()
    val drugRequest = MutableLiveData<BasicResponse>()
    val drugCancel = MutableLiveData<BasicResponse>()
    val address = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val fullName = MutableLiveData<String>()


    val editable = MutableLiveData<Boolean>()
    /**
     * The first entry of addressLists from the last successful getDrugAddress. drugRequest copies
     * its address fields.
     */
    private var addressItem : AddressListsItem? = null

    val addressItemModel = MutableLiveData<PatientAddressResponse>()
    /**
     * The first address string from getDrugAddress. It stays empty until a response with a
     * non-empty address list arrives.
     */
    var sendingAddress : String = ""

    /**
     * Covers exceptions from the repository calls. There the withContext block never runs, so
     * onError must also clear loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}", 500)
    }

    fun getDrugRefillList(hn: String) {
        loading.postValue(true)
        val body = DrugRefillListBody(hn)
        // Each call builds a new scope, but requestsJob stays the parent, so onCleared still
        // reaches the child.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.getDrugRefillList(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                // Only code 200 counts as success. Any other code, including other 2xx codes, goes
                // to onError.
                if (response.code() == 200) {
                    drugRefillTrackingListModel.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    fun getDrugRefillDetail(hn: String, id: Int, drugRefillDate: String) {
        loading.postValue(true)
        val body = DrugRefillDetailBody(hn, id, drugRefillDate)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.getDrugRefillDetail(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    drugRefillTrackingDetailModel.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }

        }
    }

    fun getDrugList(hn: String) {
        loading.postValue(true)
        val body = DrugRefillListBody(hn)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.getDrugList(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    drugListModel.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    fun getDrugAddress(hn: String) {
        loading.postValue(true)
        val data = PatientAddressRequest(hn)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.getDrugAddress(data)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    // The raw response is published whole, and the fields below are also split out
                    // into separate LiveData.
                    response.body()?.let {
                        addressItemModel.postValue(it)
                    }
                    response.body()?.run{
                        // Only the first address string is used. It is kept for drugRequest and
                        // shown through address.
                        this.address?.firstOrNull()?.run {
                            sendingAddress = this
                            this@DrugRefillViewModel.address.postValue(this)
                        }
                    }
                    response.body()?.run{
                        // Posted only when the response carries a value; otherwise editable keeps
                        // its previous state.
                        this.editable?.run {
                            this@DrugRefillViewModel.editable.postValue(this)
                        }
                    }
                    response.body()?.run{
                        this.addressLists?.firstOrNull()?.run {
                            this@DrugRefillViewModel.addressItem = this
                            // The phone number is posted, formatted, only when mobile is
                            // non-empty. Otherwise phoneNumber keeps any earlier value.
                            if(this.mobile.isNullOrEmpty().not()) this@DrugRefillViewModel.phoneNumber.postValue(FormatUtils.formatMobileNumber(this.mobile))
                            val name = this.fullName
                            // Only spaces are stripped for the blank test. "  " becomes "" and
                            // posts "-"; null also posts "-", because null == false is false; "Ann
                            // Lee" becomes "AnnLee" and posts the original "Ann Lee".
                            if(name?.replace(" ","")?.isEmpty() == false) this@DrugRefillViewModel.fullName.postValue(name ?: "") else this@DrugRefillViewModel.fullName.postValue("-")
                        }
                    }
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }


    fun getDrugHoliday(date: String) {
        loading.postValue(true)
        // The query spans the first to the last day of the year containing date, with fixed filter
        // arguments.
        val body = HolidayBody(Utility.getStartDayOfYear(date),Utility.getLastDayOfYear(date), "ALL", "ALL", "")
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.getDrugHoliday(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    holidayModel.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    /**
     * Sends one refill item. The address fields come from addressItem stored by getDrugAddress,
     * not from addressResponse. addressResponse supplies only the name parts of its first
     * addressLists entry, each defaulting to "" when missing.
     */
    fun drugRequest(hn: String, paymentTargetDate: String, drugId: String, dateDrugRefill: String , addressResponse : PatientAddressResponse?) {
        val list = mutableListOf<DrugRefillListItem>()
        // dateDrugRefill is reformatted with the yyyy-MM-dd pattern before it is sent.
        val convertedDate = Utility.convertDateCommonAD(dateDrugRefill, "yyyy-MM-dd")
        list.add(DrugRefillListItem(convertedDate, drugId))
        val body = DrugRefillRequestBody(
            list,
            hn,
            paymentTargetDate,
            sendingAddress,
            addressItem?.address,
            addressItem?.subDistrict,
            addressItem?.addressId,
            addressItem?.mobile,
            addressItem?.remark,
            addressItem?.soi,
            addressItem?.zipCode,
            addressItem?.province,
            addressItem?.street,
            addressItem?.district,
            addressItem?.village,
            addressResponse?.addressLists?.getOrNull(0)?.titleName ?: "",
            addressResponse?.addressLists?.getOrNull(0)?.firstName ?: "",
            addressResponse?.addressLists?.getOrNull(0)?.middleName ?: "",
            addressResponse?.addressLists?.getOrNull(0)?.lastName ?: ""
        )

        // loading is raised only after the body is built, so the date conversion runs before the
        // indicator shows.
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.drugRequest(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    drugRequest.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    /**
     * remark, drugRefillDate and hn may be null and are passed into the body as they are.
     */
    fun cancelDrugRefill(id: Int, remark: String?, drugRefillDate: String?, hn: String?) {
        val body = DrugRefillCancelBody(id, remark, hn, drugRefillDate)
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = drugRefillRepository.cancelDrugRefill(body)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    drugCancel.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    /**
     * Called from the IO exception handler as well as from Main, so it uses postValue. It clears
     * loading for the exception path.
     */
    private fun onError(message: String, statusCode: Int) {
        errorResponse.postValue(ErrorResponse(statusCode, message))
        loading.postValue(false)
    }

    /**
     * job refers only to the most recently launched request; requestsJob cancels them all.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        requestsJob.cancel()
    }


}
