// Stand-in for the proxy interface that Realm's annotation processor generates for Question
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface QuestionRealmProxyInterface {
    String realmGet$additionalInformation();
    String realmGet$dateQuizz();
    String realmGet$frameSrc();
    String realmGet$frameThumb();
    String realmGet$idActionQuizzQuestion();
    String realmGet$imgSrc();
    String realmGet$indice();
    boolean realmGet$isCorrect();
    String realmGet$multiplier();
    String realmGet$question();
    RealmList realmGet$reponses();
    String realmGet$time();
    void realmSet$additionalInformation(String additionalInformation);
    void realmSet$dateQuizz(String dateQuizz);
    void realmSet$frameSrc(String frameSrc);
    void realmSet$frameThumb(String frameThumb);
    void realmSet$idActionQuizzQuestion(String idActionQuizzQuestion);
    void realmSet$imgSrc(String imgSrc);
    void realmSet$indice(String indice);
    void realmSet$isCorrect(boolean isCorrect);
    void realmSet$multiplier(String multiplier);
    void realmSet$question(String question);
    void realmSet$reponses(RealmList reponses);
    void realmSet$time(String time);
}
