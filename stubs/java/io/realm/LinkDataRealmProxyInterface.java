// Stand-in for the proxy interface that Realm's annotation processor generates for LinkData
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface LinkDataRealmProxyInterface {
    String realmGet$description();
    String realmGet$extension();
    String realmGet$id();
    String realmGet$img();
    String realmGet$thumbnail();
    String realmGet$title();
    String realmGet$url();
    void realmSet$description(String description);
    void realmSet$extension(String extension);
    void realmSet$id(String id);
    void realmSet$img(String img);
    void realmSet$thumbnail(String thumbnail);
    void realmSet$title(String title);
    void realmSet$url(String url);
}
