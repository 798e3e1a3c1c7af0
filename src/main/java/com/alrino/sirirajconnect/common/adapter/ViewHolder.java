/*
 * Plain holder grouping two text views and an image view for one row.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView txtPointName;
    TextView txtPointDesc;
    ImageView imageView;
}
