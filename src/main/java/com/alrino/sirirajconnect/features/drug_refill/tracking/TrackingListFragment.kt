/*
 * Loads the drug refill requests for the HN number kept in StoreData and shows them, or shows an
 * empty-state view when there are none. Once the view exists, it records an analytics screen view
 * and builds a DrugRefillViewModel. It then requests the list and observes the loading, error and
 * result LiveData. Each result becomes a TrackingListAdapter, and card taps come back through
 * onClick to the host's TrackingInterface.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.FragmentTrackingListBinding
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillViewModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingListModel
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility

class TrackingListFragment : BaseFragment(),
    TrackingListAdapter.OnItemClickListener {

    private val binding by lazy { FragmentTrackingListBinding.inflate(layoutInflater) }

    private lateinit var trackingInterface: TrackingInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement TrackingInterface. Any other host fails at attach with a
        // RuntimeException carrying the context's text.
        if(context is TrackingInterface) trackingInterface = context else throw RuntimeException(context.toString())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        /**
         * Firebase ScreenName - event
         */
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.TRACKING_LIST)

        // The ViewModel is scoped to this fragment and built on a ServiceRepository that takes the
        // activity. It must be set before observeUI runs.
        viewModel = ViewModelProvider(
            this, ViewModelFactory(
                ServiceRepository(requireActivity())
            )
        ).get(DrugRefillViewModel::class.java)

        observeUI()
    }

    private lateinit var viewModel: DrugRefillViewModel

    private fun observeUI() {

        // The request starts before the observers are registered. LiveData still delivers its
        // latest value once they attach.
        viewModel.getDrugRefillList(StoreData.getHnNo(requireActivity()))

        viewModel.loading.observe(viewLifecycleOwner, { loading ->
            if (loading) {
                // The progress HUD is shown only if it is not already showing, so repeated true
                // values do not show it again.
                if (!hud!!.isShowing) hud?.show()
            } else {
                hud?.dismiss()
            }
        })

        viewModel.errorResponse.observe(viewLifecycleOwner, { error ->
            if(error.statusCode == 401){
                Utility(activity).clearApiToken()
                Utility(activity).showDuplicateLoginDialog(error.msg)
            } else{
                val msg = Utility(activity).checkHttpStatusCode(error.statusCode)
                showAlertMessage(msg!!)
            }
        })

        viewModel.drugRefillTrackingListModel.observe(viewLifecycleOwner, {
            setList(it!!)
        })
    }

    fun setList(drugRefillTrackingListModel: DrugRefillTrackingListModel) {
        val list = drugRefillTrackingListModel.drugRefillList

        // A null or empty list hides the RecyclerView and shows the empty-state container.
        if(list.isNullOrEmpty()){
            binding.conNoneData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else{
            binding.conNoneData.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // A new adapter is built for every result, with this fragment as the click listener.
            val adapter = TrackingListAdapter(
                requireActivity(),
                drugRefillTrackingListModel.drugRefillList,
                this
            )
            val lm = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
            binding.recyclerView.apply {
                layoutManager = lm
                this.adapter = adapter
                onFlingListener = null
            }

            adapter.notifyDataSetChanged()
        }

    }

    /** showDialog **/
    private fun showAlertMessage(msg: String){
        hud!!.dismiss()
        ScbAlert(activity).alertWithMessageDialog(msg)
    }

    override fun onClick(id: Int, drugRefillDate: String) {
        // Forwards the tapped request's id and refill date to the host, which opens its detail.
        trackingInterface.toDetail(id,drugRefillDate)
    }
}
