/*
 * Links the two survey kinds to their capitalized serialized names and resolves strings back to
 * them.
 */
package com.alrino.sirirajconnect.common.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyType {
    @SerializedName("General") GENERAL("General"),
    @SerializedName("Appointment") APPOINTMENT("Appointment");

    private final String name;
    SurveyType(String name) { this.name = name; }
    public String getName() { return name; }

    /**
     * Matching ignores case, so "appointment" yields APPOINTMENT, while null or any other string
     * returns GENERAL, so the result is never null.
     */
    public static SurveyType fromString(String name) {
        if (name != null) {
            for (SurveyType qt : values()) {
                if (qt.getName().equalsIgnoreCase(name)) {
                    return qt;
                }
            }
        }
        //set default SurveyType
        return GENERAL;
    }

}
