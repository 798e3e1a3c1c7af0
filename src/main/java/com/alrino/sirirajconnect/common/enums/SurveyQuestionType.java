/*
 * Gives each question constant the lowercase string that Gson reads and writes, and resolves raw
 * strings back to constants.
 */
package com.alrino.sirirajconnect.common.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyQuestionType {
    @SerializedName("none") NONE("none"),
    @SerializedName("radiobox") RADIO_BOX("radiobox"),
    @SerializedName("checkbox") CHECKBOX("checkbox"),
    @SerializedName("dropdownlist") DROP_DOWN_LIST("dropdownlist"),
    @SerializedName("text") TEXT("text"),
    @SerializedName("imagecheckbox") IMAGE_CHECKBOX("imagecheckbox"),
    @SerializedName("imageradiobox") IMAGE_RADIO_BOX("imageradiobox");

    private final String name;
    SurveyQuestionType(String name) { this.name = name; }
    public String getName() { return name; }

    /**
     * Scans the constants in declaration order and ignores case, so "CheckBox" yields CHECKBOX;
     * null or an unknown name like "slider" falls back to NONE instead of throwing.
     */
    public static SurveyQuestionType fromString(String name) {
        if (name != null) {
            for (SurveyQuestionType qt : values()) {
                if (qt.getName().equalsIgnoreCase(name)) {
                    return qt;
                }
            }
        }
        //set default SurveyQuestionType
        return NONE;
    }
}
