/*
 * Holds one survey with its title, date range, counters, flags and its question, filled from JSON
 * by Gson and storable as a Realm object. Every public getter and setter passes through the
 * matching realmGet$ or realmSet$ method, which on a plain instance reads or writes the private
 * field and can be overridden by a managed proxy subclass. The constructor performs the proxy
 * context step before its first setter call, because that call already goes through the
 * overridable methods.
 */
package com.brabenex.roadoonetwork.models.sondage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;
import io.realm.SondageRealmProxyInterface;

public class Sondage extends RealmObject implements SondageRealmProxyInterface {

    /**
     * Both dates are kept as the raw JSON strings; nothing in this class parses or checks their
     * format, so any ordering or comparison needs parsing by the caller.
     */
    @SerializedName( "date_debut" )
    private String dateDebut;

    @SerializedName( "titre_qa" )
    private String titreQa;

    @SerializedName( "date_fin" )
    private String dateFin;

    @SerializedName( "id_action_qa" )
    private String idActionQa;

    /**
     * Kept as a String while the flags below are ints, so callers compare it as text rather than
     * as a number.
     */
    @SerializedName( "display_results" )
    private String displayResults;

    /**
     * Stored as int, not boolean; a key missing from the JSON leaves 0 here and in totalPlayed and
     * ouvert, since Gson keeps the constructor's defaults for absent keys.
     */
    @SerializedName( "user_has_played" )
    private int userHasPlayed;

    @SerializedName( "total_played" )
    private int totalPlayed;

    @SerializedName( "ouvert" )
    private int ouvert;

    /**
     * The JSON key is plural but the field holds a single QaQuestion, so Gson can fill it only
     * when the value under "questions" is one object, not an array.
     */
    @SerializedName( "questions" )
    private QaQuestion question;

    public Sondage() {
        // Managed proxies set up their Realm context before any field is written
        if ( this instanceof RealmObjectProxy ) {
            ( ( RealmObjectProxy ) this ).realm$injectObjectContext();
        }
        // Runs through the overridable setter, so a proxy sees it only after the context step; on
        // a plain instance the field stays null until setQuestion is called or the JSON supplies a
        // question.
        realmSet$question( null );
    }

    public String getTitreQa() {
        return realmGet$titreQa();
    }

    public void setTitreQa( String titreQa ) {
        realmSet$titreQa( titreQa );
    }

    public String getDateDebut() {
        return realmGet$dateDebut();
    }

    public void setDateDebut( String dateDebut ) {
        realmSet$dateDebut( dateDebut );
    }

    public String getDateFin() {
        return realmGet$dateFin();
    }

    public void setDateFin( String dateFin ) {
        realmSet$dateFin( dateFin );
    }

    public String getIdActionQa() {
        return realmGet$idActionQa();
    }

    public void setIdActionQa( String idActionQa ) {
        realmSet$idActionQa( idActionQa );
    }

    public String getDisplayResults() {
        return realmGet$displayResults();
    }

    public void setDisplayResults( String displayResults ) {
        realmSet$displayResults( displayResults );
    }

    public int getUserHasPlayed() {
        return realmGet$userHasPlayed();
    }

    public void setUserHasPlayed( int userHasPlayed ) {
        realmSet$userHasPlayed( userHasPlayed );
    }

    public int getTotalPlayed() {
        return realmGet$totalPlayed();
    }

    public void setTotalPlayed( int totalPlayed ) {
        realmSet$totalPlayed( totalPlayed );
    }

    public int getOuvert() {
        return realmGet$ouvert();
    }

    public void setOuvert( int ouvert ) {
        realmSet$ouvert( ouvert );
    }

    public QaQuestion getQuestion() {
        return realmGet$question();
    }

    public void setQuestion( QaQuestion question ) {
        realmSet$question( question );
    }

    @Override
    public String realmGet$dateDebut() {
        return dateDebut;
    }

    @Override
    public String realmGet$dateFin() {
        return dateFin;
    }

    @Override
    public String realmGet$displayResults() {
        return displayResults;
    }

    @Override
    public String realmGet$idActionQa() {
        return idActionQa;
    }

    @Override
    public int realmGet$ouvert() {
        return ouvert;
    }

    @Override
    public QaQuestion realmGet$question() {
        return question;
    }

    @Override
    public String realmGet$titreQa() {
        return titreQa;
    }

    @Override
    public int realmGet$totalPlayed() {
        return totalPlayed;
    }

    @Override
    public int realmGet$userHasPlayed() {
        return userHasPlayed;
    }

    @Override
    public void realmSet$dateDebut( String dateDebut ) {
        this.dateDebut = dateDebut;
    }

    @Override
    public void realmSet$dateFin( String dateFin ) {
        this.dateFin = dateFin;
    }

    @Override
    public void realmSet$displayResults( String displayResults ) {
        this.displayResults = displayResults;
    }

    @Override
    public void realmSet$idActionQa( String idActionQa ) {
        this.idActionQa = idActionQa;
    }

    @Override
    public void realmSet$ouvert( int ouvert ) {
        this.ouvert = ouvert;
    }

    @Override
    public void realmSet$question( QaQuestion question ) {
        this.question = question;
    }

    @Override
    public void realmSet$titreQa( String titreQa ) {
        this.titreQa = titreQa;
    }

    @Override
    public void realmSet$totalPlayed( int totalPlayed ) {
        this.totalPlayed = totalPlayed;
    }

    @Override
    public void realmSet$userHasPlayed( int userHasPlayed ) {
        this.userHasPlayed = userHasPlayed;
    }

}
