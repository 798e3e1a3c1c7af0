/*
 * Drives the home tab from two sources: stored user and menu data, and the home data fetched by
 * HomeViewModel. onResume reloads the header and the sorted menu config each time. When the user
 * is logged in, it also asks the view model for data, whose homeData LiveData feeds showHomeData.
 * A guest goes straight to showHomeData(null). showHomeData keeps the answer in homeData, which
 * HomeMenuAdapter reads on every bind, so it ends by redrawing the grid. Tile clicks and card
 * clicks both meet in onHomeMenuItemClick.
 */
package com.alrino.sirirajconnect.features.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.BuildConfig
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.GeneralInfoData
import com.alrino.sirirajconnect.data.model.HomeDataResponse
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentHomeBinding
import com.alrino.sirirajconnect.databinding.ItemGeneralInfoBinding
import com.alrino.sirirajconnect.features.HomeViewModel
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.auth.PatientProfileActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.general.GeneralInformationActivity
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.home.HomeMenuLarge
import com.alrino.sirirajconnect.view.home.HomeMenuSmall
import com.alrino.sirirajconnect.view.home.HomeMenuView

/**
 * The home tab (HOME_PAGE) of NewHomeActivity: the user header with the notification bell, the
 * menu tiles of the stored menu config, the next appointment and current queue cards and the
 * general-information list. The cards, the badge and the list come from v.2/home, asked on every
 * resume while logged in; a guest sees the tiles and empty cards.
 */
class HomeFragment : BaseFragment(), HomeMenuView.OnMenuClickListener, HomeMenuListener, GeneralInfoListener {

    /**
     * Created once per fragment instance, so every onCreateView returns the same view tree with
     * the state set on it.
     */
    private val binding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()
    private val menuAdapter = HomeMenuAdapter()
    private val generalInfoAdapter = GeneralInfoAdapter()
    /**
     * The last data shown, or null. Menu tile binds read it, so it must be set before the grid is
     * redrawn.
     */
    private var homeData: HomeDataResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.applyScreenFragment(binding.main)

        binding.appointmentLabel.text = getString(R.string.home_appointment_label)
        binding.noAppointment.text = getString(R.string.home_no_appointment)
        binding.queueLabel.text = getString(R.string.home_queue_label)
        binding.queueUnit.text = getString(R.string.home_queue_unit)
        binding.noQueue.text = getString(R.string.home_no_queue)
        binding.generalInfoLabel.text = getString(R.string.home_general_info_label)
        binding.seeAllGeneralInfo.text = getString(R.string.home_see_all)
        binding.poweredBySCB.text = getString(R.string.home_powered_by)
        binding.version.text = getString(R.string.home_version_format, BuildConfig.VERSION_NAME)

        // Large tiles (appointment and queue types) take the whole row, the others half of it.
        binding.recyclerViewMenu.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (menuAdapter.isLarge(position)) 2 else 1
            }
        }
        binding.recyclerViewMenu.isNestedScrollingEnabled = false
        binding.recyclerViewMenu.adapter = menuAdapter
        binding.generalInfoRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.generalInfoRecyclerView.adapter = generalInfoAdapter

        binding.notificationIcon.setOnClickListener { PageNavigation.startAppNotificationList(requireContext()) }
        binding.qrCodeIcon.setOnClickListener {
            // A logged-in user opens the profile; a guest is sent to login.
            if (isLogin) PatientProfileActivity.open(requireContext()) else PageNavigation.navigateToLogin(requireContext())
        }
        binding.userImage.setOnClickListener {
            // Switches tabs only when the host is a NewHomeActivity; for any other host the click
            // does nothing.
            if (isLogin) (activity as? NewHomeActivity)?.forceToTab("ACCOUNT_PAGE")
            else PageNavigation.navigateToLogin(requireContext())
        }
        binding.appointmentCardView.setOnClickListener {
            // Built as a menu entry so the card follows the same login and navigation rules as a
            // tile. APPOINTMENT_PAGE never switches tabs there, so it always goes to navigateMenu.
            onHomeMenuItemClick(MenuModel(action = "internal", links = "APPOINTMENT_PAGE", isRequiredLogin = true))
        }
        binding.queueCardView.setOnClickListener {
            onHomeMenuItemClick(MenuModel(action = "internal", links = "QUEUE", isRequiredLogin = true))
        }
        binding.seeAllGeneralInfo.setOnClickListener { PageNavigation.startGeneralInformation(requireContext()) }

        // Observers are registered once per view, tied to viewLifecycleOwner.
        observe()
    }

    override fun onResume() {
        super.onResume()
        showUser()
        // Entries with no order sort as 0, and sortedBy keeps ties in their stored order. For
        // example, orders 3, null, 1 give null, 1, 3. setMenus skips equal lists, so a resume with
        // an unchanged config does not rebuild the tiles.
        menuAdapter.setMenus(
            StoreData.getMenuConfig(requireContext())?.menuConfigModelList.orEmpty().sortedBy { it.order ?: 0 }
        )
        if (isLogin) {
            viewModel.getHomeData()
        } else {
            // Clears the badge, cards and general information for a guest, and stores a badge
            // count of 0.
            showHomeData(null)
        }
    }

    private fun observe() {
        viewModel.homeData.observe(viewLifecycleOwner) { showHomeData(it) }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Shows the progress dialog only if it is not already showing; when hud is null,
                // nothing happens.
                if (hud?.isShowing != true) hud?.show()
            } else {
                hud?.dismiss()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Errors with an empty message are not shown.
            it.msg.takeIf { msg -> msg.isNotEmpty() }?.let { msg -> ScbAlert(requireContext()).alertWithMessageDialog(msg) }
        }
        viewModel.errorNetwork.observe(viewLifecycleOwner) { ScbAlert(requireContext()).networkErrorDialog() }
    }

    private fun showUser() {
        val context = requireContext()
        if (isLogin) {
            binding.fullName.text = StoreData.getFullName(context)
            binding.hn.text = getString(R.string.hn_format, StoreData.getHnNo(context))
            binding.hn.visibility = View.VISIBLE
            val image = StoreData.getUserImageRounded(context)
            // An empty stored image URL falls back to the default profile icon rather than loading
            // nothing.
            if (image.isNotEmpty()) Glide.with(this).load(image).into(binding.userImage)
            else binding.userImage.setImageResource(R.drawable.ic_user_profile)
        } else {
            binding.fullName.text = getString(R.string.home_guest_name)
            binding.hn.visibility = View.GONE
            binding.userImage.setImageResource(R.drawable.ic_user_profile)
        }
    }

    /**
     * Null (a guest, or before the first answer) shows no badge, no appointment and no queue.
     */
    private fun showHomeData(data: HomeDataResponse?) {
        homeData = data
        // The count is stored as well as shown. For example, 0 hides the badge frame, 42 shows
        // "42" and 150 shows "99+".
        val badge = data?.countBadge ?: 0
        StoreData.setBadgeCount(requireContext(), badge)
        binding.badgeNotificationFrame.visibility = if (badge > 0) View.VISIBLE else View.GONE
        binding.badgeNotification.text = if (badge > 99) "99+" else badge.toString()

        val appointment = data?.lastAppointmentModel
        // The filled container and the empty text always have opposite visibility.
        binding.haveAppointmentContainer.visibility = if (appointment != null) View.VISIBLE else View.GONE
        binding.noAppointment.visibility = if (appointment != null) View.GONE else View.VISIBLE
        if (appointment != null) {
            // If the formatted date has no space, the month text becomes empty.
            val dates = ConvertDateManager.with(requireContext())
            val date = appointment.appointmentDate
            binding.appointmentName.text = appointment.appointmentTitle
            binding.appointmentLocation.text = appointment.location
            binding.appointmentTime.text = appointment.time
            binding.appointmentDate.text = dates.convertDateAppointment(date)
            binding.appointmentDay.text = dates.convertOnlyDateNumber(date)
            // "5 Mar 2024" → "Mar 2024"
            binding.appointmentMonth.text = dates.convertDateAppointment(date).substringAfter(' ', "")
        }

        val queue = data?.lastQueueModel
        binding.haveQueueContainer.visibility = if (queue != null) View.VISIBLE else View.GONE
        binding.noQueue.visibility = if (queue != null) View.GONE else View.VISIBLE
        if (queue != null) {
            // An empty queue number shows "-", and an empty waiting amount shows "0".
            binding.queueName.text = queue.queueNo.takeUnless { it.isNullOrEmpty() } ?: "-"
            binding.queueLocation.text = queue.location
            binding.queueAmount.text = queue.amountQueueForWaiting.takeUnless { it.isNullOrEmpty() } ?: "0"
        }

        val generalInfo = data?.generalInfoList.orEmpty()
        binding.generalInfoLabel.visibility = if (generalInfo.isEmpty()) View.GONE else View.VISIBLE
        // "See all" is shown or hidden together with the section label.
        binding.seeAllGeneralInfo.visibility = binding.generalInfoLabel.visibility
        generalInfoAdapter.setItems(generalInfo)
        // Rebinds every tile so the appointment and queue tiles pick up the new homeData.
        menuAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(view: HomeMenuView, menu: MenuModel) = onHomeMenuItemClick(menu)

    /**
     * A tile of a page that is a bottom-bar tab switches to that tab; every other tile goes to
     * PageNavigation.navigateMenu (which also asks for login where the entry needs it).
     */
    override fun onHomeMenuItemClick(data: MenuModel) {
        val activity = requireActivity()
        val links = data.links ?: ""
        // Links that are null are compared as empty. Tab switching needs every condition here to
        // hold: the entry is supported as a fragment, is not the appointment or home page, has no
        // submenu, and the host is a NewHomeActivity whose navigation bar accepts the link.
        // Everything else goes to navigateMenu.
        if (PageNavigation.supportFragment(data) && links != "APPOINTMENT_PAGE" && links != "HOME_PAGE"
            && data.isHaveSubMenu != true && activity is NewHomeActivity && PageNavigation.validateNavbar(activity, links)
        ) {
            // For example, a QUEUE entry that requires login sends a guest to login, while a
            // logged-in user gets forceToTab("QUEUE").
            if (data.isRequiredLogin == true && !isLogin) PageNavigation.navigateToLogin(activity)
            else activity.forceToTab(links)
        } else {
            PageNavigation.navigateMenu(activity, data)
        }
    }

    /**
     * An entry with a link opens as a web page; one without opens its children in
     * GeneralInformationActivity.
     */
    override fun onGeneralInfoItemClick(data: GeneralInfoData) {
        val link = data.link
        // A null or empty link opens GeneralInformationActivity with the entry's id and name. A
        // null name becomes an empty title for the web page.
        if (!link.isNullOrEmpty()) {
            startActivity(WebSiteActivity.createIntent(requireContext(), data.name ?: "", link))
        } else {
            GeneralInformationActivity.open(requireContext(), data.generalId, data.name)
        }
    }

    /**
     * One HomeMenuView per menu entry: the view type is the position, since a tile is built for
     * its menu. Each bind applies the latest home data to the appointment and queue tiles.
     */
    private inner class HomeMenuAdapter : RecyclerView.Adapter<HomeMenuAdapter.Holder>() {
        private var menus: List<MenuModel> = emptyList()

        fun setMenus(list: List<MenuModel>) {
            // Compares the lists by content, so a resume with an equal config keeps the current
            // tiles.
            if (list != menus) {
                menus = list
                // A tile is built for its menu, so the old holders must not be rebound to new entries.
                binding.recyclerViewMenu.adapter = this
                notifyDataSetChanged()
            }
        }

        /**
         * A position out of range, or a null type, counts as small.
         */
        fun isLarge(position: Int): Boolean = menus.getOrNull(position)?.type.let { it == TYPE_APPOINTMENT || it == TYPE_QUEUE }

        override fun getItemCount(): Int = menus.size

        /**
         * Each position has its own view type, so a holder is only ever rebound to the position it
         * was built for.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // HomeMenuView picks its layout from the type, which must not be null.
            val menu = menus[viewType].let { if (it.type == null) it.copy(type = "normal") else it }
            val tile = if (isLarge(viewType)) HomeMenuLarge(parent.context, menu) else HomeMenuSmall(parent.context, menu)
            tile.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tile.setOnMenuClickListener(this@HomeFragment)
            tile.setShowName(menu.isShowName)
            return Holder(tile)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val tile = holder.tile
            val data = homeData
            // With no home data (a guest, or before the first answer), each tile is told there is
            // no appointment and no queue.
            data?.lastAppointmentModel?.let { tile.setAppointment(it) } ?: tile.setNoAppointment()
            data?.lastQueueModel?.let { tile.setQueue(it) } ?: tile.setNoQueue()
        }

        inner class Holder(val tile: HomeMenuView) : RecyclerView.ViewHolder(tile)
    }

    private inner class GeneralInfoAdapter : RecyclerView.Adapter<GeneralInfoAdapter.Holder>() {
        private var items: List<GeneralInfoData> = emptyList()

        fun setItems(list: List<GeneralInfoData>) {
            // Replaces the whole list and redraws every item.
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemGeneralInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.name.text = item.name
            Glide.with(holder.binding.image).load(item.imageUrl).into(holder.binding.image)
            // The listener is set on each bind so it captures the item at this position.
            holder.binding.root.setOnClickListener { onGeneralInfoItemClick(item) }
        }

        inner class Holder(val binding: ItemGeneralInfoBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val TYPE_APPOINTMENT = "appointment"
        private const val TYPE_QUEUE = "queue"

        fun createFragment(): HomeFragment {
            val fragment = HomeFragment()
            // The fragment starts with an empty arguments bundle, which nothing here reads.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
