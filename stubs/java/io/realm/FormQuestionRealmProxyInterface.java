// Stand-in for the proxy interface that Realm's annotation processor generates for FormQuestion
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FormQuestionRealmProxyInterface {
    int realmGet$allowMedias();
    RealmList realmGet$answers();
    int realmGet$idFormQuestion();
    int realmGet$is_required();
    String realmGet$question();
    String realmGet$typeQuestion();
    double realmGet$value();
    void realmSet$allowMedias(int allowMedias);
    void realmSet$answers(RealmList answers);
    void realmSet$idFormQuestion(int idFormQuestion);
    void realmSet$is_required(int isRequired);
    void realmSet$question(String question);
    void realmSet$typeQuestion(String typeQuestion);
    void realmSet$value(double value);
}
