package com.alrino.sirirajconnect.view.calendar.models;

/**
 * Marks one calendar day (timestamp, any time of that day) for an item such as an appointment.
 * A pinned marker shows the day's pin dot; DateRangeMonthView keeps the marker as the day's tag.
 */
public class DayMarker {

    private final String id;
    private final long timestamp;
    private final boolean pin;

    public DayMarker(String id, long timestamp) {
        this(id, timestamp, true);
    }

    public DayMarker(String id, long timestamp, boolean pin) {
        this.id = id;
        this.timestamp = timestamp;
        this.pin = pin;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPin() {
        return pin;
    }
}
