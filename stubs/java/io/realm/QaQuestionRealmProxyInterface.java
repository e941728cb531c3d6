// Stand-in for the proxy interface that Realm's annotation processor generates for QaQuestion
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface QaQuestionRealmProxyInterface {
    String realmGet$idActionQaQuestion();
    String realmGet$imgSrc();
    String realmGet$question();
    RealmList realmGet$reponses();
    void realmSet$idActionQaQuestion(String idActionQaQuestion);
    void realmSet$imgSrc(String imgSrc);
    void realmSet$question(String question);
    void realmSet$reponses(RealmList reponses);
}
