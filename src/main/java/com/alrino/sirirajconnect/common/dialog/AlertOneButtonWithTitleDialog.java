/*
 * Shows a full-width dialog with a title, a message rendered as basic HTML, and one button that
 * dismisses it. All texts are passed to the constructor and applied in onCreate when the dialog is
 * first shown.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alrino.sirirajconnect.R;

public class AlertOneButtonWithTitleDialog extends Dialog implements View.OnClickListener {

    String message, titleBtnCloseDialog, title;

    public Button btnCloseDialog;
    public TextView tvAlertMessage, tvAlertTitle;

    private Context context;

    public AlertOneButtonWithTitleDialog(Context context, String title, String message, String titleBtnCloseDialog) {
        super(context);
        this.context = context;
        this.message = message;
        this.title = title;
        this.titleBtnCloseDialog = titleBtnCloseDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_one_button_with_title);

        //LayoutParams
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is set to MATCH_PARENT and written back so that the dialog spans the screen
        // instead of using the default dialog width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        //Background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvAlertMessage = (TextView) findViewById(R.id.tvAlertMessage);
        tvAlertTitle = (TextView) findViewById(R.id.tvAlertTitle);
        btnCloseDialog = (Button) findViewById(R.id.btnCloseDialog);

        // The Java literal "\\n" matches a backslash followed by the letter n, not a real newline
        // character. So an escaped sequence such as "Line1\nLine2" (two characters, backslash and
        // n) becomes a <br> line break, while a real newline is collapsed to a space by
        // Html.fromHtml. A null message throws NullPointerException at this call.
        tvAlertMessage.setText(Html.fromHtml(message.replace("\\n", "<br>")));
        tvAlertTitle.setText(title);
        btnCloseDialog.setText(titleBtnCloseDialog); btnCloseDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
