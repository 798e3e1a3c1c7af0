/*
 * Shows a modal alert with an optional title, a message and one button that closes it. The
 * constructors only store the texts. The views are looked up and filled in onCreate, which runs
 * when the dialog is first shown, and a tap on the button dismisses the dialog.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.enums.ThemeAutoLink;
import com.alrino.sirirajconnect.util.ViewUtils;

public class AlertOneButtonDialog extends AlertDialog implements View.OnClickListener {

    /**
     * These fields have package-private access and are read once in onCreate. Changing them after
     * the dialog has been created does not update the views.
     */
    String message, titleBtnCloseDialog, title;
    /**
     * The public view fields are null until onCreate has run.
     */
    public Button btnCloseDialog;
    public AutoLinkTextView tvAlertMessage;
    public TextView tvTitleMessage;

    private Context context;

    /**
     * This constructor leaves title null, so the title view is never touched and keeps whatever
     * visibility the layout gives it.
     */
    public AlertOneButtonDialog(Context context, String message, String titleBtnCloseDialog) {
        super(context);
        this.context = context;
        this.message = message;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
    }

    public AlertOneButtonDialog(Context context, String title, String message, String titleBtnCloseDialog) {
        super(context);
        this.context = context;
        this.message = message;
        this.title = title;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, otherwise they would find
        // nothing and return null.
        setContentView(R.layout.dialog_alert_one_button);

        //Background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvAlertMessage = (AutoLinkTextView) findViewById(R.id.tvAlertMessage);
        tvTitleMessage = (TextView) findViewById(R.id.tvTitleMessage);
        btnCloseDialog = (Button) findViewById(R.id.btnCloseDialog);

        ViewUtils.setTextEvent(context, message, tvAlertMessage, ThemeAutoLink.Default);
        btnCloseDialog.setText(titleBtnCloseDialog);

        // A null check is used here, so an empty title string still makes the title view visible,
        // just with no text.
        if(title != null){
            tvTitleMessage.setVisibility(View.VISIBLE);
            tvTitleMessage.setText(title);
        }

        btnCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
