/*
 * Holds one link's title, description, image, URL, thumbnail and extension as a Realm-persisted
 * object, each field filled from the JSON key named in its @SerializedName. Every public getter
 * and setter forwards to a realmGet$/realmSet$ accessor, and those accessors are the only code
 * that reads or writes the fields. A subclass that overrides the accessors, such as a Realm proxy
 * for a managed object, therefore takes over storage without any change to the public methods.
 */
package com.brabenex.roadoonetwork.models.post;

import io.realm.LinkDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class LinkData extends RealmObject implements LinkDataRealmProxyInterface {

    private String id;

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("extension")
    private String extension;

    /**
     * On a Realm proxy instance the object context is injected before anything else runs; on a
     * plain instance the check fails and every field keeps its Java default of null.
     */
    public LinkData(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return the realmGet$ result rather than the field, so an overriding accessor decides
     * the value; on a plain instance it is just the field, possibly null.
     */
    public String getDescription() {
        return realmGet$description();
    }

    public String getExtension() {
        return realmGet$extension();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImg() {
        return realmGet$img();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Setters pass the value through realmSet$ unchanged, null included, so it lands wherever the
     * accessor stores it.
     */
    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setExtension(String extension) {
        realmSet$extension(extension);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$extension() {
        return extension;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$extension(String extension) {
        this.extension = extension;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
