/*
 * Collects what a user has put into a post: text, new images and images listed as existing, files
 * and files to delete, videos, links, a chosen Giphy Media or an existing GIF string, existing
 * file and video previews, and a post id. It is a plain in-memory holder with no persistence or
 * validation. The lists start empty so callers can add to them in place through the getters, while
 * the single values start null, meaning nothing chosen.
 */
package com.brabenex.roadoonetwork.models.post;

import com.giphy.sdk.core.models.Media;

import java.util.ArrayList;

public class PostCreationContent {

    private String texte = null;
    /**
     * Each list is created empty here, so its getter returns null only after a setter has been
     * given null.
     */
    private ArrayList<String> listOfImages = new ArrayList<>();
    private ArrayList<String> listOfExistingImages = new ArrayList<>();
    private ArrayList<String> listOfFiles = new ArrayList<>();
    private ArrayList<String> listOfFilesToDelete = new ArrayList<>();
    private ArrayList<String> listOfVideos = new ArrayList<>();
    private ArrayList<String> listOfLinks = new ArrayList<>();
    private Media gifMedia = null;
    private String existingGif = null;
    private String idPost = null;
    private FilePreview existingFile = null;
    private VideoPreview existingVideo = null;

    public PostCreationContent() {}

    public FilePreview getExistingFile() {
        return existingFile;
    }

    public String getExistingGif() {
        return existingGif;
    }

    public VideoPreview getExistingVideo() {
        return existingVideo;
    }

    public Media getGifMedia() {
        return gifMedia;
    }

    public String getIdPost() {
        return idPost;
    }

    /**
     * Returns the live list, not a copy, so additions made by one caller are seen by every other
     * holder of this object.
     */
    public ArrayList<String> getListOfExistingImages() {
        return listOfExistingImages;
    }

    public ArrayList<String> getListOfFiles() {
        return listOfFiles;
    }

    public ArrayList<String> getListOfFilesToDelete() {
        return listOfFilesToDelete;
    }

    public ArrayList<String> getListOfImages() {
        return listOfImages;
    }

    public ArrayList<String> getListOfLinks() {
        return listOfLinks;
    }

    public ArrayList<String> getListOfVideos() {
        return listOfVideos;
    }

    public String getTexte() {
        return texte;
    }

    public void setExistingFile(FilePreview existingFile) {
        this.existingFile = existingFile;
    }

    public void setExistingGif(String existingGif) {
        this.existingGif = existingGif;
    }

    public void setExistingVideo(VideoPreview existingVideo) {
        this.existingVideo = existingVideo;
    }

    public void setGifMedia(Media gifMedia) {
        this.gifMedia = gifMedia;
    }

    public void setIdPost(String idPost) {
        this.idPost = idPost;
    }

    /**
     * Replaces the list reference outright; passing null makes the matching getter return null
     * afterwards.
     */
    public void setListOfExistingImages(ArrayList<String> listOfExistingImages) {
        this.listOfExistingImages = listOfExistingImages;
    }

    public void setListOfFiles(ArrayList<String> listOfFiles) {
        this.listOfFiles = listOfFiles;
    }

    public void setListOfFilesToDelete(ArrayList<String> listOfFilesToDelete) {
        this.listOfFilesToDelete = listOfFilesToDelete;
    }

    public void setListOfImages(ArrayList<String> listOfImages) {
        this.listOfImages = listOfImages;
    }

    public void setListOfLinks(ArrayList<String> listOfLinks) {
        this.listOfLinks = listOfLinks;
    }

    public void setListOfVideos(ArrayList<String> listOfVideos) {
        this.listOfVideos = listOfVideos;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }
}
