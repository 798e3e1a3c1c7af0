/*
 * Hosts the telemedicine flow in one container and swaps fragments by integer page number. Child
 * fragments call nextPage or toDetail through TelemedInterface. toDetail stores the chosen
 * appointment first, because page 3 reads its appointmentId. The flow starts on page 0, and the
 * back image closes the whole activity.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.databinding.ActivityTelemedBinding
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner
import com.alrino.sirirajconnect.features.telemed.telemedicine.detail.RelativeTelemedFragment
import com.alrino.sirirajconnect.features.telemed.telemedicine.detail.TelemedDetailFragment
import com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files.TelemedFilesFragment
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

class TelemedActivity : AuthorizedActivity(), TelemedInterface {

    private val binding by lazy { ActivityTelemedBinding.inflate(layoutInflater) }

    /**
     * Set only by toDetail, and read with !! when page 3 is built, so page 3 must be reached
     * through toDetail.
     */
    private var appointmentTelemedInner: AppointmentTelemedInner? = null

    /**
     * Last requested page, updated at the start of every replaceFragment call.
     */
    var page:Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        replaceFragment(0)


        event()
    }



    private fun replaceFragment(toPage: Int) {
        page = toPage
        var isInitPage = false
        // true: replace without adding to the back stack
        var skipBackStack=false
        // Pages 0, 1 and 5 replace without a back-stack entry. Pages 2, 3, 4, 6 and 7 are pushed,
        // so going from the list (1) to registration (2) lets system back return to the list. Any
        // other number falls to TelemedFragment.
        val fragment: Fragment =when(toPage){
            0->{
                skipBackStack=true
                TermTelemedFragment()
            }
            1->{
                skipBackStack=true
                TelemedListFragment()
            }
            2->{
                RegisterTelemedFragment()
            }
            3->{
                TelemedDetailFragment.newInstance(appointmentTelemedInner!!.appointmentId)
            }
            4->{
                RelativeTelemedFragment()
            }
            5->{
                skipBackStack=true
                SuccessFragment()
            }
            6-> TelemedFilesFragment()
            7-> TelemedRemarkFragment()
            else -> {
                isInitPage=true
                TelemedFragment()
            }
        }

        // isInitPage is true only for the fallback page, and selects which transition
        // Utility.createTransition builds.
        fragment.enterTransition = Utility.createTransition(isInitPage)
        if(skipBackStack){
            supportFragmentManager.beginTransaction()
                .replace(binding.frmTelemed.id, fragment)
                .commit()
        }else{
            supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(binding.frmTelemed.id, fragment)
                .commit()
        }


    }



    fun event() {
        binding.apply {
            imgBack.setOnClickListener {
                // Ends the activity outright instead of popping fragments.
                finish()
            }
        }

    }

    override fun nextPage(page: Int) {
        replaceFragment(page)
    }

    override fun toDetail(appointmentTelemedInner: AppointmentTelemedInner) {
        this.appointmentTelemedInner=appointmentTelemedInner
        replaceFragment(3)
    }


}
