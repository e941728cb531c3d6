// Stand-in for the proxy interface that Realm's annotation processor generates for FormData
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

public interface FormDataRealmProxyInterface {
    String realmGet$dateDebut();
    String realmGet$dateFin();
    String realmGet$description();
    boolean realmGet$finished();
    /**
     * The list getters and setters here use a raw RealmList, while the interface Realm's
     * annotation processor generates gives each list its element model type.
     */
    RealmList realmGet$formQuestions();
    int realmGet$idForm();
    String realmGet$imageUrl();
    int realmGet$multiAnswers();
    int realmGet$nbQuestions();
    int realmGet$nbUserAnswers();
    String realmGet$title();
    double realmGet$totalValue();
    double realmGet$totalWins();
    boolean realmGet$userAnswers();
    RealmList realmGet$userResults();
    void realmSet$dateDebut(String dateDebut);
    void realmSet$dateFin(String dateFin);
    void realmSet$description(String description);
    void realmSet$finished(boolean finished);
    void realmSet$formQuestions(RealmList formQuestions);
    void realmSet$idForm(int idForm);
    void realmSet$imageUrl(String imageUrl);
    void realmSet$multiAnswers(int multiAnswers);
    void realmSet$nbQuestions(int nbQuestions);
    void realmSet$nbUserAnswers(int nbUserAnswers);
    void realmSet$title(String title);
    void realmSet$totalValue(double totalValue);
    void realmSet$totalWins(double totalWins);
    void realmSet$userAnswers(boolean userAnswers);
    void realmSet$userResults(RealmList userResults);
}
