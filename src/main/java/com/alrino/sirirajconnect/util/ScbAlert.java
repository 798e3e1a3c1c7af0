/*
 * Builds and shows custom one- and two-button alert dialogs, tints their buttons with a colour
 * resource, and sends taps to OK and cancel listeners supplied by the caller. A caller creates the
 * helper with a context and, optionally, a title and button colour. It then sets listeners and
 * flags and calls one of the alert methods. Those settings are read while each dialog is built, so
 * they must be set before the call. Every alert method creates a new dialog and stores it in one
 * of three shared fields, so only the latest dialog of each type stays referenced.
 */
package com.alrino.sirirajconnect.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonDialog;
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonWithTitleDialog;
import com.alrino.sirirajconnect.common.dialog.TwoButtonDialog;

public class ScbAlert {

    private Context mContext;
    /**
     * Click handlers read these fields at tap time, not at build time. If a second dialog of the
     * same type is created while the first is still open, tapping the first dialog's button
     * dismisses the one the field now holds.
     */
    private AlertOneButtonDialog alertOneButtonDialog;
    private AlertOneButtonWithTitleDialog alertOneButtonWithTitleDialog;
    private TwoButtonDialog twoButtonDialog;
    /**
     * Several methods call these listeners without checking for null, so the matching listener
     * must be set before the user taps a button in those dialogs.
     */
    private OnCancelClickListener onCancelClickListener;
    private OnOkClickListener onOkClickListener;
    /**
     * The two default labels are loaded from the Thai OK and cancel string resources in every
     * constructor. The title stays null unless a title constructor is used, and a null title
     * leaves each dialog's title view untouched.
     */
    private String defaultTextBtnOk, defaultTextBtnCancel, title;
    /**
     * isCancelable is read only by methods that pass it to setCancelable; the other methods always
     * build non-cancelable dialogs. The two text flags affect only alertTwoButtonDialogWithAction,
     * and only when a title is set.
     */
    private boolean isCancelable = true, isNormalTextStyle = false, isNormalTextSize = false;
    /**
     * Holds a colour resource id rather than a colour value. It is resolved through
     * ContextCompat.getColorStateList each time a button's tint, text colour or stroke is set.
     */
    public int colorButton = R.color.colorPrimary;

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;

    }

    public interface OnOkClickListener {
        void onOkClick(View view);
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    /**
     * All four constructors load the default labels the same way. They differ only in whether they
     * also set the title, the button colour, or both.
     */
    public ScbAlert(Context context) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
    }

    public ScbAlert(Context context, int colorButton) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
        this.colorButton = colorButton;
    }

    public ScbAlert(Context context, String title) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
        this.title = title;
    }

    public ScbAlert(Context context, String title, int colorButton) {
        mContext = context;
        defaultTextBtnOk = context.getResources().getString(R.string.btn_ok_th);
        defaultTextBtnCancel = context.getResources().getString(R.string.btn_cancel_th);
        this.colorButton = colorButton;
        this.title = title;
    }

    /**
     * Uses the title passed as an argument, not the title field, and leaves the button without a
     * tint. The dialog cannot be cancelled. The close button calls the OK listener first and then
     * dismisses, so a listener must be set beforehand.
     */
    public void alertOKWithTitleDialog(String title, String content, String textBtnOk) {
        // custom alert dialog & show
        alertOneButtonWithTitleDialog = new AlertOneButtonWithTitleDialog(mContext, title, content, textBtnOk);
        alertOneButtonWithTitleDialog.getWindow();
        // Android requires window features to be requested before content is set, or it throws.
        // Every builder in this class keeps this order of requestWindowFeature before
        // setContentView.
        alertOneButtonWithTitleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonWithTitleDialog.setContentView(R.layout.dialog_alert_one_button_with_title);
        alertOneButtonWithTitleDialog.setCancelable(false);
        alertOneButtonWithTitleDialog.show();

        alertOneButtonWithTitleDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOkClick(v);
                alertOneButtonWithTitleDialog.dismiss();
            }
        });
    }

    /**
     * Shows a fixed Thai network message with the default OK label. The dialog is always
     * non-cancelable, whatever isCancelable holds. The button dismisses first and then calls the
     * OK listener, but only if one is set.
     */
    public void networkErrorDialog() {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง", defaultTextBtnOk);
        alertOneButtonDialog.getWindow();
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        alertOneButtonDialog.setCancelable(false);
        alertOneButtonDialog.show();

        if (title != null) {
            alertOneButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            alertOneButtonDialog.tvTitleMessage.setText(title);
        }

        // Tints the button's background after show(), so the tint is applied to the button of the
        // dialog that is already displayed.
        alertOneButtonDialog.btnCloseDialog.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        alertOneButtonDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertOneButtonDialog.dismiss();
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(view);
                }
            }
        });
    }

    /**
     * Calls the two-argument overload with the default OK label from the constructor.
     */
    public void alertWithMessageDialog(String message) {
        alertWithMessageDialog(message, defaultTextBtnOk);
    }

    /**
     * Back-press cancellation follows isCancelable, but setCanceledOnTouchOutside(false) means a
     * tap outside never closes the dialog. The button dismisses first and then calls the OK
     * listener only if one is set, so this variant works without any listener.
     */
    public void alertWithMessageDialog(String message, String textBtnOk) {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, message, textBtnOk);
        alertOneButtonDialog.getWindow();
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        alertOneButtonDialog.setCancelable(isCancelable);
        alertOneButtonDialog.setCanceledOnTouchOutside(false);

        alertOneButtonDialog.show();

        if (title != null) {
            alertOneButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            alertOneButtonDialog.tvTitleMessage.setText(title);
        }

        alertOneButtonDialog.btnCloseDialog.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        alertOneButtonDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertOneButtonDialog.dismiss();
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(view);
                }
            }
        });
    }

    /**
     * Unlike the other one-button methods, the OK listener is attached to dismissal rather than to
     * the button. It therefore runs for every way the dialog closes, including back press when
     * isCancelable is true. It always receives a null view, and it is called without a null check,
     * so it must be set.
     */
    public void alertWithMessageDialogCallback(String message) {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, message, defaultTextBtnOk);
        alertOneButtonDialog.getWindow();
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        alertOneButtonDialog.setCancelable(isCancelable);

        alertOneButtonDialog.btnCloseDialog.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        alertOneButtonDialog.setOnDismissListener(di -> {
            onOkClickListener.onOkClick(null);
        });
        alertOneButtonDialog.show();

        if (title != null) {
            alertOneButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            alertOneButtonDialog.tvTitleMessage.setText(title);
        }

    }

    /**
     * Reuses the two-button layout with an empty cancel label and hides the cancel button, leaving
     * a single OK button. Cancelability follows isCancelable. OK calls the listener and then
     * dismisses.
     */
    public void alertDuplicateLoginDialog(String message, String textBtnOk) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, "", textBtnOk);
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(isCancelable);
        twoButtonDialog.show();

        if (title != null) {
            twoButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            twoButtonDialog.tvTitleMessage.setText(title);
        }

        // GONE removes the cancel button from layout, so the empty label passed to the constructor
        // is never shown.
        twoButtonDialog.btnCancel.setVisibility(View.GONE);
        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Produces the same single OK button layout as alertDuplicateLoginDialog, but is always
     * non-cancelable instead of following isCancelable.
     */
    public void alertOKDialog(String message, String textBtnOk) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, "", textBtnOk);
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();

        if (title != null) {
            twoButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            twoButtonDialog.tvTitleMessage.setText(title);
        }

        twoButtonDialog.btnCancel.setVisibility(View.GONE);

        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * The message comes from PermissionUtils for the given permission, and the labels are the Thai
     * cancel and OK resources. The title field is never applied here. Both listeners must be set,
     * and each button calls its listener before dismissing.
     */
    public void alertTwoButtonDialogWithPermission(String permission) {
        twoButtonDialog = new TwoButtonDialog(mContext, PermissionUtils.INSTANCE.getTextPermission(mContext, permission), mContext.getString(R.string.btn_cancel_th), mContext.getString(R.string.btn_ok_th));
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();

        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClickListener.onCancelClick(view);
                twoButtonDialog.dismiss();
            }
        });
        // The cancel button is drawn as an outline, with colorButton on its text and stroke. The
        // OK button below is filled with the same colour, so the two actions look different.
        twoButtonDialog.btnCancel.setTextColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnCancel.setStrokeColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Always non-cancelable. TwoButtonDialog takes the cancel label before the OK label, so the
     * arguments are swapped relative to this method's own parameter order. Both listeners must be
     * set.
     */
    public void alertTwoButtonDialogWithActionPermission(String message, String textBtnOk, String textBtnCancel) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, textBtnCancel, textBtnOk);
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(false);
        twoButtonDialog.show();

        if (title != null) {
            twoButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            twoButtonDialog.tvTitleMessage.setText(title);
        }

        twoButtonDialog.btnCancel.setTextColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnCancel.setStrokeColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClickListener.onCancelClick(view);
                twoButtonDialog.dismiss();
            }
        });

        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Same as alertTwoButtonDialogWithActionPermission except that cancelability follows
     * isCancelable and the title can be restyled through the two text flags.
     */
    public void alertTwoButtonDialogWithAction(String message, String textBtnOk, String textBtnCancel) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, textBtnCancel, textBtnOk);
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(isCancelable);
        twoButtonDialog.show();

        if (title != null) {
            twoButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            twoButtonDialog.tvTitleMessage.setText(title);

            // Typeface.create with NORMAL keeps the current font family but removes its bold or
            // italic style. It only runs when a title exists, because it sits inside the title
            // check.
            if (isNormalTextStyle)
                twoButtonDialog.tvTitleMessage.setTypeface(Typeface.create(twoButtonDialog.tvTitleMessage.getTypeface(), Typeface.NORMAL));
            // Sets a fixed 20dp title size, measured in density-independent pixels so it scales
            // with screen density. Without the flag, the layout's own size is kept.
            if (isNormalTextSize)
                twoButtonDialog.tvTitleMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }

        twoButtonDialog.btnCancel.setTextColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnCancel.setStrokeColor(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClickListener.onCancelClick(view);
                twoButtonDialog.dismiss();
            }
        });

        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * An empty textBtnCancel hides the cancel button and attaches no listener to it, so only the
     * OK listener is needed. For example, ("Done", "OK", "") shows a single OK button.
     * textBtnCancel must not be null, because equals is called on it.
     */
    public void alertDialogWithAction(String message, String textBtnOk, String textBtnCancel) {
        twoButtonDialog = new TwoButtonDialog(mContext, message, textBtnCancel, textBtnOk);
        twoButtonDialog.getWindow();
        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twoButtonDialog.setContentView(R.layout.dialog_two_button);
        twoButtonDialog.setCancelable(isCancelable);
        twoButtonDialog.show();

        if (title != null) {
            twoButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            twoButtonDialog.tvTitleMessage.setText(title);
        }

        if (textBtnCancel.equals(""))
            twoButtonDialog.btnCancel.setVisibility(View.GONE);
        else {
            // In the two-button case, cancel gets the same outline styling as the other two-button
            // methods, and its listener must be set.
            twoButtonDialog.btnCancel.setTextColor(ContextCompat.getColorStateList(mContext, colorButton));
            twoButtonDialog.btnCancel.setStrokeColor(ContextCompat.getColorStateList(mContext, colorButton));
            twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClickListener.onCancelClick(view);
                    twoButtonDialog.dismiss();
                }
            });
        }

        twoButtonDialog.btnOk.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClickListener.onOkClick(view);
                twoButtonDialog.dismiss();
            }
        });
    }

    /**
     * Passes the title to the dialog's constructor and also sets the title view after show(). The
     * OK listener is optional. Unlike alertWithMessageDialog, it is called before the dialog is
     * dismissed rather than after.
     */
    public void alertListenerDialog(String message) {
        alertOneButtonDialog = new AlertOneButtonDialog(mContext, title, message, defaultTextBtnOk);
        alertOneButtonDialog.getWindow();
        alertOneButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertOneButtonDialog.setContentView(R.layout.dialog_alert_one_button);
        alertOneButtonDialog.setCancelable(isCancelable);
        alertOneButtonDialog.setCanceledOnTouchOutside(false);

        alertOneButtonDialog.show();

        if (title != null) {
            alertOneButtonDialog.tvTitleMessage.setVisibility(View.VISIBLE);
            alertOneButtonDialog.tvTitleMessage.setText(title);
        }

        alertOneButtonDialog.btnCloseDialog.setBackgroundTintList(ContextCompat.getColorStateList(mContext, colorButton));
        alertOneButtonDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(view);
                }

                alertOneButtonDialog.dismiss();
            }
        });
    }

    /**
     * Affects only dialogs built after this call. A dialog already showing keeps the cancelability
     * it was created with.
     */
    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    /**
     * Takes effect only on titled dialogs from alertTwoButtonDialogWithAction built after this
     * call.
     */
    public void setNormalTextStyle(boolean isNormalStyle) {
        this.isNormalTextStyle = isNormalStyle;
    }

    /**
     * Takes effect only on titled dialogs from alertTwoButtonDialogWithAction built after this
     * call, where it sets the title to 20dp.
     */
    public void setNormalTextSize(boolean isNormalTextSize) {
        this.isNormalTextSize = isNormalTextSize;
    }

}
