/*
 * Gives typed access to the views of the fragment_home layout, starting either from a
 * LayoutInflater or from a view tree that already exists. Both inflate overloads inflate the
 * layout without attaching it, attach the root by hand if asked, and then hand the root to bind.
 * bind looks up each required child by its ID in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws for the first ID it could not find. All fields are
 * final and are set once in the private constructor, so a binding keeps the same view references
 * for its whole life.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

/**
 * Callers must get the instance from inflate or bind, since the constructor is private. getRoot is
 * the view to place on screen, and the public fields are its descendants.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public field main,
   * because bind passes the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the other card fields are typed as carbon.widget.ConstraintLayout, not the
   * androidx ConstraintLayout. The layout must declare them with that class, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout appointmentCardView;

  @NonNull
  public final ConstraintLayout appointmentContainer;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentDay;

  /**
   * Typed as plain View, so any view class in the layout works for this ID. Contrast queueDivider,
   * which must be an ImageView.
   */
  @NonNull
  public final View appointmentDivider;

  @NonNull
  public final Guideline appointmentGuideline;

  @NonNull
  public final TextView appointmentLabel;

  @NonNull
  public final TextView appointmentLocation;

  @NonNull
  public final TextView appointmentMonth;

  @NonNull
  public final TextView appointmentName;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView badgeNotification;

  @NonNull
  public final FrameLayout badgeNotificationFrame;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView generalInfoLabel;

  @NonNull
  public final RecyclerView generalInfoRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout haveAppointmentContainer;

  @NonNull
  public final ConstraintLayout haveQueueContainer;

  @NonNull
  public final TextView hn;

  @NonNull
  public final ImageView locationAppointmentImageView;

  /**
   * Not a child lookup. It is the root view itself, cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noAppointment;

  @NonNull
  public final TextView noQueue;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView poweredBySCB;

  @NonNull
  public final ConstraintLayout poweredBySCBContainer;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final TextView queueAmount;

  @NonNull
  public final carbon.widget.ConstraintLayout queueCardView;

  @NonNull
  public final ConstraintLayout queueContainer;

  @NonNull
  public final ImageView queueDivider;

  @NonNull
  public final Guideline queueGuideline;

  @NonNull
  public final ImageView queueImage;

  @NonNull
  public final TextView queueLabel;

  @NonNull
  public final TextView queueLocation;

  @NonNull
  public final TextView queueName;

  @NonNull
  public final TextView queueUnit;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final carbon.widget.ConstraintLayout recyclerViewMenuContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeAllGeneralInfo;

  @NonNull
  public final carbon.widget.ConstraintLayout subAppointmentCardView;

  @NonNull
  public final carbon.widget.ConstraintLayout subQueueCardView;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * annotations hold for each argument.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout appointmentCardView,
      @NonNull ConstraintLayout appointmentContainer, @NonNull TextView appointmentDate,
      @NonNull TextView appointmentDay, @NonNull View appointmentDivider,
      @NonNull Guideline appointmentGuideline, @NonNull TextView appointmentLabel,
      @NonNull TextView appointmentLocation, @NonNull TextView appointmentMonth,
      @NonNull TextView appointmentName, @NonNull TextView appointmentTime,
      @NonNull TextView badgeNotification, @NonNull FrameLayout badgeNotificationFrame,
      @NonNull TextView fullName, @NonNull TextView generalInfoLabel,
      @NonNull RecyclerView generalInfoRecyclerView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout haveAppointmentContainer,
      @NonNull ConstraintLayout haveQueueContainer, @NonNull TextView hn,
      @NonNull ImageView locationAppointmentImageView, @NonNull ConstraintLayout main,
      @NonNull TextView noAppointment, @NonNull TextView noQueue,
      @NonNull ImageView notificationIcon, @NonNull TextView poweredBySCB,
      @NonNull ConstraintLayout poweredBySCBContainer, @NonNull ImageView qrCodeIcon,
      @NonNull TextView queueAmount, @NonNull carbon.widget.ConstraintLayout queueCardView,
      @NonNull ConstraintLayout queueContainer, @NonNull ImageView queueDivider,
      @NonNull Guideline queueGuideline, @NonNull ImageView queueImage,
      @NonNull TextView queueLabel, @NonNull TextView queueLocation, @NonNull TextView queueName,
      @NonNull TextView queueUnit, @NonNull RecyclerView recyclerViewMenu,
      @NonNull carbon.widget.ConstraintLayout recyclerViewMenuContainer,
      @NonNull ScrollView scrollView, @NonNull TextView seeAllGeneralInfo,
      @NonNull carbon.widget.ConstraintLayout subAppointmentCardView,
      @NonNull carbon.widget.ConstraintLayout subQueueCardView, @NonNull ImageView toggleIcon,
      @NonNull ConstraintLayout toolbarContainer, @NonNull ImageView userImage,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.appointmentCardView = appointmentCardView;
    this.appointmentContainer = appointmentContainer;
    this.appointmentDate = appointmentDate;
    this.appointmentDay = appointmentDay;
    this.appointmentDivider = appointmentDivider;
    this.appointmentGuideline = appointmentGuideline;
    this.appointmentLabel = appointmentLabel;
    this.appointmentLocation = appointmentLocation;
    this.appointmentMonth = appointmentMonth;
    this.appointmentName = appointmentName;
    this.appointmentTime = appointmentTime;
    this.badgeNotification = badgeNotification;
    this.badgeNotificationFrame = badgeNotificationFrame;
    this.fullName = fullName;
    this.generalInfoLabel = generalInfoLabel;
    this.generalInfoRecyclerView = generalInfoRecyclerView;
    this.guideline = guideline;
    this.haveAppointmentContainer = haveAppointmentContainer;
    this.haveQueueContainer = haveQueueContainer;
    this.hn = hn;
    this.locationAppointmentImageView = locationAppointmentImageView;
    this.main = main;
    this.noAppointment = noAppointment;
    this.noQueue = noQueue;
    this.notificationIcon = notificationIcon;
    this.poweredBySCB = poweredBySCB;
    this.poweredBySCBContainer = poweredBySCBContainer;
    this.qrCodeIcon = qrCodeIcon;
    this.queueAmount = queueAmount;
    this.queueCardView = queueCardView;
    this.queueContainer = queueContainer;
    this.queueDivider = queueDivider;
    this.queueGuideline = queueGuideline;
    this.queueImage = queueImage;
    this.queueLabel = queueLabel;
    this.queueLocation = queueLocation;
    this.queueName = queueName;
    this.queueUnit = queueUnit;
    this.recyclerViewMenu = recyclerViewMenu;
    this.recyclerViewMenuContainer = recyclerViewMenuContainer;
    this.scrollView = scrollView;
    this.seeAllGeneralInfo = seeAllGeneralInfo;
    this.subAppointmentCardView = subAppointmentCardView;
    this.subQueueCardView = subQueueCardView;
    this.toggleIcon = toggleIcon;
    this.toolbarContainer = toolbarContainer;
    this.userImage = userImage;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, typed as ConstraintLayout because bind has already
    // cast it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is never attached, and the XML root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate would
    // return the parent rather than the layout's root, and that root is what bind needs. The root
    // is added by hand below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that was not found,
    // and the error message below reports that ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw after it. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.appointmentCardView;
      // ViewBindings.findChildViewById is generic, so the result is cast to the declared local
      // type at this assignment. A null result means no view with this ID was found under
      // rootView.
      carbon.widget.ConstraintLayout appointmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCardView == null) {
        break missingId;
      }

      id = R.id.appointmentContainer;
      ConstraintLayout appointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContainer == null) {
        break missingId;
      }

      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentDay;
      TextView appointmentDay = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDay == null) {
        break missingId;
      }

      id = R.id.appointmentDivider;
      // Any view class is accepted here, because the local is declared as View.
      View appointmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDivider == null) {
        break missingId;
      }

      id = R.id.appointmentGuideline;
      Guideline appointmentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appointmentGuideline == null) {
        break missingId;
      }

      id = R.id.appointmentLabel;
      TextView appointmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLabel == null) {
        break missingId;
      }

      id = R.id.appointmentLocation;
      TextView appointmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocation == null) {
        break missingId;
      }

      id = R.id.appointmentMonth;
      TextView appointmentMonth = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMonth == null) {
        break missingId;
      }

      id = R.id.appointmentName;
      TextView appointmentName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentName == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.badgeNotification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      // The badge frame is checked separately from the badgeNotification text view above, so both
      // IDs must exist in the layout.
      id = R.id.badgeNotificationFrame;
      FrameLayout badgeNotificationFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotificationFrame == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.generalInfoLabel;
      TextView generalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLabel == null) {
        break missingId;
      }

      id = R.id.generalInfoRecyclerView;
      RecyclerView generalInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.haveAppointmentContainer;
      ConstraintLayout haveAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (haveAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.haveQueueContainer;
      ConstraintLayout haveQueueContainer = ViewBindings.findChildViewById(rootView, id);
      if (haveQueueContainer == null) {
        break missingId;
      }

      id = R.id.hn;
      TextView hn = ViewBindings.findChildViewById(rootView, id);
      if (hn == null) {
        break missingId;
      }

      id = R.id.locationAppointmentImageView;
      ImageView locationAppointmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationAppointmentImageView == null) {
        break missingId;
      }

      // Needs no null check because it is the root view itself, not a lookup. It sits here only to
      // follow the alphabetical order of the other lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of field name, and the first failure ends the search.
      // For example, if both noQueue and version are absent, the exception names only noQueue.
      id = R.id.noAppointment;
      TextView noAppointment = ViewBindings.findChildViewById(rootView, id);
      if (noAppointment == null) {
        break missingId;
      }

      id = R.id.noQueue;
      TextView noQueue = ViewBindings.findChildViewById(rootView, id);
      if (noQueue == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.poweredBySCB;
      TextView poweredBySCB = ViewBindings.findChildViewById(rootView, id);
      if (poweredBySCB == null) {
        break missingId;
      }

      id = R.id.poweredBySCBContainer;
      ConstraintLayout poweredBySCBContainer = ViewBindings.findChildViewById(rootView, id);
      if (poweredBySCBContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeIcon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.queueAmount;
      TextView queueAmount = ViewBindings.findChildViewById(rootView, id);
      if (queueAmount == null) {
        break missingId;
      }

      id = R.id.queueCardView;
      // The carbon.widget.ConstraintLayout type must match the class used in the layout for this
      // ID. An androidx ConstraintLayout there would fail the cast at this assignment.
      carbon.widget.ConstraintLayout queueCardView = ViewBindings.findChildViewById(rootView, id);
      if (queueCardView == null) {
        break missingId;
      }

      id = R.id.queueContainer;
      ConstraintLayout queueContainer = ViewBindings.findChildViewById(rootView, id);
      if (queueContainer == null) {
        break missingId;
      }

      id = R.id.queueDivider;
      // Unlike appointmentDivider, this divider must be an ImageView.
      ImageView queueDivider = ViewBindings.findChildViewById(rootView, id);
      if (queueDivider == null) {
        break missingId;
      }

      id = R.id.queueGuideline;
      Guideline queueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (queueGuideline == null) {
        break missingId;
      }

      id = R.id.queueImage;
      ImageView queueImage = ViewBindings.findChildViewById(rootView, id);
      if (queueImage == null) {
        break missingId;
      }

      id = R.id.queueLabel;
      TextView queueLabel = ViewBindings.findChildViewById(rootView, id);
      if (queueLabel == null) {
        break missingId;
      }

      id = R.id.queueLocation;
      TextView queueLocation = ViewBindings.findChildViewById(rootView, id);
      if (queueLocation == null) {
        break missingId;
      }

      id = R.id.queueName;
      TextView queueName = ViewBindings.findChildViewById(rootView, id);
      if (queueName == null) {
        break missingId;
      }

      id = R.id.queueUnit;
      TextView queueUnit = ViewBindings.findChildViewById(rootView, id);
      if (queueUnit == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenuContainer;
      // Another carbon-typed container. The same rule on layout class applies as for the card
      // views.
      carbon.widget.ConstraintLayout recyclerViewMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenuContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllGeneralInfo;
      TextView seeAllGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGeneralInfo == null) {
        break missingId;
      }

      id = R.id.subAppointmentCardView;
      // The sub-card views also use the carbon type, so they follow the same class requirement as
      // their parent cards.
      carbon.widget.ConstraintLayout subAppointmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (subAppointmentCardView == null) {
        break missingId;
      }

      id = R.id.subQueueCardView;
      carbon.widget.ConstraintLayout subQueueCardView = ViewBindings.findChildViewById(rootView, id);
      if (subQueueCardView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Last lookup in the order. If it passes, every required view has been found and the
      // constructor call below can go ahead.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through main, as a public field, so the
      // two references always point to one object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appointmentCardView,
          appointmentContainer, appointmentDate, appointmentDay, appointmentDivider,
          appointmentGuideline, appointmentLabel, appointmentLocation, appointmentMonth,
          appointmentName, appointmentTime, badgeNotification, badgeNotificationFrame, fullName,
          generalInfoLabel, generalInfoRecyclerView, guideline, haveAppointmentContainer,
          haveQueueContainer, hn, locationAppointmentImageView, main, noAppointment, noQueue,
          notificationIcon, poweredBySCB, poweredBySCBContainer, qrCodeIcon, queueAmount,
          queueCardView, queueContainer, queueDivider, queueGuideline, queueImage, queueLabel,
          queueLocation, queueName, queueUnit, recyclerViewMenu, recyclerViewMenuContainer,
          scrollView, seeAllGeneralInfo, subAppointmentCardView, subQueueCardView, toggleIcon,
          toolbarContainer, userImage, version);
    }
    // Resources.getResourceName turns the numeric ID into its full name, such as
    // com.alrino.sirirajconnect:id/version. This makes the error readable without decoding the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used to signal a required view missing from the layout.
    // Callers see it at inflate or bind time rather than when they later use the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
