// Stand-in for the proxy interface that Realm's annotation processor generates for QaReponse
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface QaReponseRealmProxyInterface {
    String realmGet$idActionQaQuestion();
    String realmGet$idActionQaReponse();
    String realmGet$imgSrc();
    int realmGet$nbReponses();
    String realmGet$reponse();
    void realmSet$idActionQaQuestion(String idActionQaQuestion);
    void realmSet$idActionQaReponse(String idActionQaReponse);
    void realmSet$imgSrc(String imgSrc);
    void realmSet$nbReponses(int nbReponses);
    void realmSet$reponse(String reponse);
}
