/*
 * Shows a telemedicine terms screen: it loads the terms text through a view model, renders it as
 * HTML, and makes the user tick a checkbox before accepting. The host activity must implement
 * TelemedInterface, because after a successful accept the fragment asks it to move to page 1.
 * Loading, error and terms LiveData are observed against the view lifecycle, and the accept
 * request sends the user id, device id and termVersion.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.FragmentTermTelemedBinding
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility

class TermTelemedFragment : BaseFragment() {
    private lateinit var viewModel: TermTelemedViewModel
    private lateinit var telemedInterface: TelemedInterface
    /**
     * Gates the accept click; it starts false and is set only by the two checkbox images.
     */
    private var isCheckTerm: Boolean = false

    /**
     * Sent unchanged as the accepted version; this fragment never assigns it, so a caller must set
     * it before accept.
     */
    var termVersion: String = ""

    /**
     * Inflated on first access and then kept, so a recreated view returns the same root.
     */
    private val binding: FragmentTermTelemedBinding by lazy {
        FragmentTermTelemedBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TelemedInterface) {
            telemedInterface = context
        }else {
            // Fails at attach rather than later, when nextPage is called on the host.
            throw RuntimeException("$context")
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
        val serviceRepository = ServiceRepository(requireActivity())
        viewModel =
                ViewModelProvider(this, ViewModelFactory(serviceRepository)).get(
                        TermTelemedViewModel::class.java
                )

        // Listeners are wired before loadTerms starts the request and attaches its observers.
        event()
        loadTerms()
    }

    fun event() {
        with(binding) {
            // The two images act as one checkbox: the visible imgCheck means ticked, so tapping it
            // unticks.
            imgCheck.setOnClickListener {
                unCheckTermState()
            }
            imgUnCheck.setOnClickListener {
                checkTermState()
            }
            btnAccept.setOnClickListener {
                // The button is also disabled while unticked; this flag check blocks an accept
                // when it is unticked.
                if (isCheckTerm) {
                    acceptTerm()
                }
            }
        }
    }

    private fun loadTerms() {
        // The request starts before the observers attach; LiveData still hands its latest value to
        // an observer added later.
        viewModel.getTermsTelemed()
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // Shows the hud only when it is not already showing, so repeated loading signals
                // do not stack.
                if (!getHud()?.isShowing!!)
                    getHud()?.show()
            } else
                getHud()?.dismiss()
        }

        viewModel.errorResponse.observe(viewLifecycleOwner) {
            // A 401 clears the stored API token and shows the duplicate-login dialog with the
            // server message; any other code is mapped to a message text.
            if (it.statusCode == 401) {
                Utility(activity as Context).clearApiToken()
                Utility(activity as Context).showDuplicateLoginDialog(it.msg)
            } else {
                val msgError = Utility(activity as Context).checkHttpStatusCode(it.statusCode)
                showAlertMessage(msgError!!)
            }
        }

        viewModel.terms.observe(viewLifecycleOwner) {
            val termCondition = it.termCondition
            setTermContent(termCondition)
        }
    }

    private fun acceptTerm() {
        val userId = StoreData.getUserId(requireContext()).toString()
        val guid = StoreData.getDeviceId(requireContext())
        val version = termVersion

        val body = BodyAcceptTermTelemed(userId, guid, version)

        viewModel.acceptTerm(body)

        // Removing the old observer keeps each tap from adding another one that would call
        // nextPage again.
        viewModel.acceptTerms.removeObservers(viewLifecycleOwner)
        viewModel.acceptTerms.observe(viewLifecycleOwner){state ->
            if (state){
                telemedInterface.nextPage(1)
            }
        }

    }

    private fun setTermContent(value: String) {
        // Turns the HTML markup in the terms into styled text.
        val termTelemed = Html.fromHtml(value)
        binding.tvTerm.text = termTelemed
    }

    private fun showAlertMessage(msg: String) {
        // Dismisses the loading overlay first so that it does not stay over the alert.
        getHud()!!.dismiss()
        ScbAlert(activity as Context).alertWithMessageDialog(msg)
    }

    private fun unCheckTermState() {
        isCheckTerm = false
        with(binding) {
            imgCheck.visibility = View.GONE
            imgUnCheck.visibility = View.VISIBLE
            btnAccept.setBackgroundColor(resources.getColor(R.color.bg_accept_off))
            btnAccept.isEnabled = false
        }
    }

    private fun checkTermState() {
        isCheckTerm = true
        with(binding) {
            imgCheck.visibility = View.VISIBLE
            imgUnCheck.visibility = View.GONE
            btnAccept.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            btnAccept.isEnabled = true
        }
    }

    private fun showLossConnectionDialog() {
        val hud = getHud()
        hud!!.dismiss()
        ScbAlert(activity as Context).networkErrorDialog()
    }
}
