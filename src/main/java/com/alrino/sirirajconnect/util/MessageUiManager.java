/*
 * Resolves user-facing message text by numeric code. The database message comes first, and a
 * bundled string resource is used when the database returns null or empty. with() keeps one shared
 * instance tied to the first context given.
 */
package com.alrino.sirirajconnect.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.database.DBAdapter;

public class MessageUiManager {

    private static MessageUiManager instance;
    private Context mContext = null;

    public MessageUiManager(@NonNull Context context){
        this.mContext = context;
    }

    public static MessageUiManager with(@NonNull Context ctx){
        if(instance == null){
            instance = new MessageUiManager(ctx);
        }
        return instance;
    }

    public String getMessageUi(int MessageCode){
        // A new DBAdapter is opened and closed on every lookup, so no connection stays open
        // between calls.
        DBAdapter dbAdapter = new DBAdapter(mContext);
        String MessageTxt = dbAdapter.queryStringMessage(MessageCode);
        dbAdapter.close();
        if(MessageTxt == null || MessageTxt.equals("")){
            MessageTxt = getTextResource(MessageCode);
        }
        return MessageTxt;
    }

    /**
     * Only the five codes 701001 through 701005 have bundled fallbacks; any other code yields an
     * empty string.
     */
    private String getTextResource(int MessageCode){
        String txt = "";
        if(MessageCode == 701001) {
            return mContext.getString(R.string.text_th_701001);
        }
        else if(MessageCode == 701002){
            return mContext.getString(R.string.text_th_701002);
        }
        else if(MessageCode == 701003){
            return mContext.getString(R.string.text_th_701003);
        }
        else if(MessageCode == 701004){
            return mContext.getString(R.string.text_th_701004);
        }
        else if(MessageCode == 701005){
            return mContext.getString(R.string.text_th_701005);
        }
        return txt;
    }
}
