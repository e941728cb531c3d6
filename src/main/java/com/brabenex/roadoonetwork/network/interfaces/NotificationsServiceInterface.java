package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.notifications.Notifications;
import com.brabenex.roadoonetwork.models.notifications.ReadNotificationResponse;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;
import unnamed.YD0;

public interface NotificationsServiceInterface {

    @KD0
    @UD0("notifications")
    YC0<Notifications> getNotifications(@ID0("limit") String limit, @ID0("debut") String debut);

    @KD0
    @UD0("notifications/{id_action}")
    YC0<Notifications> getNotificationsById(@YD0("id_action") String id_action, @ID0("limit") String limit, @ID0("debut") String debut);

    @UD0("readnotification/{idNotification}")
    YC0<ReadNotificationResponse> readNotifications(@YD0("idNotification") String idNotification);
}
