/*
 * Declares two callbacks, each returning an int for a given DayMarkerType; marked deprecated.
 */
package com.alrino.sirirajconnect.view.calendar.interfaces;

import com.alrino.sirirajconnect.view.calendar.models.DayMarkerType;

@Deprecated
public interface IMarkerComponent {

    int onSetCircleMarkedColor(DayMarkerType type);
    int onSetMarkedTextColor(DayMarkerType type);

}
