/*
 * Holds one answer to a survey question: its text, image source, answer count, and the identifiers
 * of itself and its question, filled from JSON by Gson and storable as a Realm object. Each public
 * getter and setter forwards to the matching realmGet$ or realmSet$ method, which on a plain
 * instance touches only the private field, so a proxy subclass overriding them changes where the
 * values come from.
 */
package com.brabenex.roadoonetwork.models.sondage;

import io.realm.QaReponseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class QaReponse extends RealmObject implements QaReponseRealmProxyInterface {

    @SerializedName( "reponse" )
    private String reponse;

    @SerializedName( "nb_reponses" )
    private int nbReponses;

    @SerializedName( "img_src" )
    private String imgSrc;

    @SerializedName( "id_action_qa_question" )
    private String idActionQaQuestion;

    @SerializedName( "id_action_qa_reponse" )
    private String idActionQaReponse;

    /**
     * Unlike QaQuestion and Sondage, there is no relation field to reset here, so the constructor
     * only performs the proxy context step.
     */
    public QaReponse() {
        // Managed proxies set up their Realm context
        if ( this instanceof RealmObjectProxy ) {
            ( ( RealmObjectProxy ) this ).realm$injectObjectContext();
        }
    }

    public String getReponse() {
        return realmGet$reponse();
    }

    public void setReponse( String reponse ) {
        realmSet$reponse( reponse );
    }

    public int getNbReponses() {
        return realmGet$nbReponses();
    }

    public void setNbReponses( int nbReponses ) {
        realmSet$nbReponses( nbReponses );
    }

    public String getImgSrc() {
        return realmGet$imgSrc();
    }

    public void setImgSrc( String imgSrc ) {
        realmSet$imgSrc( imgSrc );
    }

    public String getIdActionQaQuestion() {
        return realmGet$idActionQaQuestion();
    }

    public void setIdActionQaQuestion( String idActionQaQuestion ) {
        realmSet$idActionQaQuestion( idActionQaQuestion );
    }

    public String getIdActionQaReponse() {
        return realmGet$idActionQaReponse();
    }

    public void setIdActionQaReponse( String idActionQaReponse ) {
        realmSet$idActionQaReponse( idActionQaReponse );
    }

    @Override
    public String realmGet$idActionQaQuestion() {
        return idActionQaQuestion;
    }

    @Override
    public String realmGet$idActionQaReponse() {
        return idActionQaReponse;
    }

    @Override
    public String realmGet$imgSrc() {
        return imgSrc;
    }

    @Override
    public int realmGet$nbReponses() {
        return nbReponses;
    }

    @Override
    public String realmGet$reponse() {
        return reponse;
    }

    @Override
    public void realmSet$idActionQaQuestion( String idActionQaQuestion ) {
        this.idActionQaQuestion = idActionQaQuestion;
    }

    @Override
    public void realmSet$idActionQaReponse( String idActionQaReponse ) {
        this.idActionQaReponse = idActionQaReponse;
    }

    @Override
    public void realmSet$imgSrc( String imgSrc ) {
        this.imgSrc = imgSrc;
    }

    @Override
    public void realmSet$nbReponses( int nbReponses ) {
        this.nbReponses = nbReponses;
    }

    @Override
    public void realmSet$reponse( String reponse ) {
        this.reponse = reponse;
    }

}
