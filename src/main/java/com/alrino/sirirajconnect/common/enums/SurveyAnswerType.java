/*
 * Pairs each answer constant with the string that Gson reads and writes, and turns raw strings
 * back into constants.
 */
package com.alrino.sirirajconnect.common.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyAnswerType {
    @SerializedName("text") TEXT("text"),//text input
    @SerializedName("textmedia") TEXT_MEDIA("textmedia"),//text input with media
    @SerializedName("media") MEDIA("media");//media input only

    private final String name;
    SurveyAnswerType(String name) { this.name = name; }
    public String getName() { return name; }

    /**
     * Matching ignores case, so "MEDIA" or "Media" both give MEDIA, while null or unmatched text
     * such as "video" gives TEXT.
     */
    public static SurveyAnswerType fromString(String name) {
        if (name != null) {
            for (SurveyAnswerType qt : values()) {
                if (qt.getName().equalsIgnoreCase(name)) {
                    return qt;
                }
            }
        }
        //set default SurveyAnswerType
        return TEXT;
    }

}
