/*
 * Closed set of singleton navigation targets passed along with a notification click; because the
 * class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.alrino.sirirajconnect.features.notification

sealed class NotificationNavigate {
    data object toAppointment: NotificationNavigate()
    data object toTelemedAppointment: NotificationNavigate()
    data object toQueue: NotificationNavigate()
    data object toMissCall: NotificationNavigate()
    data object toConference: NotificationNavigate()
    data object toPatient: NotificationNavigate()
    data object toReferral: NotificationNavigate()
    data object toPayment: NotificationNavigate()
    data object toGeneral: NotificationNavigate()
    data object toVoid: NotificationNavigate()
}
