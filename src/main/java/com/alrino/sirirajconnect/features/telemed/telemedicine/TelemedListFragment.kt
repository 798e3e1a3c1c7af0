/*
 * Shows a patient's telemedicine appointments and drug-delivery address, and passes user actions
 * back to the hosting activity. The host must implement TelemedInterface, which is checked on
 * attach. The register button goes to nextPage(2) and item taps go to toDetail. On view creation
 * the fragment builds a TelemedListViewModel over a ServiceRepository and requests the list for
 * the stored HN number. It then observes the loading, error and result LiveData, and each result
 * switches between the list and the not-found view.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.FragmentTelemedListBinding
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility

class TelemedListFragment : BaseFragment(), TelemedListAdapter.OnItemClickListener {

    private lateinit var telemedInterface: TelemedInterface
    private lateinit var viewModel: TelemedListViewModel
    /**
     * The binding is inflated lazily from the fragment's own layoutInflater and kept for the
     * fragment's lifetime, so onCreateView returns the same root each time.
     */
    private val binding by lazy{
        FragmentTelemedListBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException if the host cannot receive navigation callbacks,
        // since telemedInterface would otherwise stay uninitialised.
        if (context is TelemedInterface){
            telemedInterface = context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = ServiceRepository(requireActivity())
        viewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(TelemedListViewModel::class.java)
        event()
        observeUI()
    }

    private fun observeUI(){
        // The fetch starts before the observers are attached; LiveData still delivers its latest
        // value once they become active.
        viewModel.getTelemedList(StoreData.getHnNo(requireActivity()))

        viewModel.loading.observe(viewLifecycleOwner){ loading ->
            if (loading){
                if (!(getHud()?.isShowing!!))
                    getHud()?.show()
            } else {
                getHud()?.dismiss()
            }
        }

        viewModel.errorResponse.observe(viewLifecycleOwner){ errorResponse ->
            if (errorResponse.statusCode == 401){
                Utility(activity).clearApiToken()
                Utility(activity).showDuplicateLoginDialog(errorResponse.msg)
            } else {
                showAlertMessage(Utility(activity).checkHttpStatusCode(errorResponse.statusCode)!!)
            }
        }

        viewModel.appointmentTelemed.observe(viewLifecycleOwner){ telemed ->
            setTelemedList(telemed)
        }
    }

    fun setTelemedList(appointmentTelemed: AppointmentTelemed) {
        // An empty inner list hides the list container and shows the not-found view; otherwise a
        // new adapter is built for every result that arrives.
        if (appointmentTelemed.appointmentTelemedInnerList.size == 0) {
            binding.linShowLIst.visibility = View.GONE
            binding.showNotFound.visibility = View.VISIBLE
        } else {
            binding.linShowLIst.visibility = View.VISIBLE
            binding.showNotFound.visibility = View.GONE

            val appointments = appointmentTelemed.appointmentTelemedInnerList
            val adapter = TelemedListAdapter(appointments, this)

            binding.recyclerView.apply {
                // One column, vertical and not reversed, so the grid behaves as a plain list.
                layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
                this.adapter = adapter
                onFlingListener = null
            }

            adapter.notifyDataSetChanged()
        }

        // The address is set outside the if/else, so it is updated even when there are no
        // appointments; an empty address clears the field.
        val address = appointmentTelemed.drugDeliveryAddress
        if (address.isNotEmpty()){
            binding.tvAddress.setText(address)
        } else {
            binding.tvAddress.setText("")
        }
    }

    fun event() {
        binding.btnRegisterTelemed.setOnClickListener {
            telemedInterface.nextPage(2)
        }
    }

    override fun onItemClick(
        view: View,
        position: Int,
        appointmentTelemedInner: AppointmentTelemedInner
    ) {
        telemedInterface.toDetail(appointmentTelemedInner)
    }

    private fun showAlertMessage(msg: String) {
        // The HUD is dismissed before the alert is shown so it does not stay on screen over the
        // dialog.
        getHud()!!.dismiss()
        ScbAlert(activity).alertWithMessageDialog(msg)
    }
}
