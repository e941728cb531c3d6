// Stand-in for the proxy interface that Realm's annotation processor generates for FormAnswer
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FormAnswerRealmProxyInterface {
    String realmGet$answer();
    int realmGet$idFormAnswer();
    int realmGet$idFormQuestion();
    void realmSet$answer(String answer);
    void realmSet$idFormAnswer(int idFormAnswer);
    void realmSet$idFormQuestion(int idFormQuestion);
}
