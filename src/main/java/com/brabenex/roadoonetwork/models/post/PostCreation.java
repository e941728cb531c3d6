package com.brabenex.roadoonetwork.models.post;

import java.util.List;

import unnamed.ApiField;

public class PostCreation {

    @ApiField("id_teams")
    private List<String> idTeams;
    @ApiField("id_customers")
    private List<String> idCustomers;
    @ApiField("categories")
    private List<String> categories;
    @ApiField("links")
    private List<String> links;
    @ApiField("titre")
    private String title;
    @ApiField("texte")
    private String text;
    @ApiField("section")
    private String section;
    @ApiField("tags")
    private String tags;
    /**
     * idTeamFeed is an int, so it reads 0 when never set. idAction is a String and reads null when
     * never set.
     */
    @ApiField("id_team_feed")
    private int idTeamFeed;
    @ApiField("id_action")
    private String idAction;
    @ApiField("gif_url")
    private String gifUrl;

    /**
     * Every field starts unset. The four lists stay null, not empty, until their setters run.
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
