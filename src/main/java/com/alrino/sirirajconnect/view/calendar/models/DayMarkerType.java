/*
 * Lists the three day-marker kinds that the marker callbacks take.
 */
package com.alrino.sirirajconnect.view.calendar.models;

public enum DayMarkerType {
    TYPE_1, TYPE_2, TYPE_3
}
