/*
 * Persists post-creation content in Realm as one flat record of strings: text, image,
 * existing-image, file, files-to-delete, category, team, customer, link and video lists, existing
 * file and video, and an action post id. Each list is held as a single String, so whatever turns a
 * list into that string and back lives outside this class. Every public getter and setter forwards
 * to a realmGet$/realmSet$ accessor, the only code reading or writing the fields, so a Realm proxy
 * overriding them provides managed storage.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.PostCreationDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PostCreationData extends RealmObject implements PostCreationDataRealmProxyInterface {

    private String idActionPost;

    /**
     * Compared with PostCreationContent, this record adds categories, teams and customers but has
     * no field for a GIF, so a chosen GIF is not kept here.
     */
    private String texte;
    /**
     * Each list-valued field is one String; its format is not set here, so whoever writes the
     * record and whoever reads it must agree on it.
     */
    private String listOfImages;
    private String listOfExistingImages;
    private String listOfFiles;
    private String listOfFilesToDelete;
    private String listOfCategories;
    private String listOfTeams;
    private String listOfCustomers;
    private String listOfLinks;
    private String listOfVideos;
    /**
     * Existing file and video are strings here, whereas PostCreationContent holds them as
     * FilePreview and VideoPreview objects, so they must be converted when moving between the two.
     */
    private String existingFile;
    private String existingVideo;

    /**
     * Injection runs before realmSet$texte so the call works on a proxy; texte is explicitly null
     * and every other field also starts null.
     */
    public PostCreationData(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$texte(null);
    }

    /**
     * Getters return the accessor's value unchanged; a field never set comes back null, not an
     * empty string.
     */
    public String getExistingFile() {
        return realmGet$existingFile();
    }

    public String getExistingVideo() {
        return realmGet$existingVideo();
    }

    public String getIdActionPost() {
        return realmGet$idActionPost();
    }

    public String getListOfCategories() {
        return realmGet$listOfCategories();
    }

    public String getListOfCustomers() {
        return realmGet$listOfCustomers();
    }

    public String getListOfExistingImages() {
        return realmGet$listOfExistingImages();
    }

    public String getListOfFiles() {
        return realmGet$listOfFiles();
    }

    public String getListOfFilesToDelete() {
        return realmGet$listOfFilesToDelete();
    }

    public String getListOfImages() {
        return realmGet$listOfImages();
    }

    public String getListOfLinks() {
        return realmGet$listOfLinks();
    }

    public String getListOfTeams() {
        return realmGet$listOfTeams();
    }

    public String getListOfVideos() {
        return realmGet$listOfVideos();
    }

    public String getTexte() {
        return realmGet$texte();
    }

    /**
     * Setters store the string as given, null or empty included, without parsing it.
     */
    public void setExistingFile(String existingFile) {
        realmSet$existingFile(existingFile);
    }

    public void setExistingVideo(String existingVideo) {
        realmSet$existingVideo(existingVideo);
    }

    public void setIdActionPost(String idActionPost) {
        realmSet$idActionPost(idActionPost);
    }

    public void setListOfCategories(String listOfCategories) {
        realmSet$listOfCategories(listOfCategories);
    }

    public void setListOfCustomers(String listOfCustomers) {
        realmSet$listOfCustomers(listOfCustomers);
    }

    public void setListOfExistingImages(String listOfExistingImages) {
        realmSet$listOfExistingImages(listOfExistingImages);
    }

    public void setListOfFiles(String listOfFiles) {
        realmSet$listOfFiles(listOfFiles);
    }

    public void setListOfFilesToDelete(String listOfFilesToDelete) {
        realmSet$listOfFilesToDelete(listOfFilesToDelete);
    }

    public void setListOfImages(String listOfImages) {
        realmSet$listOfImages(listOfImages);
    }

    public void setListOfLinks(String listOfLinks) {
        realmSet$listOfLinks(listOfLinks);
    }

    public void setListOfTeams(String listOfTeams) {
        realmSet$listOfTeams(listOfTeams);
    }

    public void setListOfVideos(String listOfVideos) {
        realmSet$listOfVideos(listOfVideos);
    }

    public void setTexte(String texte) {
        realmSet$texte(texte);
    }

    /**
     * Base accessors used by a plain instance; each simply returns or assigns its one field.
     */
    @Override
    public String realmGet$existingFile() {
        return existingFile;
    }

    @Override
    public String realmGet$existingVideo() {
        return existingVideo;
    }

    @Override
    public String realmGet$idActionPost() {
        return idActionPost;
    }

    @Override
    public String realmGet$listOfCategories() {
        return listOfCategories;
    }

    @Override
    public String realmGet$listOfCustomers() {
        return listOfCustomers;
    }

    @Override
    public String realmGet$listOfExistingImages() {
        return listOfExistingImages;
    }

    @Override
    public String realmGet$listOfFiles() {
        return listOfFiles;
    }

    @Override
    public String realmGet$listOfFilesToDelete() {
        return listOfFilesToDelete;
    }

    @Override
    public String realmGet$listOfImages() {
        return listOfImages;
    }

    @Override
    public String realmGet$listOfLinks() {
        return listOfLinks;
    }

    @Override
    public String realmGet$listOfTeams() {
        return listOfTeams;
    }

    @Override
    public String realmGet$listOfVideos() {
        return listOfVideos;
    }

    @Override
    public String realmGet$texte() {
        return texte;
    }

    @Override
    public void realmSet$existingFile(String existingFile) {
        this.existingFile = existingFile;
    }

    @Override
    public void realmSet$existingVideo(String existingVideo) {
        this.existingVideo = existingVideo;
    }

    @Override
    public void realmSet$idActionPost(String idActionPost) {
        this.idActionPost = idActionPost;
    }

    @Override
    public void realmSet$listOfCategories(String listOfCategories) {
        this.listOfCategories = listOfCategories;
    }

    @Override
    public void realmSet$listOfCustomers(String listOfCustomers) {
        this.listOfCustomers = listOfCustomers;
    }

    @Override
    public void realmSet$listOfExistingImages(String listOfExistingImages) {
        this.listOfExistingImages = listOfExistingImages;
    }

    @Override
    public void realmSet$listOfFiles(String listOfFiles) {
        this.listOfFiles = listOfFiles;
    }

    @Override
    public void realmSet$listOfFilesToDelete(String listOfFilesToDelete) {
        this.listOfFilesToDelete = listOfFilesToDelete;
    }

    @Override
    public void realmSet$listOfImages(String listOfImages) {
        this.listOfImages = listOfImages;
    }

    @Override
    public void realmSet$listOfLinks(String listOfLinks) {
        this.listOfLinks = listOfLinks;
    }

    @Override
    public void realmSet$listOfTeams(String listOfTeams) {
        this.listOfTeams = listOfTeams;
    }

    @Override
    public void realmSet$listOfVideos(String listOfVideos) {
        this.listOfVideos = listOfVideos;
    }

    @Override
    public void realmSet$texte(String texte) {
        this.texte = texte;
    }
}
