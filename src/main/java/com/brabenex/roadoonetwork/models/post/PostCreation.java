/*
 * Holds the fields sent when creating a post, each mapped through @SerializedName to its JSON key,
 * so a field's Java name can differ from the key, e.g. title is written as "titre" and text as
 * "texte". Team, customer, category and link ids are lists of strings, and idTeamFeed is the only
 * numeric field. It is a plain object with no persistence and no checks: setters store the
 * reference given and getters return it unchanged.
 */
package com.brabenex.roadoonetwork.models.post;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostCreation {

    /**
     * Lists start null, not empty; a caller that wants to append must set a list first.
     */
    @SerializedName("id_teams")
    private List<String> idTeams;
    @SerializedName("id_customers")
    private List<String> idCustomers;
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("links")
    private List<String> links;
    @SerializedName("titre")
    private String title;
    @SerializedName("texte")
    private String text;
    @SerializedName("section")
    private String section;
    @SerializedName("tags")
    private String tags;
    /**
     * A primitive, so it reads 0 when never set.
     */
    @SerializedName("id_team_feed")
    private int idTeamFeed;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("gif_url")
    private String gifUrl;

    /**
     * Leaves every reference field null and idTeamFeed at 0.
     */
    public PostCreation() {}

    public List<String> getCategories() {
        return categories;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getIdAction() {
        return idAction;
    }

    public List<String> getIdCustomers() {
        return idCustomers;
    }

    public int getIdTeamFeed() {
        return idTeamFeed;
    }

    public List<String> getIdTeams() {
        return idTeams;
    }

    public List<String> getLinks() {
        return links;
    }

    public String getSection() {
        return section;
    }

    public String getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setIdCustomers(List<String> idCustomers) {
        this.idCustomers = idCustomers;
    }

    public void setIdTeamFeed(int idTeamFeed) {
        this.idTeamFeed = idTeamFeed;
    }

    public void setIdTeams(List<String> idTeams) {
        this.idTeams = idTeams;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
