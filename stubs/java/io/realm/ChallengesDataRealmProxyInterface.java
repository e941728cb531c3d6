// Stand-in for the proxy interface that Realm's annotation processor generates for ChallengesData
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.challenges.Objectif;

public interface ChallengesDataRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    int realmGet$id_action_equipe();
    void realmSet$id_action_equipe(int id_action_equipe);
    String realmGet$base();
    void realmSet$base(String base);
    String realmGet$nom();
    void realmSet$nom(String nom);
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$publicDescription();
    void realmSet$publicDescription(String publicDescription);
    String realmGet$dateAdd();
    void realmSet$dateAdd(String dateAdd);
    String realmGet$dateFin();
    void realmSet$dateFin(String dateFin);
    int realmGet$allowClassement();
    void realmSet$allowClassement(int allowClassement);
    String realmGet$allowClassementDisplayMode();
    void realmSet$allowClassementDisplayMode(String allowClassementDisplayMode);
    int realmGet$rankOrderByRate();
    void realmSet$rankOrderByRate(int rankOrderByRate);
    String realmGet$rankFilter();
    void realmSet$rankFilter(String rankFilter);
    int realmGet$managePoints();
    void realmSet$managePoints(int managePoints);
    String realmGet$typeGoal();
    void realmSet$typeGoal(String typeGoal);
    String realmGet$totalUserRank();
    void realmSet$totalUserRank(String totalUserRank);
    int realmGet$displayScore();
    void realmSet$displayScore(int displayScore);
    int realmGet$displayScoreMembers();
    void realmSet$displayScoreMembers(int displayScoreMembers);
    int realmGet$equipeRank();
    void realmSet$equipeRank(int equipeRank);
    String realmGet$nomEquipe();
    void realmSet$nomEquipe(String nomEquipe);
    String realmGet$teamProfilPic();
    void realmSet$teamProfilPic(String teamProfilPic);
    int realmGet$userRank();
    void realmSet$userRank(int userRank);
    /**
     * Raw RealmList here, as for history below; Realm's generated interface names the element
     * type.
     */
    RealmList realmGet$teamRankings();
    void realmSet$teamRankings(RealmList teamRankings);
    int realmGet$viewer_mode();
    void realmSet$viewer_mode(int viewer_mode);
    Objectif realmGet$objectif();
    void realmSet$objectif(Objectif objectif);
    RealmList realmGet$history();
    void realmSet$history(RealmList history);
    String realmGet$kpiLabel();
    void realmSet$kpiLabel(String kpiLabel);
}
