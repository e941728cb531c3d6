/*
 * Holds one challenge as read from JSON by Gson and stored by Realm. The @SerializedName keys map
 * the payload onto the fields, and the class is also Serializable. Every field getter and setter,
 * except those for incoming and finished, delegates to a realmGet$/realmSet$ accessor from the
 * proxy interface, so a managed Realm proxy that overrides those accessors serves the stored
 * values while a plain instance uses its own fields. Nested data hangs off objectif, an Objectif
 * with its own levels, and off the two lists teamRankings and history. getItemType tags every
 * instance as a challenge for code that handles mixed ItemType lists.
 */
package com.brabenex.roadoonetwork.models.challenges;

import android.content.Context;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.rankings.History;
import com.brabenex.roadoonetwork.models.rankings.TeamRanking;

import java.io.Serializable;

import io.realm.ChallengesDataRealmProxyInterface;
import unnamed.PriceFormatter;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

/**
 * Implements ItemType so it can sit beside other item kinds, and the proxy interface whose
 * realmGet$/realmSet$ methods below are the single place each stored field is read or written.
 */
public class ChallengesData extends RealmObject implements ItemType, Serializable, ChallengesDataRealmProxyInterface
{

    /**
     * A primitive long, so it stays 0 when the payload has no "id" key and the object was built
     * through the no-argument constructor.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("id_action_equipe")
    private int id_action_equipe;

    @SerializedName("base")
    private String base;

    @SerializedName("name")
    private String nom;

    @SerializedName("description")
    private String description;

    @SerializedName("public_description")
    private String publicDescription;

    /**
     * Both dates stay as the raw strings from the payload, and nothing here parses them or applies
     * a time zone, so any ordering or comparison must parse them first.
     */
    @SerializedName("date_add")
    private String dateAdd;

    @SerializedName("date_fin")
    private String dateFin;

    /**
     * This flag and rankOrderByRate, managePoints, displayScore and displayScoreMembers are plain
     * ints, not booleans. A missing JSON key leaves 0, and this class attaches no meaning to any
     * particular value.
     */
    @SerializedName("allow_classement")
    private int allowClassement;

    /**
     * Kept as text like rankFilter and typeGoal, and no set of allowed values is checked here.
     */
    @SerializedName("allow_classement_display_mode")
    private String allowClassementDisplayMode;

    @SerializedName("rank_order_by_rate")
    private int rankOrderByRate;

    @SerializedName("rank_filter")
    private String rankFilter;

    @SerializedName("manage_points")
    private int managePoints;

    @SerializedName("type_goal")
    private String typeGoal;

    /**
     * Unlike userRank and equipeRank, which are ints, this is a String, so callers display or
     * parse it, and nothing in this class compares it numerically.
     */
    @SerializedName("total_user_rank")
    private String totalUserRank;

    /**
     * Raw label: getKpiLabel() returns it untouched, while getKpiLabel(Context) passes it through
     * PriceFormatter.format first.
     */
    @SerializedName("kpi_label")
    private String kpiLabel;

    @SerializedName("display_score")
    private int displayScore;

    @SerializedName("display_score_members")
    private int displayScoreMembers;

    @SerializedName("equipe_rank")
    private int equipeRank;

    @SerializedName("nom_equipe")
    private String nomEquipe;

    @SerializedName("team_profil_pic")
    private String teamProfilPic;

    @SerializedName("user_rank")
    private int userRank;

    /**
     * Filled from the JSON key "equipes". The constructor sets it to null, so it stays null until
     * a list is set or deserialized under that key.
     */
    @SerializedName("equipes")
    private RealmList<TeamRanking> teamRankings;

    @SerializedName("viewer_mode")
    private int viewer_mode;

    /**
     * Nested goal with its levels and progress figures. It is null when the payload carries no
     * "objectif" object, so check it before reading levels or progress.
     */
    @SerializedName("objectif")
    private Objectif objectif;

    private boolean incoming;

    private boolean finished;

    /**
     * Filled from the "history" key. Like teamRankings, the constructor leaves it null rather than
     * empty.
     */
    @SerializedName("history")
    private RealmList<History> history;

    /**
     * Injects the proxy context before any accessor runs, then sets both list fields through their
     * realmSet$ accessors.
     */
    public ChallengesData()
    {
        // Managed proxies set up their Realm context first
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These calls must come after injection, because on a managed proxy the realmSet$ methods
        // are overridden and rely on the injected context. On a plain instance they only write
        // null over the default null, so both lists start null, not empty, and code that wants to
        // add to them must first set a RealmList.
        realmSet$teamRankings(null);
        realmSet$history(null);
    }

    public long getId()
    {
        return realmGet$id();
    }

    public void setId(long id)
    {
        realmSet$id(id);
    }

    public int getId_action_equipe()
    {
        return realmGet$id_action_equipe();
    }

    public void setId_action_equipe(int id_action_equipe)
    {
        realmSet$id_action_equipe(id_action_equipe);
    }

    public String getBase()
    {
        return realmGet$base();
    }

    public void setBase(String base)
    {
        realmSet$base(base);
    }

    public String getNom()
    {
        return realmGet$nom();
    }

    public void setNom(String nom)
    {
        realmSet$nom(nom);
    }

    public String getDescription()
    {
        return realmGet$description();
    }

    public void setDescription(String description)
    {
        realmSet$description(description);
    }

    public String getPublicDescription()
    {
        return realmGet$publicDescription();
    }

    public void setPublicDescription(String publicDescription)
    {
        realmSet$publicDescription(publicDescription);
    }

    public String getDateAdd()
    {
        return realmGet$dateAdd();
    }

    public void setDateAdd(String dateAdd)
    {
        realmSet$dateAdd(dateAdd);
    }

    public String getDateFin()
    {
        return realmGet$dateFin();
    }

    public void setDateFin(String dateFin)
    {
        realmSet$dateFin(dateFin);
    }

    public int getAllowClassement()
    {
        return realmGet$allowClassement();
    }

    public void setAllowClassement(int allowClassement)
    {
        realmSet$allowClassement(allowClassement);
    }

    public String getAllowClassementDisplayMode()
    {
        return realmGet$allowClassementDisplayMode();
    }

    public void setAllowClassementDisplayMode(String allowClassementDisplayMode)
    {
        realmSet$allowClassementDisplayMode(allowClassementDisplayMode);
    }

    public int getRankOrderByRate()
    {
        return realmGet$rankOrderByRate();
    }

    public void setRankOrderByRate(int rankOrderByRate)
    {
        realmSet$rankOrderByRate(rankOrderByRate);
    }

    public String getRankFilter()
    {
        return realmGet$rankFilter();
    }

    public void setRankFilter(String rankFilter)
    {
        realmSet$rankFilter(rankFilter);
    }

    public int getManagePoints()
    {
        return realmGet$managePoints();
    }

    public void setManagePoints(int managePoints)
    {
        realmSet$managePoints(managePoints);
    }

    public String getTypeGoal()
    {
        return realmGet$typeGoal();
    }

    public void setTypeGoal(String typeGoal)
    {
        realmSet$typeGoal(typeGoal);
    }

    public String getTotalUserRank()
    {
        return realmGet$totalUserRank();
    }

    public void setTotalUserRank(String totalUserRank)
    {
        realmSet$totalUserRank(totalUserRank);
    }

    public int getDisplayScore()
    {
        return realmGet$displayScore();
    }

    public void setDisplayScore(int displayScore)
    {
        realmSet$displayScore(displayScore);
    }

    public int getDisplayScoreMembers()
    {
        return realmGet$displayScoreMembers();
    }

    public void setDisplayScoreMembers(int displayScoreMembers)
    {
        realmSet$displayScoreMembers(displayScoreMembers);
    }

    public int getEquipeRank()
    {
        return realmGet$equipeRank();
    }

    public void setEquipeRank(int equipeRank)
    {
        realmSet$equipeRank(equipeRank);
    }

    public String getNomEquipe()
    {
        return realmGet$nomEquipe();
    }

    public void setNomEquipe(String nomEquipe)
    {
        realmSet$nomEquipe(nomEquipe);
    }

    public String getTeamProfilPic()
    {
        return realmGet$teamProfilPic();
    }

    public void setTeamProfilPic(String teamProfilPic)
    {
        realmSet$teamProfilPic(teamProfilPic);
    }

    public int getUserRank()
    {
        return realmGet$userRank();
    }

    public void setUserRank(int userRank)
    {
        realmSet$userRank(userRank);
    }

    public int getViewer_mode()
    {
        return realmGet$viewer_mode();
    }

    public void setViewer_mode(int viewer_mode)
    {
        realmSet$viewer_mode(viewer_mode);
    }

    public Objectif getObjectif()
    {
        return realmGet$objectif();
    }

    public void setObjectif(Objectif objectif)
    {
        realmSet$objectif(objectif);
    }

    public boolean isIncoming()
    {
        return incoming;
    }

    public void setIncoming(boolean incoming)
    {
        this.incoming = incoming;
    }

    public boolean isFinished()
    {
        return finished;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    /**
     * Can return null, as set up by the constructor, so check it before iterating or adding.
     */
    public RealmList<TeamRanking> getTeamRankings()
    {
        return realmGet$teamRankings();
    }

    public void setTeamRankings(RealmList<TeamRanking> teamRankings)
    {
        realmSet$teamRankings(teamRankings);
    }

    public RealmList<History> getHistory()
    {
        return realmGet$history();
    }

    public void setHistory(RealmList<History> history)
    {
        realmSet$history(history);
    }

    /**
     * Constant result that ignores every field, so even an empty, unsaved instance reports
     * CHALLENGE.
     */
    @Override
    public ItemTypeEnum getItemType()
    {
        return ItemTypeEnum.CHALLENGE;
    }

    /**
     * The realmGet$/realmSet$ pairs from here down are the only code that touches the stored
     * fields directly. Routing every public accessor through them is what lets a managed subclass
     * that overrides them take over storage without changing callers.
     */
    @Override
    public long realmGet$id()
    {
        return id;
    }

    @Override
    public void realmSet$id(long id)
    {
        this.id = id;
    }

    @Override
    public int realmGet$id_action_equipe()
    {
        return id_action_equipe;
    }

    @Override
    public void realmSet$id_action_equipe(int id_action_equipe)
    {
        this.id_action_equipe = id_action_equipe;
    }

    @Override
    public String realmGet$base()
    {
        return base;
    }

    @Override
    public void realmSet$base(String base)
    {
        this.base = base;
    }

    @Override
    public String realmGet$nom()
    {
        return nom;
    }

    @Override
    public void realmSet$nom(String nom)
    {
        this.nom = nom;
    }

    @Override
    public String realmGet$description()
    {
        return description;
    }

    @Override
    public void realmSet$description(String description)
    {
        this.description = description;
    }

    @Override
    public String realmGet$publicDescription()
    {
        return publicDescription;
    }

    @Override
    public void realmSet$publicDescription(String publicDescription)
    {
        this.publicDescription = publicDescription;
    }

    @Override
    public String realmGet$dateAdd()
    {
        return dateAdd;
    }

    @Override
    public void realmSet$dateAdd(String dateAdd)
    {
        this.dateAdd = dateAdd;
    }

    @Override
    public String realmGet$dateFin()
    {
        return dateFin;
    }

    @Override
    public void realmSet$dateFin(String dateFin)
    {
        this.dateFin = dateFin;
    }

    @Override
    public int realmGet$allowClassement()
    {
        return allowClassement;
    }

    @Override
    public void realmSet$allowClassement(int allowClassement)
    {
        this.allowClassement = allowClassement;
    }

    @Override
    public String realmGet$allowClassementDisplayMode()
    {
        return allowClassementDisplayMode;
    }

    @Override
    public void realmSet$allowClassementDisplayMode(String allowClassementDisplayMode)
    {
        this.allowClassementDisplayMode = allowClassementDisplayMode;
    }

    @Override
    public int realmGet$rankOrderByRate()
    {
        return rankOrderByRate;
    }

    @Override
    public void realmSet$rankOrderByRate(int rankOrderByRate)
    {
        this.rankOrderByRate = rankOrderByRate;
    }

    @Override
    public String realmGet$rankFilter()
    {
        return rankFilter;
    }

    @Override
    public void realmSet$rankFilter(String rankFilter)
    {
        this.rankFilter = rankFilter;
    }

    @Override
    public int realmGet$managePoints()
    {
        return managePoints;
    }

    @Override
    public void realmSet$managePoints(int managePoints)
    {
        this.managePoints = managePoints;
    }

    @Override
    public String realmGet$typeGoal()
    {
        return typeGoal;
    }

    @Override
    public void realmSet$typeGoal(String typeGoal)
    {
        this.typeGoal = typeGoal;
    }

    @Override
    public String realmGet$totalUserRank()
    {
        return totalUserRank;
    }

    @Override
    public void realmSet$totalUserRank(String totalUserRank)
    {
        this.totalUserRank = totalUserRank;
    }

    @Override
    public int realmGet$displayScore()
    {
        return displayScore;
    }

    @Override
    public void realmSet$displayScore(int displayScore)
    {
        this.displayScore = displayScore;
    }

    @Override
    public int realmGet$displayScoreMembers()
    {
        return displayScoreMembers;
    }

    @Override
    public void realmSet$displayScoreMembers(int displayScoreMembers)
    {
        this.displayScoreMembers = displayScoreMembers;
    }

    @Override
    public int realmGet$equipeRank()
    {
        return equipeRank;
    }

    @Override
    public void realmSet$equipeRank(int equipeRank)
    {
        this.equipeRank = equipeRank;
    }

    @Override
    public String realmGet$nomEquipe()
    {
        return nomEquipe;
    }

    @Override
    public void realmSet$nomEquipe(String nomEquipe)
    {
        this.nomEquipe = nomEquipe;
    }

    @Override
    public String realmGet$teamProfilPic()
    {
        return teamProfilPic;
    }

    @Override
    public void realmSet$teamProfilPic(String teamProfilPic)
    {
        this.teamProfilPic = teamProfilPic;
    }

    @Override
    public int realmGet$userRank()
    {
        return userRank;
    }

    @Override
    public void realmSet$userRank(int userRank)
    {
        this.userRank = userRank;
    }

    /**
     * The proxy interface uses the raw RealmList type here, so the TeamRanking element type is
     * enforced only by the typed getTeamRankings/setTeamRankings wrappers.
     */
    @Override
    public RealmList realmGet$teamRankings()
    {
        return teamRankings;
    }

    @Override
    public void realmSet$teamRankings(RealmList teamRankings)
    {
        this.teamRankings = teamRankings;
    }

    @Override
    public int realmGet$viewer_mode()
    {
        return viewer_mode;
    }

    @Override
    public void realmSet$viewer_mode(int viewer_mode)
    {
        this.viewer_mode = viewer_mode;
    }

    @Override
    public Objectif realmGet$objectif()
    {
        return objectif;
    }

    @Override
    public void realmSet$objectif(Objectif objectif)
    {
        this.objectif = objectif;
    }

    @Override
    public RealmList realmGet$history()
    {
        return history;
    }

    /**
     * Stores the given reference as is, and passing null makes getHistory() return null again.
     */
    @Override
    public void realmSet$history(RealmList history)
    {
        this.history = history;
    }

    public String getKpiLabel()
    {
        return realmGet$kpiLabel();
    }

    /**
     * Reads the same raw value as getKpiLabel() and hands it, with the context, to
     * PriceFormatter.format. A null label is passed on unchanged, and the result depends entirely
     * on that formatter.
     */
    public String getKpiLabel(Context context)
    {
        return PriceFormatter.format(context, realmGet$kpiLabel());
    }

    public void setKpiLabel(String kpiLabel)
    {
        realmSet$kpiLabel(kpiLabel);
    }

    @Override
    public String realmGet$kpiLabel()
    {
        return kpiLabel;
    }

    /**
     * The only writer of kpiLabel, reached through setKpiLabel, and both getKpiLabel overloads
     * read back through realmGet$kpiLabel.
     */
    @Override
    public void realmSet$kpiLabel(String kpiLabel)
    {
        this.kpiLabel = kpiLabel;
    }
}
