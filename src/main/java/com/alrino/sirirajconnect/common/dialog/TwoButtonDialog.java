/*
 * Shows a confirmation-style dialog with an optional title, an auto-linked message and two
 * buttons. The texts are stored by the constructors and applied in onCreate when the dialog is
 * first shown. Only the cancel button gets this dialog's own listener, which dismisses it.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.util.Utility;

public class TwoButtonDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Package-private fields are read once in onCreate, so later changes do not reach the views.
     */
    String message, textCancel, textOk, title;

    /**
     * These buttons are only assigned in onCreate, so they are null until the dialog has been
     * created, for example by show().
     */
    public MaterialButton btnCancel, btnOk;
    public TextView tvTitleMessage;
    public AutoLinkTextView tvMessage;

    private Context context;

    public TwoButtonDialog(Context context, String message, String textCancel, String textOk) {
        super(context);
        this.context = context;
        this.message = message;
        this.textCancel = textCancel;
        this.textOk = textOk;
    }

    /**
     * Here message comes before title, the opposite order from the title-first constructor of
     * AlertOneButtonDialog, so swapped arguments compile but show the texts in the wrong places.
     */
    public TwoButtonDialog(Context context, String message, String title, String textCancel, String textOk) {
        super(context);
        this.context = context;
        this.message = message;
        this.textCancel = textCancel;
        this.textOk = textOk;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);

        //Background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTitleMessage = (TextView) findViewById(R.id.tvTitleMessage);
        tvMessage = (AutoLinkTextView) findViewById(R.id.tvMessage);
        btnCancel = (MaterialButton) findViewById(R.id.btnCancel);
        btnOk = (MaterialButton) findViewById(R.id.btnOk);

        Utility.setAutoLink(context, message, tvMessage);

        btnCancel.setText(textCancel);
        btnOk.setText(textOk);

        // The title view is changed only when a title was given. The four-argument constructor
        // leaves title null and the layout's visibility stands.
        if (title != null) {
            tvTitleMessage.setVisibility(View.VISIBLE);
            tvTitleMessage.setText(title);
        }

        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
