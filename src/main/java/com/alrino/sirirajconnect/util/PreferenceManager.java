/*
 * Stores and reads the user's saved settings through StoreData, always using the context held by
 * the manager. prepareUserPreference fills the store with starting values: zeros, empty strings,
 * the "th" language and a set of flags. savePatientData later overwrites the profile fields with
 * values from a ProfileModel. isInitialPreferenceData reports whether an "initialized" key is
 * present, so callers can decide whether default seeding is still needed.
 */
package com.alrino.sirirajconnect.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrino.sirirajconnect.data.model.ProfileModel;
import com.alrino.sirirajconnect.data.preference.StoreData;

public class PreferenceManager {
    private Context mContext;
    private static PreferenceManager instance;

    public PreferenceManager(Context context) {
        mContext = context;
    }

    /**
     * Creates one shared instance on the first call and returns that same instance afterwards. A
     * context passed on any later call is ignored, so the manager keeps the first caller's
     * context.
     */
    public static PreferenceManager with(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context);
        }
        return instance;
    }

    /**
     * Checks only that the "initialized" key exists in the store from StoreData.getPreference, not
     * what value it holds. A stored false would still return true.
     */
    public boolean isInitialPreferenceData() {
        SharedPreferences sharedPreferences = StoreData.getPreference(mContext);
        if (sharedPreferences.contains("initialized")) {
            return true;
        }
        return false;
    }

    /**
     * Sets up a blank session. The user id and both date markers become 0, language becomes "th",
     * name, HN, contact, token, PIN and menu fields become empty strings, and the flags are set to
     * notifications on, terms unchecked, initialized and first login.
     */
    public void prepareUserPreference(String deviceId) {
        StoreData.setUserId(mContext, 0);
        StoreData.setCurrentDateMenuConfig(mContext, 0f);
        StoreData.setCurrentDateMasterData(mContext, 0f);

        StoreData.setDeviceId(mContext, deviceId);
        StoreData.setUserLanguage(mContext, "th");
        StoreData.setFirstName(mContext, "");
        StoreData.setLastName(mContext, "");
        StoreData.setTitleName(mContext, "");
        StoreData.setMiddleName(mContext, "");
        StoreData.setHnNo(mContext, "");
        StoreData.setMobile(mContext, "");
        StoreData.setGender(mContext, "");
        StoreData.setUsername(mContext, "");
        StoreData.setApiToken(mContext, "");
        StoreData.setPinCode(mContext, "");
        StoreData.setMenuConfig(mContext, "");

        StoreData.setOpenNotification(mContext, true);
        StoreData.setCheckTerms(mContext, false);
        StoreData.setIsInitialized(mContext, true);
        StoreData.setFirstLogin(mContext, true);
    }

    /**
     * Copies the profile into the store one field at a time. The temporary HN is always cleared
     * instead of being read from the profile. Email, address, citizen id, birthday, blood group,
     * images and the HN/SSO tokens are written here but not by prepareUserPreference.
     */
    public void savePatientData(ProfileModel profileModel) {
        StoreData.setFirstName(mContext, profileModel.getFirstName());
        StoreData.setLastName(mContext, profileModel.getLastName());
        StoreData.setTitleName(mContext, profileModel.getTitleName());
        StoreData.setMiddleName(mContext, profileModel.getMiddleName());
        StoreData.setHnNo(mContext, profileModel.getHospitalNumber());
        StoreData.setMobile(mContext, profileModel.getPhoneNumber());
        StoreData.setGender(mContext, profileModel.getGender());
        StoreData.setEmail(mContext, profileModel.getEmail());
        StoreData.setAddress(mContext, profileModel.getAddress());
        StoreData.setCitizenId(mContext, profileModel.getCitizenId());
        StoreData.setBirthdayValue(mContext, profileModel.getDateOfBirth());
        StoreData.setBloodGroup(mContext, profileModel.getBloodGroup());
        StoreData.setUserImageFull(mContext, profileModel.getUserImageFull());
        StoreData.setUserImageRounded(mContext, profileModel.getUserImageRound());
        StoreData.setTempHnNo(mContext, "");
        StoreData.setHnToken(mContext, profileModel.getHnToken());
        StoreData.setSSOToken(mContext, profileModel.getSsoToken());
    }
}
