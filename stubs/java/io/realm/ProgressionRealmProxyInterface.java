// Stand-in for the proxy interface that Realm's annotation processor generates for Progression
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface ProgressionRealmProxyInterface {
    String realmGet$id();
    String realmGet$idActionQuizz();
    String realmGet$idActionQuizzPlayed();
    int realmGet$idActionQuizzQuestion();
    int realmGet$idActionQuizzReponse();
    void realmSet$id(String id);
    void realmSet$idActionQuizz(String idActionQuizz);
    void realmSet$idActionQuizzPlayed(String idActionQuizzPlayed);
    void realmSet$idActionQuizzQuestion(int idActionQuizzQuestion);
    void realmSet$idActionQuizzReponse(int idActionQuizzReponse);
}
