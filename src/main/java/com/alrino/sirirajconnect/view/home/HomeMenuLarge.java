/*
 * Supplies the 1x layout variants for HomeMenuView and fills them with appointment or queue data.
 * HomeMenuView's constructor calls getLayoutId with the menu type and inflates the result into the
 * shared binding field. It then asks getBackgroundImageView and getNameTextView for the views to
 * fill. Every later setter first checks which binding class was inflated and does nothing for the
 * wrong kind. So setAppointment and setNoAppointment act only on the appointment layout, setQueue
 * and setNoQueue only on the queue layout, and setShowName on the normal and queue layouts.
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
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xAppointmentBinding;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xNormalBinding;
import com.alrino.sirirajconnect.databinding.WidgetHomeMenu1xQueueBinding;
import com.alrino.sirirajconnect.util.ConvertDateManager;

public class HomeMenuLarge extends HomeMenuView {

    public HomeMenuLarge(Context context, MenuModel menu) {
        super(context, menu);
    }

    /**
     * Any type other than queue or appointment, including normal, falls back to the normal layout.
     * A null type throws, because equals is called on it.
     */
    @Override
    protected int getLayoutId(String itemType) {
        if (itemType.equals(ITEM_TYPE_QUEUE)) {
            return R.layout.widget_home_menu_1x_queue;
        } else if (itemType.equals(ITEM_TYPE_APPOINTMENT)) {
            return R.layout.widget_home_menu_1x_appointment;
        } else {
            return R.layout.widget_home_menu_1x_normal;
        }
    }

    /**
     * Expects the binding to be one of the three 1x classes chosen by getLayoutId. Anything other
     * than the queue or appointment binding reaches the normal cast.
     */
    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            return ((WidgetHomeMenu1xQueueBinding) binding).imgQueueBackground;
        } else if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            return ((WidgetHomeMenu1xAppointmentBinding) binding).imgBackground;
        } else {
            return ((WidgetHomeMenu1xNormalBinding) binding).imgBackground;
        }
    }

    /**
     * Only the normal layout has a name label; returning null tells HomeMenuView to skip setting
     * the name.
     */
    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            return ((WidgetHomeMenu1xNormalBinding) binding).tvName;
        } else  {
            return null;
        }
    }

    /**
     * Title and location are always written. Day, month and time are written only when the
     * appointment date is non-empty; otherwise the earlier day and month text stays in place.
     */
    @Override
    public void setAppointment(LastAppointmentModel model) {

        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {

            WidgetHomeMenu1xAppointmentBinding binding1xAppointment = (WidgetHomeMenu1xAppointmentBinding) this.binding;

            binding1xAppointment.tvAppointmentTitle.setText(model.getAppointmentTitle());
            binding1xAppointment.tvLocationAddress.setText(model.getLocation());

            // Stays empty when there is no date, so an OPD appointment without a date shows a
            // blank time.
            String time = "";

            // CHECK appointmentDate
            if (model.getAppointmentDate() != null && !model.getAppointmentDate().equals("")) {
                String appointmentResultDate;
                String day;
                String monthYear;

                // Thai users get a suffix string resource after the time. Both branches run the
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

                // Expects the converted date to have at least three space-separated parts, with
                // the day first. A result like "5 <month> <year>" gives day "5" and the last two
                // parts as month and year. Fewer than three parts throws an index exception.
                String[] split = appointmentResultDate.split(" ");
                day = split[0];
                monthYear = split[1] + " " + split[2];

                // Pads a single-digit day, so "5" becomes "05". Two-digit days pass through
                // unchanged.
                if (day.length() == 1) {
                    day = "0" + day;
                }

                binding1xAppointment.tvMonthYear.setText(monthYear);
                binding1xAppointment.tvDay.setText(day);
            }

            // CHECK USER APPOINTMENT TYPE (OPD/HOME)
            if (!model.getTypeOfAppointment().equals("OPD")) {
                // Any type other than exactly "OPD" hides the time and clock. INVISIBLE keeps
                // their space, so the rest of the tile does not shift.
                binding1xAppointment.tvTime.setVisibility(INVISIBLE);
                binding1xAppointment.imgClock.setVisibility(INVISIBLE);

            } else {
                binding1xAppointment.tvTime.setText(time);
                binding1xAppointment.tvTime.setVisibility(VISIBLE);
                binding1xAppointment.imgClock.setVisibility(VISIBLE);
            }

            // Runs whether or not a date was present, so calling setAppointment after
            // setNoAppointment brings the panels back.
            binding1xAppointment.rlTop.setVisibility(VISIBLE);
            binding1xAppointment.rlBottom.setVisibility(VISIBLE);
            binding1xAppointment.rlNoAppointment.setVisibility(GONE);
        }
    }

    /**
     * Reverses the panel switch at the end of setAppointment. The earlier text stays in the hidden
     * views.
     */
    @Override
    public void setNoAppointment() {
        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            WidgetHomeMenu1xAppointmentBinding binding1xAppointment = (WidgetHomeMenu1xAppointmentBinding) this.binding;

            binding1xAppointment.rlTop.setVisibility(GONE);
            binding1xAppointment.rlBottom.setVisibility(GONE);
            binding1xAppointment.rlNoAppointment.setVisibility(VISIBLE);
        }
    }

    /**
     * Writes the location, queue number and waiting count, then picks red, yellow or black for the
     * four number texts. Because every branch sets a color, each call replaces the colors left by
     * an earlier call.
     */
    @Override
    public void setQueue(LastQueueModel model) {

        if (binding instanceof WidgetHomeMenu1xQueueBinding) {

            WidgetHomeMenu1xQueueBinding binding1xQueue = (WidgetHomeMenu1xQueueBinding) this.binding;

            binding1xQueue.tvServiceLocation.setText(model.getLocation());

            // An empty queue number shows as "-" and an empty waiting count as "0"; non-empty
            // values are shown as given.
            if (!"".equals(model.getQueueNo())) {
                binding1xQueue.tvQueueNo.setText(model.getQueueNo());
            } else {
                binding1xQueue.tvQueueNo.setText("-");
            }

            if (!"".equals(model.getAmountQueueForWaiting())) {
                binding1xQueue.tvWaiting.setText(model.getAmountQueueForWaiting());
            } else {
                binding1xQueue.tvWaiting.setText("0");
            }

            // Hidden first so the notice appears only in the red branch for Q02 or Q03. The test
            // below treats a waiting count of zero or less like urgent; an empty count counts as
            // zero, and any other count must parse as an int.
            binding1xQueue.lblCommunicateService.setVisibility(GONE);

            // CHECK IS URGENT OR < 1 QUEUE
            if (model.isUrgent() || "".equals(model.getAmountQueueForWaiting())
                    || Integer.parseInt(model.getAmountQueueForWaiting()) <= 0) {

                // SHOW URGENT COLOR STYLE OF TEXT
                binding1xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding1xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.font_red));
                binding1xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding1xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.font_red));

                // CHECK QUEUE TYPE
                if (model.getQueueSystem().equals("Q02") || model.getQueueSystem().equals("Q03")) {
                    // For example, a waiting count of "0" with system "Q03" gives red text and the
                    // notice. The same count with any other system gives red text without the
                    // notice.
                    binding1xQueue.lblCommunicateService.setVisibility(VISIBLE);

                } else {
                    binding1xQueue.lblCommunicateService.setVisibility(GONE);
                }

            } else {

                // Only a non-urgent queue with a count of one or more reaches here. The warning
                // flag then chooses yellow; otherwise the text is black.
                if (model.isWarning()) {
                    binding1xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding1xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding1xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding1xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.font_yellow));

                } else {
                    binding1xQueue.lblQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding1xQueue.lblWaiting.setTextColor(getResources().getColor(R.color.black));
                    binding1xQueue.tvQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding1xQueue.tvWaiting.setTextColor(getResources().getColor(R.color.black));
                }
            }
            // Shows the queue panel and hides the no-queue panel, the reverse of setNoQueue.
            binding1xQueue.rlMonitorQueue.setVisibility(VISIBLE);
            binding1xQueue.llNonQueue.setVisibility(GONE);
        }
    }

    @Override
    public void setNoQueue() {
        if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            WidgetHomeMenu1xQueueBinding binding1xQueue = (WidgetHomeMenu1xQueueBinding) this.binding;
            binding1xQueue.rlMonitorQueue.setVisibility(GONE);
            binding1xQueue.llNonQueue.setVisibility(VISIBLE);
        }
    }

    /**
     * Enables or disables the whole tile, but only when it was inflated with the appointment
     * layout. The other layouts ignore the call.
     */
    @Override
    public void setAppointmentEnabled(boolean isShow) {
        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            setEnabled(isShow);
        }
    }

    /**
     * On the normal layout this toggles the name label; on the queue layout it toggles the bottom
     * line. The appointment layout ignores it. GONE removes the view from the layout rather than
     * just hiding it.
     */
    @Override
    public void setShowName(boolean isShow) {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            WidgetHomeMenu1xNormalBinding binding1xNormal = (WidgetHomeMenu1xNormalBinding) this.binding;
            binding1xNormal.tvName.setVisibility(isShow ? VISIBLE : GONE);
        } else if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            WidgetHomeMenu1xQueueBinding binding1xQueue = (WidgetHomeMenu1xQueueBinding) this.binding;
            binding1xQueue.llBottomLine.setVisibility(isShow? VISIBLE : GONE);
        }
    }

    /**
     * Reads the bottom margin of the normal layout's menu container, casting its layout params to
     * FrameLayout params. A container with a 16 px bottom margin returns 16; the queue and
     * appointment layouts return 0.
     */
    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            WidgetHomeMenu1xNormalBinding binding1xNormal = (WidgetHomeMenu1xNormalBinding) this.binding;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding1xNormal.rlMenu.getLayoutParams();
            return params.bottomMargin;
        } else {
            return 0;
        }
    }

}
