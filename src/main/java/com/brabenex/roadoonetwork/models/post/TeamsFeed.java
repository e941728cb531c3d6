package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.init.Customer;

import lombok.Getter;
import lombok.Setter;
import unnamed.BaseModel;
import unnamed.JsonField;
import unnamed.ModelList;

@Setter
@Getter
public class TeamsFeed extends BaseModel {
    public TeamsFeed(){
        // Starts with no member list, so readers must allow customers to be null until set.
        setCustomers(null);
    }

    /**
     * The JSON key members fills customers.
     */
    @JsonField("members")
    private ModelList<Customer> customers;

    @JsonField("id")
    private int id;

    @JsonField("id_action_equipe")
    private int idActionEquipe;

    @JsonField("members_count")
    private int membersCount;

    /**
     * The JSON key nom is read as is.
     */
    @JsonField("nom")
    private String nom;

    @JsonField("profil_pic")
    private String profilPic;

    @JsonField("team_feed")
    private boolean teamFeed;

    @JsonField("team_feed_comment")
    private boolean teamFeedComment;

    @JsonField("team_feed_post")
    private boolean teamFeedPost;
}
