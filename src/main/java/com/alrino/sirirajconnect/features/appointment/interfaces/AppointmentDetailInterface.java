/*
 * Single-method callback that gives an implementer six lists: string IDs, hospital codes, labels
 * and disable values, plus integer queue and visit entries.
 */
package com.alrino.sirirajconnect.features.appointment.interfaces;

import java.util.List;

public interface AppointmentDetailInterface {
    void onBtnConfirmClick(List<String> listID,
                           List<String> listHospitalCode,
                           List<Integer> listQueue,
                           List<String> listLabel,
                           List<String> listDisable,
                           List<Integer> listVisit);
}
