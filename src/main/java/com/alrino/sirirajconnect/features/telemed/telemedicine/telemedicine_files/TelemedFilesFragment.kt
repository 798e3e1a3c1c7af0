/*
 * Lets the user collect attached files, shown in a three-column grid, and then move on to the next
 * telemedicine page. The fragment owns the items list and gives the same instance to
 * TelemedFilesAdapter, so removals made here through delete appear after a refresh. Uploading
 * first checks the camera and image-reading permissions, asks through requestPermissionLauncher
 * when any is missing, and continues to startPickerFiles once they are granted. The host activity
 * must implement TelemedInterface, which is captured in onAttach and used on save.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.alrino.sirirajconnect.databinding.FragmentTelemedFilesBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedInterface
import com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files.model.TelemedFilesModel
import com.alrino.sirirajconnect.util.PermissionUtils

import java.io.File

import kotlin.math.ceil

import pub.devrel.easypermissions.EasyPermissions

class TelemedFilesFragment : BaseFragment(),
    TelemedFilesAdapter.OnItemClickListener {

    private lateinit var telemedInterface: TelemedInterface
    private lateinit var telemedFilesAdapter: TelemedFilesAdapter
    private val items = ArrayList<TelemedFilesModel>()
    private val limitAttachFiles: Int = 10
    private val maxSize: Int = 10
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment starts. The callback continues to the picker only when
     * PermissionUtils.checkGrantedCameraStorage accepts the results map.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PermissionUtils.checkGrantedCameraStorage(it)) {
                startPickerFiles()
            }
        }

    private val binding by lazy { FragmentTelemedFilesBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TelemedInterface) {
            telemedInterface = context
        } else {
            // Throwing at attach time makes a host without TelemedInterface fail at once, not
            // later at the first save.
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        event()
    }

    fun event(){

        telemedFilesAdapter = TelemedFilesAdapter(context = requireActivity(), items,this)
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = telemedFilesAdapter
        // Clearing the fling listener leaves flings to the RecyclerView's default scrolling.
        binding.recyclerView.onFlingListener = null
        telemedFilesAdapter.notifyDataSetChanged()

        binding.btnUpload.setOnClickListener {
            startPickerImage()
        }

        binding.btnSave.setOnClickListener {
            checkFiles()
        }

    }

    private fun checkFiles(){
        telemedInterface.nextPage(3)
    }

    private fun startPickerImage() {
        val permissionArray =
            if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        if (EasyPermissions.hasPermissions(requireActivity(), *permissionArray)) {
            startPickerFiles()
        } else {
            PermissionUtils.checkPermissionAllow(
                requireActivity(),
                requestPermissionLauncher,
                permissionArray
            )
        }
    }

    private fun startPickerFiles(){
    }

    override fun delete(position: Int) {
        // items is also the adapter's list, so removing here and rebinding every row also
        // refreshes the position each row captured for its remove click.
        items.removeAt(position)
        telemedFilesAdapter.notifyDataSetChanged()
    }

    fun checkLimitFiles(){
    }

    // File size in megabytes, rounded up; 0 if the file can't be read
    private fun calculateFileSize(imagePath: String): Int {

        var result = 0

        try {
            val bytes: Long = File(imagePath).length()
            // Dividing the Long by 1024 truncates to whole kilobytes before the float step. For
            // example, 1,500,000 bytes gives 1464 KB, then 1.43 MB, rounded up to 2. Anything
            // under 1024 bytes gives 0.
            result = ceil((bytes / 1024).toFloat()/1024).toInt()
        }catch (e: Exception){}

        return result
    }

}
