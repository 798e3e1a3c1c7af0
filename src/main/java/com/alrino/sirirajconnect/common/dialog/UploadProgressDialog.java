/*
 * Shows a full-width dialog for an upload of several files. It has a progress bar and a
 * "current/total" counter. The counter starts at "1/total" in onCreate. Each setPointer call
 * advances it, and updateProgress sets the bar from a numeric string. Both update methods touch
 * views created in onCreate, so they must only be called after the dialog has been shown.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrino.sirirajconnect.R;

public class UploadProgressDialog extends Dialog {

    public TextView tvTitle, tvTotalProgress;
    /**
     * The counter starts at 0 and is increased by one before display. Because of this, the first
     * setPointer call shows "1/total", the same text onCreate already set.
     */
    private int countPointer = 0;
    private Context context;
    /**
     * total is kept as a string and concatenated as-is, so it is never parsed or checked against
     * countPointer.
     */
    private String total;
    private String fileType;
    public ProgressBar progressBar;

    public UploadProgressDialog(Context context, String total, String fileType) {
        super(context);
        this.context = context;
        this.total = total;
        this.fileType = fileType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_progress);

        //LayoutParams
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        //Background
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTotalProgress = (TextView) findViewById(R.id.tvTotalProgress);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // This text is the initial counter shown before any setPointer call. With total "3", it
        // shows "1/3".
        tvTotalProgress.setText("1/" + total);
    }

    /**
     * progress must be a decimal integer string. A value like "42.5" or "" throws
     * NumberFormatException, and the bar itself clamps values outside its configured range.
     */
    public void updateProgress(String progress) {
        progressBar.setProgress(Integer.parseInt(progress));
    }

    /**
     * Each call shows the next file number. With total "3", the calls display 1/3, 2/3, then 3/3,
     * and a fourth call would show 4/3 because nothing caps the count.
     */
    public void setPointer(String type) {

        fileType = type;

        countPointer = countPointer + 1;
        tvTotalProgress.setText(countPointer + "/" + total);
    }
}
