// Stand-in for the proxy interface that Realm's annotation processor generates for Sondage
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.sondage.QaQuestion;

public interface SondageRealmProxyInterface {
    String realmGet$dateDebut();
    String realmGet$dateFin();
    String realmGet$displayResults();
    String realmGet$idActionQa();
    int realmGet$ouvert();
    QaQuestion realmGet$question();
    String realmGet$titreQa();
    int realmGet$totalPlayed();
    int realmGet$userHasPlayed();
    void realmSet$dateDebut(String dateDebut);
    void realmSet$dateFin(String dateFin);
    void realmSet$displayResults(String displayResults);
    void realmSet$idActionQa(String idActionQa);
    void realmSet$ouvert(int ouvert);
    void realmSet$question(QaQuestion question);
    void realmSet$titreQa(String titreQa);
    void realmSet$totalPlayed(int totalPlayed);
    void realmSet$userHasPlayed(int userHasPlayed);
}
