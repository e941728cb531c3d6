/*
 * Models one user result for a form, decoded by Gson and kept in Realm: a UserAnswer list plus the
 * date, ids and wins, all held as strings. The mapped fields go through the realmGet$/realmSet$
 * pair, while nbQuestionAnswered and containsFiles are plain fields read and written directly.
 * getItemType tags every instance as RESULT, so it can sit next to FormData items in an ItemType
 * list.
 */
package com.brabenex.roadoonetwork.models.form;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import io.realm.FormResultRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class FormResult extends RealmObject implements ItemType, FormResultRealmProxyInterface {

    @SerializedName("answers")
    private RealmList<UserAnswer> answers;
    @SerializedName("date_add")
    private String dateAdd;
    @SerializedName("id_answer")
    private String idAnswer;
    @SerializedName("id_customer")
    private String id_customer;
    /**
     * Held as a String, while FormData.idForm is an int, so matching a result to its form needs a
     * conversion on one side.
     */
    @SerializedName("id_form")
    private String idForm;
    /**
     * Kept as text as received; any arithmetic with the FormData double totals needs parsing
     * first.
     */
    @SerializedName("wins")
    private String wins;

    /**
     * Neither this field nor containsFiles has a realmGet$/realmSet$ pair or a SerializedName;
     * they default to null and false.
     */
    private String nbQuestionAnswered;

    private boolean containsFiles;

    public FormResult() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only answers is cleared after proxy context injection. On a plain instance it is already
        // null, so getAnswers returns null until setAnswers runs.
        realmSet$answers(null);
    }

    public RealmList<UserAnswer> getAnswers() {
        return realmGet$answers();
    }

    public String getDateAdd() {
        return realmGet$dateAdd();
    }

    public String getIdAnswer() {
        return realmGet$idAnswer();
    }

    public String getIdForm() {
        return realmGet$idForm();
    }

    public String getId_customer() {
        return realmGet$id_customer();
    }

    /**
     * Returns RESULT regardless of the field values.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.RESULT;
    }

    public String getNbQuestionAnswered() {
        return this.nbQuestionAnswered;
    }

    public String getWins() {
        return realmGet$wins();
    }

    public boolean isContainsFiles() {
        return this.containsFiles;
    }

    public void setAnswers(RealmList<UserAnswer> answers) {
        realmSet$answers(answers);
    }

    public void setContainsFiles(boolean containsFiles) {
        this.containsFiles = containsFiles;
    }

    public void setDateAdd(String dateAdd) {
        realmSet$dateAdd(dateAdd);
    }

    public void setIdAnswer(String idAnswer) {
        realmSet$idAnswer(idAnswer);
    }

    public void setIdForm(String idForm) {
        realmSet$idForm(idForm);
    }

    public void setId_customer(String idCustomer) {
        realmSet$id_customer(idCustomer);
    }

    public void setNbQuestionAnswered(String nbQuestionAnswered) {
        this.nbQuestionAnswered = nbQuestionAnswered;
    }

    public void setWins(String wins) {
        realmSet$wins(wins);
    }

    /**
     * A raw RealmList from the interface; getAnswers narrows it to RealmList<UserAnswer> through
     * an unchecked conversion.
     */
    @Override
    public RealmList realmGet$answers() {
        return this.answers;
    }

    @Override
    public String realmGet$dateAdd() {
        return this.dateAdd;
    }

    @Override
    public String realmGet$idAnswer() {
        return this.idAnswer;
    }

    @Override
    public String realmGet$idForm() {
        return this.idForm;
    }

    @Override
    public String realmGet$id_customer() {
        return this.id_customer;
    }

    @Override
    public String realmGet$wins() {
        return this.wins;
    }

    @Override
    public void realmSet$answers(RealmList answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$dateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    @Override
    public void realmSet$idAnswer(String idAnswer) {
        this.idAnswer = idAnswer;
    }

    @Override
    public void realmSet$idForm(String idForm) {
        this.idForm = idForm;
    }

    @Override
    public void realmSet$id_customer(String idCustomer) {
        this.id_customer = idCustomer;
    }

    @Override
    public void realmSet$wins(String wins) {
        this.wins = wins;
    }
}
