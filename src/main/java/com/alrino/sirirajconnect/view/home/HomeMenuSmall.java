/*
 * Supplies the 2x layout variants for HomeMenuView and fills them with appointment or queue data.
 * HomeMenuView's constructor calls getLayoutId with the menu type, inflates the result into the
 * shared binding field, and then uses getBackgroundImageView and getNameTextView. Each later
 * setter checks which 2x binding class is present and ignores calls meant for another layout.
 * Unlike the 1x variant, this class writes the day without padding and shows the queue number and
 * waiting count exactly as given.
 */
package com.alrino.sirirajconnect.view.home;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.LastAppointmentModel;
import com.alrino.sirirajconnect.data.model.LastQueueModel;
import com.alrino.sirirajconnect.data.model.MenuModel;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xAppointmentBinding;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xNormalBinding;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu2xQueueBinding;
import com.alrino.sirirajconnect.util.ConvertDateManager;

public class HomeMenuSmall extends HomeMenuView {

    public HomeMenuSmall(Context context, MenuModel menu) {
        super(context, menu);
    }

    /**
     * Any type other than queue or appointment maps to the normal layout. A null type throws,
     * because equals is called on it.
     */
    @Override
    protected int getLayoutId(String itemType) {
        if (itemType.equals(ITEM_TYPE_QUEUE)) {
            return R.layout.widget_home_menu_2x_queue;
        } else if (itemType.equals(ITEM_TYPE_APPOINTMENT)) {
            return R.layout.widget_home_menu_2x_appointment;
        } else {
            return R.layout.widget_home_menu_2x_normal;
        }
    }

    /**
     * Expects one of the three 2x bindings produced by getLayoutId. Anything that is neither the
     * queue nor the appointment binding is cast as the normal one.
     */
    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            return ((WidgetHomeMenu2xQueueBinding) binding).imgQueueBackground;
        } else if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            return ((WidgetHomeMenu2xAppointmentBinding) binding).imgBackground;
        } else {
            return ((WidgetHomeMenu2xNormalBinding) binding).imgBackground;
        }
    }

    /**
     * Only the normal layout has a name label; null makes HomeMenuView skip setting the name.
     */
    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            return ((WidgetHomeMenu2xNormalBinding) binding).tvName;
        } else  {
            return null;
        }
    }

    /**
     * Title and location are always written. Date and time are filled only for a non-empty
     * appointment date; otherwise the earlier day and month text remains.
     */
    @Override
    public void setAppointment(LastAppointmentModel model) {

        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {

            WidgetHomeMenu2xAppointmentBinding binding2xAppointment = (WidgetHomeMenu2xAppointmentBinding) this.binding;

            binding2xAppointment.tvAppointmentTitle.setText(model.getAppointmentTitle());
            binding2xAppointment.tvLocationAddress.setText(model.getLocation());

            // Left empty when there is no date, so an OPD appointment without a date shows a blank
            // time.
            String time = "";

            // CHECK appointmentDate
            if (model.getAppointmentDate() != null && !model.getAppointmentDate().equals("")) {
                String appointmentResultDate;
                String day;
                String monthYear;

                // Thai users get a suffix string resource after the time. Both branches call the
                // same date conversion, one through a new instance and one through with().
                String userLanguage = StoreData.getUserLanguage(getContext());
                boolean isThai = userLanguage.equals("th");

                if (isThai) {
                    time = model.getTime() + " " + getContext().getString(R.string.lbl_nor_th);
                    appointmentResultDate = new ConvertDateManager(getContext()).convertDateAppointment(model.getAppointmentDate());

                } else {
                    time = model.getTime();
                    appointmentResultDate = ConvertDateManager.with(getContext()).convertDateAppointment(model.getAppointmentDate());
                }

                // Needs at least three space-separated parts, with the day first, or an index
                // exception is thrown. The day is not zero-padded, so "5" stays "5".
                String[] split = appointmentResultDate.split(" ");
                day = split[0];
                monthYear = split[1] + " " + split[2];

                binding2xAppointment.tvMonthYear.setText(monthYear);
                binding2xAppointment.tvDay.setText(day);
            }

            // CHECK USER APPOINTMENT TYPE (OPD/HOME)
            if (!model.getTypeOfAppointment().equals("OPD")) {
                binding2xAppointment.tvTime.setVisibility(INVISIBLE);
                binding2xAppointment.imgClock.setVisibility(INVISIBLE);

            } else {
                binding2xAppointment.tvTime.setText(time);
                binding2xAppointment.tvTime.setVisibility(VISIBLE);
                binding2xAppointment.imgClock.setVisibility(VISIBLE);
            }

            // Runs whether or not a date was present, so this call undoes an earlier
            // setNoAppointment.
            binding2xAppointment.rlTop.setVisibility(VISIBLE);
            binding2xAppointment.rlBottom.setVisibility(VISIBLE);
            binding2xAppointment.rlNoAppointment.setVisibility(GONE);
        }
    }

    /**
     * Reverses the panel switch of setAppointment; the old text stays in the hidden views.
     */
    @Override
    public void setNoAppointment() {
        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            WidgetHomeMenu2xAppointmentBinding binding2xAppointment = (WidgetHomeMenu2xAppointmentBinding) this.binding;

            binding2xAppointment.rlTop.setVisibility(GONE);
            binding2xAppointment.rlBottom.setVisibility(GONE);
            binding2xAppointment.rlNoAppointment.setVisibility(VISIBLE);
        }
    }

    /**
     * Writes the location, queue number and waiting count without substitutes, then picks red,
     * yellow or black for the four number texts. Each path sets a color, so this call replaces the
     * colors left by the previous call.
     */
    @Override
    public void setQueue(LastQueueModel model) {

        if (binding instanceof WidgetHomeMenu2xQueueBinding) {

            WidgetHomeMenu2xQueueBinding binding2xQueue = (WidgetHomeMenu2xQueueBinding) this.binding;

            binding2xQueue.tvServiceLocation.setText(model.getLocation());
            // An empty queue number or waiting count is shown as an empty text, not as "-" or "0".
            binding2xQueue.tvQueueNo.setText(model.getQueueNo());
            binding2xQueue.tvWaiting.setText(model.getAmountQueueForWaiting());

            // Hidden first so the notice appears only in the red branch for Q02 or Q03. The test
            // below treats a waiting count of zero or less like urgent; an empty count counts as
            // zero, and any other count must parse as an int.
            binding2xQueue.lblCommunicateService.setVisibility(GONE);

            // CHECK IS URGENT OR < 1 QUEUE
            String waitingCount = model.getAmountQueueForWaiting();
            // The checks run in order, so parseInt only sees a non-empty count. For example, "3"
            // with no urgent flag skips red, while "0" or "-2" turns red. A non-numeric count
            // throws NumberFormatException.
            if (model.isUrgent() || waitingCount.isEmpty() || Integer.parseInt(waitingCount) <= 0) {

                // SHOW URGENT COLOR STYLE OF TEXT
                binding2xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding2xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.font_red));
                binding2xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding2xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.font_red));

                // CHECK QUEUE TYPE
                if (model.getQueueSystem().equals("Q02") || model.getQueueSystem().equals("Q03")) {
                    // The notice appears only for queue systems "Q02" and "Q03" in the red case.
                    binding2xQueue.lblCommunicateService.setVisibility(VISIBLE);

                } else {
                    binding2xQueue.lblCommunicateService.setVisibility(GONE);
                }

            } else {

                // Only a non-urgent queue with a count of one or more gets here. The warning flag
                // chooses yellow; otherwise the text is black.
                if (model.isWarning()) {
                    binding2xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding2xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding2xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding2xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.font_yellow));

                } else {
                    binding2xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding2xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.black));
                    binding2xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding2xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.black));
                }
            }
            // Shows the queue panel and hides the no-queue panel, the reverse of setNoQueue.
            binding2xQueue.rlMonitorQueue.setVisibility(VISIBLE);
            binding2xQueue.llNonQueue.setVisibility(GONE);
        }
    }

    @Override
    public void setNoQueue() {
        if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            WidgetHomeMenu2xQueueBinding binding2xQueue = (WidgetHomeMenu2xQueueBinding) this.binding;
            binding2xQueue.rlMonitorQueue.setVisibility(GONE);
            binding2xQueue.llNonQueue.setVisibility(VISIBLE);
        }
    }

    /**
     * Enables or disables the whole tile only for the appointment layout; the other layouts ignore
     * it.
     */
    @Override
    public void setAppointmentEnabled(boolean isShow) {
        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            setEnabled(isShow);
        }
    }

    /**
     * On the normal layout this toggles the name label; on the queue layout it toggles the bottom
     * line. The appointment layout is untouched.
     */
    @Override
    public void setShowName(boolean isShow) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            WidgetHomeMenu2xNormalBinding binding2xNormal = (WidgetHomeMenu2xNormalBinding) this.binding;
            binding2xNormal.tvName.setVisibility(isShow ? VISIBLE : GONE);
        } else if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            WidgetHomeMenu2xQueueBinding binding2xQueue = (WidgetHomeMenu2xQueueBinding) this.binding;
            binding2xQueue.llBottomLine.setVisibility(isShow? VISIBLE : GONE);
        }
    }

    /**
     * Returns the bottom margin of the normal layout's menu container, which must have FrameLayout
     * params. The queue and appointment layouts return 0.
     */
    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            WidgetHomeMenu2xNormalBinding binding2xNormal = (WidgetHomeMenu2xNormalBinding) this.binding;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding2xNormal.rlMenu.getLayoutParams();
            return params.bottomMargin;
        } else {
            return 0;
        }
    }
}
