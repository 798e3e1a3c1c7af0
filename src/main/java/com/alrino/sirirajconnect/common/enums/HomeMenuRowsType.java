/*
 * Maps numeric row-layout codes to enum constants, falling back to THREE_PART when a code does not
 * match.
 */
package com.alrino.sirirajconnect.common.enums;

public enum HomeMenuRowsType {
    ONE_PART(1), TWO_PART_ONE(2), ONE_PART_TWO(3), THREE_PART(4);

    private final int type;
    HomeMenuRowsType(int type) { this.type = type; }
    public int getType() { return type; }

    /**
     * Searches values() one by one, so zero or any code outside 1 to 4, such as 7, yields
     * THREE_PART.
     */
    public static HomeMenuRowsType fromNumber(int type) {
        if (type != 0) {
                for (HomeMenuRowsType t : values()) {
                    if (t.getType() == type) {
                        return t;
                    }
                }
        }
        //set default HomeMenuRowsType
        return THREE_PART;
    }


}
