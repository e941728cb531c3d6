// Stand-in for the proxy interface that Realm's annotation processor generates for PostCreationData
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface PostCreationDataRealmProxyInterface {
    String realmGet$existingFile();
    String realmGet$existingVideo();
    String realmGet$idActionPost();
    String realmGet$listOfCategories();
    String realmGet$listOfCustomers();
    String realmGet$listOfExistingImages();
    String realmGet$listOfFiles();
    String realmGet$listOfFilesToDelete();
    String realmGet$listOfImages();
    String realmGet$listOfLinks();
    String realmGet$listOfTeams();
    String realmGet$listOfVideos();
    String realmGet$texte();
    void realmSet$existingFile(String existingFile);
    void realmSet$existingVideo(String existingVideo);
    void realmSet$idActionPost(String idActionPost);
    void realmSet$listOfCategories(String listOfCategories);
    void realmSet$listOfCustomers(String listOfCustomers);
    void realmSet$listOfExistingImages(String listOfExistingImages);
    void realmSet$listOfFiles(String listOfFiles);
    void realmSet$listOfFilesToDelete(String listOfFilesToDelete);
    void realmSet$listOfImages(String listOfImages);
    void realmSet$listOfLinks(String listOfLinks);
    void realmSet$listOfTeams(String listOfTeams);
    void realmSet$listOfVideos(String listOfVideos);
    void realmSet$texte(String texte);
}
