/*
 * Computes a SHA (SHA-1) digest of each signing certificate of the running app's package and logs
 * it Base64-encoded at verbose level. A missing package or a missing algorithm is caught and
 * ignored, so nothing is logged then. with() hands out one shared instance built from the first
 * context it receives; later contexts are ignored.
 */
package com.alrino.sirirajconnect.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppKeyHash {

    private static AppKeyHash instance = null;
    private static final String keyHash = "";
    private Context mContext = null;

    public AppKeyHash(Context ctx){
        this.mContext = ctx;
    }

    public static AppKeyHash with(Context ctx){
        if(instance == null)
        {
            instance = new AppKeyHash(ctx);
        }
        return instance;
    }

    public void checkKeyHash(){
        Signature[] signatures = new Signature[0];
        try {
            signatures = mContext.getPackageManager().getPackageInfo(
                    mContext.getApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNATURES)
                    .signatures;
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded text with a line break, so each logged hash
                // carries a trailing newline.
                Log.v("", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }

    }
}
