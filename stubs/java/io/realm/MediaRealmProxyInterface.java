// Stand-in for the proxy interface that Realm's annotation processor generates for Media
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface MediaRealmProxyInterface {
    RealmList realmGet$comments();
    String realmGet$extension();
    String realmGet$idMedia();
    String realmGet$legend();
    String realmGet$media();
    String realmGet$src();
    String realmGet$type();
    boolean realmGet$userComment();
    boolean realmGet$userLike();
    void realmSet$comments(RealmList comments);
    void realmSet$extension(String extension);
    void realmSet$idMedia(String idMedia);
    void realmSet$legend(String legend);
    void realmSet$media(String media);
    void realmSet$src(String src);
    void realmSet$type(String type);
    void realmSet$userComment(boolean userComment);
    void realmSet$userLike(boolean userLike);
}
