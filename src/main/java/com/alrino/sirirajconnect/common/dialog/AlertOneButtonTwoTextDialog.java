/*
 * Shows a full-width dialog with a heading, a body text and one button. A tap on the button first
 * notifies the optional AlertClickListener and then dismisses the dialog. All texts are fixed in
 * the constructor and applied in onCreate, when the dialog is first shown.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alrino.sirirajconnect.R;

/**
 * The message argument is shown in tvTitle and bodyMessage is shown in tvBody.
 */
public class AlertOneButtonTwoTextDialog extends Dialog implements View.OnClickListener {

    private String message, bodyMessage, titleBtnCloseDialog;
    public Button btnCloseDialog;
    private TextView tvTitle,tvBody;

    private Context context;
    /**
     * This listener may be null. In that case the button only closes the dialog.
     */
    private AlertClickListener alertClickListener;

    public AlertOneButtonTwoTextDialog(Context context, String message, String bodyMessage,String titleBtnCloseDialog,AlertClickListener alertClickListener) {
        super(context);
        this.context = context;
        this.message = message;
        this.bodyMessage = bodyMessage;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
        this.alertClickListener = alertClickListener;

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_one_button_two_text);

        //LayoutParams
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The modified attributes must be written back with setAttributes; otherwise the
        // MATCH_PARENT width would not take effect.
        getWindow().setAttributes(params);

        //Background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTitle =findViewById(R.id.tvTitle);
        tvBody =findViewById(R.id.tvBody);

        btnCloseDialog = (Button) findViewById(R.id.btnCloseDialog);

        // The message argument becomes the heading, and bodyMessage fills the body view.
        tvTitle.setText(message);
        tvBody.setText(bodyMessage);
        btnCloseDialog.setText(titleBtnCloseDialog); btnCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss(), so the listener observes the dialog while it is
        // still showing.
        if(alertClickListener!=null){
            alertClickListener.onClick();
        }
        dismiss();
    }
}
