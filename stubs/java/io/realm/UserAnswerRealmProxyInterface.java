// Stand-in for the proxy interface that Realm's annotation processor generates for UserAnswer
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface UserAnswerRealmProxyInterface {
    String realmGet$file();
    RealmList realmGet$idFormAnswer();
    int realmGet$idFormQuestion();
    String realmGet$text();
    void realmSet$file(String file);
    void realmSet$idFormAnswer(RealmList idFormAnswer);
    void realmSet$idFormQuestion(int idFormQuestion);
    void realmSet$text(String text);
}
