/*
 * Holds a team that Gson reads from JSON and Realm stores: its members as Customer objects, its
 * ids, name and picture, and three boolean flags about the team feed.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.init.Customer;

import lombok.Getter;
import lombok.Setter;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;

@Setter
@Getter
public class TeamsFeed extends RealmObject {
    public TeamsFeed(){
        // The members list starts out null and stays null until Gson or a setter fills it.
        setCustomers(null);
    }

    @SerializedName("members")
    private RealmList<Customer> customers;

    @SerializedName("id")
    private int id;

    @SerializedName("id_action_equipe")
    private int idActionEquipe;

    /**
     * The count comes from its own JSON key and is not computed from the customers list.
     */
    @SerializedName("members_count")
    private int membersCount;

    @SerializedName("nom")
    private String nom;

    @SerializedName("profil_pic")
    private String profilPic;

    @SerializedName("team_feed")
    private boolean teamFeed;

    @SerializedName("team_feed_comment")
    private boolean teamFeedComment;

    @SerializedName("team_feed_post")
    private boolean teamFeedPost;
}
