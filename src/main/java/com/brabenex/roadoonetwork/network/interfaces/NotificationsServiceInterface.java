/*
 * Retrofit declarations for paging through notifications, optionally for one id_action, and for
 * marking one notification read.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.notifications.Notifications;
import com.brabenex.roadoonetwork.models.notifications.ReadNotificationResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Path;

public interface NotificationsServiceInterface {

    @FormUrlEncoded
    @POST("notifications")
    Call<Notifications> getNotifications(@Field("limit") String limit, @Field("debut") String debut);

    /**
     * Here id_action is a path segment rather than a form field, so it must not be null.
     */
    @FormUrlEncoded
    @POST("notifications/{id_action}")
    Call<Notifications> getNotificationsById(@Path("id_action") String id_action, @Field("limit") String limit, @Field("debut") String debut);

    /**
     * There are no body fields, so this is a bodiless POST with the notification id only in the
     * path.
     */
    @POST("readnotification/{idNotification}")
    Call<ReadNotificationResponse> readNotifications(@Path("idNotification") String idNotification);
}
