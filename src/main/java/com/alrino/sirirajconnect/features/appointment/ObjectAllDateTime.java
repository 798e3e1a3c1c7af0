/*
 * Holds four strings for an appointment: its date, its time, a check-in start time and a value
 * named checkinefore, each with a getter and setter and no parsing or validation. The fields are
 * package-private, so other classes in the same package can also read and write them directly.
 */
package com.alrino.sirirajconnect.features.appointment;

public class ObjectAllDateTime {

    String appoitmentDate;
    String appointmentTime;
    String startCheckinTime;
    String checkinefore;

    public String getAppoitmentDate() {
        return appoitmentDate;
    }

    public void setAppoitmentDate(String appoitmentDate) {
        this.appoitmentDate = appoitmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getStartCheckinTime() {
        return startCheckinTime;
    }

    public void setStartCheckinTime(String startCheckinTime) {
        this.startCheckinTime = startCheckinTime;
    }

    public String getCheckinefore() {
        return checkinefore;
    }

    public void setCheckinefore(String checkinefore) {
        this.checkinefore = checkinefore;
    }
}
