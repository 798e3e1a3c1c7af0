/*
 * Shows payment methods in a RecyclerView, one card per entry of the DAO's payment list, and
 * reports taps on a card to a callback. setDao must run before rows are bound, because it supplies
 * the data, the Context that Glide uses to load logos, and the OnMethodClick listener; until then
 * getItemCount reports zero. onCreateViewHolder inflates card_pay_method, and the holder caches
 * its three views. onBindViewHolder fills those views from the entry at the row position, wires
 * the click and hides rows whose enable flag is not "true".
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.viewHolder> {
    private DAOPayMethod dao;
    private Context mContext;
    private OnMethodClick onMethodClick;

    public void setDao(DAOPayMethod dao, Context context, OnMethodClick onMethodClick) {
        this.dao = dao;
        this.mContext = context;
        this.onMethodClick = onMethodClick;
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_pay_method, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, final int position) {
        // Each field is read straight from dao.getPaymentList() by position rather than from a
        // copy held in the adapter.
        holder.tvMethodTitle.setText(dao.getPaymentList().get(position).getHeading());
        holder.tvMethodDesc.setText(dao.getPaymentList().get(position).getDescription());

        Glide.with(mContext)
                .load(dao.getPaymentList().get(position).getImgUrl())
                .into(holder.imgMethodLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the payment code and heading of the entry at the position captured when
                // this row was bound to the listener passed to setDao.
                onMethodClick.onMethodIntentClick(
                        dao.getPaymentList().get(position).getPaymentCode(),
                        dao.getPaymentList().get(position).getHeading()
                );

            }
        });

        // Only the exact string "true" keeps the row visible; "True", "false" or any other value
        // sets it GONE.
        if (dao.getPaymentList().get(position).getIsEnable().equals("true")) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows while setDao has not run or the DAO holds no list, so onBindViewHolder is
        // never reached with a null DAO or list; a list of 4 entries gives 4 rows.
        if (dao == null) {
            return 0;
        } else {
            if (dao.getPaymentList() == null) {
                return 0;
            } else {
                return dao.getPaymentList().size();
            }
        }
    }

    static
    class viewHolder extends RecyclerView.ViewHolder {
        TextView tvMethodTitle;
        ImageView imgMethodLogo;
        TextView tvMethodDesc;

        /**
         * Looks up the three child views once per inflated card so that later binds reuse them.
         */
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvMethodTitle = itemView.findViewById(R.id.tv_method_title);
            tvMethodDesc = itemView.findViewById(R.id.tv_method_desc);
            imgMethodLogo = itemView.findViewById(R.id.img_method_logo);
        }
    }

}
