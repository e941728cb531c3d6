// Stand-in for the proxy interface that Realm's annotation processor generates for QuestionViewed
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface QuestionViewedRealmProxyInterface {
    String realmGet$id();
    int realmGet$id_action_quizz_question();
    void realmSet$id(String id);
    void realmSet$id_action_quizz_question(int id_action_quizz_question);
}
