/*
 * Holds one survey question with its image source, identifier and list of answers, filled from
 * JSON by Gson and storable as a Realm object. Public getters and setters forward to the realmGet$
 * and realmSet$ methods, which read or write the private fields on a plain instance and can be
 * overridden by a managed proxy subclass.
 */
package com.brabenex.roadoonetwork.models.sondage;

import io.realm.QaQuestionRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class QaQuestion extends RealmObject implements QaQuestionRealmProxyInterface {

    @SerializedName( "question" )
    private String question;

    @SerializedName( "img_src" )
    private String imgSrc;

    /**
     * Kept as a String, not a number; QaReponse carries the same JSON key, so an answer is matched
     * to its question by comparing these strings with equals.
     */
    @SerializedName( "id_action_qa_question" )
    private String idActionQaQuestion;

    @SerializedName( "reponses" )
    private RealmList< QaReponse > reponses;

    public QaQuestion() {
        // Managed proxies set up their Realm context before any field is written
        if ( this instanceof RealmObjectProxy ) {
            ( ( RealmObjectProxy ) this ).realm$injectObjectContext();
        }
        // Uses the overridable setter after the context step above; the list stays null, not
        // empty, until setReponses is called or the JSON holds a "reponses" array, so callers of
        // getReponses must check for null.
        realmSet$reponses( null );
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion( String question ) {
        realmSet$question( question );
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

    public RealmList< QaReponse > getReponses() {
        return realmGet$reponses();
    }

    public void setReponses( RealmList< QaReponse > reponses ) {
        realmSet$reponses( reponses );
    }

    @Override
    public String realmGet$idActionQaQuestion() {
        return idActionQaQuestion;
    }

    @Override
    public String realmGet$imgSrc() {
        return imgSrc;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public RealmList realmGet$reponses() {
        return reponses;
    }

    @Override
    public void realmSet$idActionQaQuestion( String idActionQaQuestion ) {
        this.idActionQaQuestion = idActionQaQuestion;
    }

    @Override
    public void realmSet$imgSrc( String imgSrc ) {
        this.imgSrc = imgSrc;
    }

    @Override
    public void realmSet$question( String question ) {
        this.question = question;
    }

    @Override
    public void realmSet$reponses( RealmList reponses ) {
        this.reponses = reponses;
    }

}
