// Stand-in for the proxy interface that Realm's annotation processor generates for TeamRanking
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.challenges.Objectif;

public interface TeamRankingRealmProxyInterface {
    Objectif realmGet$challengeProgression();
    int realmGet$globalRank();
    RealmList realmGet$history();
    int realmGet$idActionEquipe();
    int realmGet$idCustomer();
    boolean realmGet$isLaureat();
    String realmGet$nom();
    String realmGet$profilPic();
    int realmGet$rank();
    void realmSet$challengeProgression(Objectif challengeProgression);
    void realmSet$globalRank(int globalRank);
    void realmSet$history(RealmList history);
    void realmSet$idActionEquipe(int idActionEquipe);
    void realmSet$idCustomer(int idCustomer);
    void realmSet$isLaureat(boolean isLaureat);
    void realmSet$nom(String nom);
    void realmSet$profilPic(String profilPic);
    void realmSet$rank(int rank);
}
