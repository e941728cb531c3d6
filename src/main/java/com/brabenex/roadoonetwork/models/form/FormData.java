/*
 * Models one form as received from the server and as stored in Realm: scalar details, the date
 * range as raw strings, counters, totals, the question list and the user's past results. Each
 * public getter and setter delegates to its realmGet$/realmSet$ counterpart, which a generated
 * proxy subclass may override, so code should go through the accessors rather than the fields.
 * getItemType tags every instance as FORM, which lets mixed ItemType lists tell it apart from
 * FormResult, which returns RESULT. Questions hang off formQuestions as FormQuestion objects, each
 * holding FormAnswer choices, while userResults holds FormResult entries.
 */
package com.brabenex.roadoonetwork.models.form;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.io.Serializable;

import io.realm.FormDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

/**
 * Serializable reaches every non-transient field, including the two RealmList lists. Serialization fails
 * at runtime if the objects actually held there are not serializable.
 */
public class FormData extends RealmObject implements ItemType, Serializable, FormDataRealmProxyInterface {

    @SerializedName("id_form")
    private int idForm;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Kept as an int rather than a boolean. isMultiAnswers returns this raw value, so callers
     * decide which numbers allow multiple answers.
     */
    @SerializedName("multi_answers")
    private int multiAnswers;
    /**
     * Both date bounds are stored exactly as the JSON gives them, with no parsing and no ordering
     * check between dateDebut and dateFin.
     */
    @SerializedName("date_debut")
    private String dateDebut;
    @SerializedName("date_fin")
    private String dateFin;
    /**
     * Unlike multi_answers, this flag decodes straight into a boolean.
     */
    @SerializedName("user_answers")
    private boolean userAnswers;
    @SerializedName("nb_questions")
    private int nbQuestions;
    @SerializedName("nb_user_answers")
    private int nbUserAnswers;
    /**
     * Both totals are doubles stored as received; nothing in this class derives them from the
     * questions or results.
     */
    @SerializedName("total_wins")
    private double totalWins;
    @SerializedName("total_value")
    private double totalValue;
    @SerializedName("questions")
    private RealmList<FormQuestion> formQuestions;
    @SerializedName("user_results")
    private RealmList<FormResult> userResults;

    /**
     * Unlike every other field here, this one carries no SerializedName, yet it is still read and
     * written through realmGet$finished and realmSet$finished like the mapped fields.
     */
    private boolean finished;

    public FormData() {
        // Lets a generated proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the proxy context is injected, so on a proxy it goes through the
        // overriding setter; on a plain instance the field is already null. Only formQuestions is
        // cleared this way, while userResults keeps its default null.
        realmSet$formQuestions(null);
    }

    public String getDateDebut() {
        return realmGet$dateDebut();
    }

    public String getDateFin() {
        return realmGet$dateFin();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * On a plain instance this is the stored list itself, so changes made through it affect this
     * object. It is null until it is set or decoded.
     */
    public RealmList<FormQuestion> getFormQuestions() {
        return realmGet$formQuestions();
    }

    public int getIdForm() {
        return realmGet$idForm();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    /**
     * Returns FORM whatever the field values, so the type tag never depends on the form's state.
     */
    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.FORM;
    }

    public int getNbQuestions() {
        return realmGet$nbQuestions();
    }

    public int getNbUserAnswers() {
        return realmGet$nbUserAnswers();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public double getTotalValue() {
        return realmGet$totalValue();
    }

    public double getTotalWins() {
        return realmGet$totalWins();
    }

    public RealmList<FormResult> getUserResults() {
        return realmGet$userResults();
    }

    public boolean isFinished() {
        return realmGet$finished();
    }

    public int isMultiAnswers() {
        return realmGet$multiAnswers();
    }

    public boolean isUserAnswers() {
        return realmGet$userAnswers();
    }

    public void setDateDebut(String dateDebut) {
        realmSet$dateDebut(dateDebut);
    }

    public void setDateFin(String dateFin) {
        realmSet$dateFin(dateFin);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setFinished(boolean finished) {
        realmSet$finished(finished);
    }

    public void setFormQuestions(RealmList<FormQuestion> formQuestions) {
        realmSet$formQuestions(formQuestions);
    }

    public void setIdForm(int idForm) {
        realmSet$idForm(idForm);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setMultiAnswers(int multiAnswers) {
        realmSet$multiAnswers(multiAnswers);
    }

    public void setNbQuestions(int nbQuestions) {
        realmSet$nbQuestions(nbQuestions);
    }

    public void setNbUserAnswers(int nbUserAnswers) {
        realmSet$nbUserAnswers(nbUserAnswers);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTotalValue(double totalValue) {
        realmSet$totalValue(totalValue);
    }

    public void setTotalWins(double totalWins) {
        realmSet$totalWins(totalWins);
    }

    public void setUserAnswers(boolean userAnswers) {
        realmSet$userAnswers(userAnswers);
    }

    public void setUserResults(RealmList<FormResult> userResults) {
        realmSet$userResults(userResults);
    }

    @Override
    public String realmGet$dateDebut() {
        return this.dateDebut;
    }

    @Override
    public String realmGet$dateFin() {
        return this.dateFin;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public boolean realmGet$finished() {
        return this.finished;
    }

    /**
     * The interface uses the raw RealmList type. getFormQuestions returns it as
     * RealmList<FormQuestion> through an unchecked conversion, so a list holding other element
     * types would only fail when an element is used.
     */
    @Override
    public RealmList realmGet$formQuestions() {
        return this.formQuestions;
    }

    @Override
    public int realmGet$idForm() {
        return this.idForm;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public int realmGet$multiAnswers() {
        return this.multiAnswers;
    }

    @Override
    public int realmGet$nbQuestions() {
        return this.nbQuestions;
    }

    @Override
    public int realmGet$nbUserAnswers() {
        return this.nbUserAnswers;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public double realmGet$totalValue() {
        return this.totalValue;
    }

    @Override
    public double realmGet$totalWins() {
        return this.totalWins;
    }

    @Override
    public boolean realmGet$userAnswers() {
        return this.userAnswers;
    }

    /**
     * Same raw-type pattern as formQuestions; getUserResults narrows it to RealmList<FormResult>.
     */
    @Override
    public RealmList realmGet$userResults() {
        return this.userResults;
    }

    @Override
    public void realmSet$dateDebut(String dateDebut) {
        this.dateDebut = dateDebut;
    }

    @Override
    public void realmSet$dateFin(String dateFin) {
        this.dateFin = dateFin;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$finished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Stores the reference given, including null, with no copy; setFormQuestions passes its list
     * straight through.
     */
    @Override
    public void realmSet$formQuestions(RealmList formQuestions) {
        this.formQuestions = formQuestions;
    }

    @Override
    public void realmSet$idForm(int idForm) {
        this.idForm = idForm;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$multiAnswers(int multiAnswers) {
        this.multiAnswers = multiAnswers;
    }

    @Override
    public void realmSet$nbQuestions(int nbQuestions) {
        this.nbQuestions = nbQuestions;
    }

    @Override
    public void realmSet$nbUserAnswers(int nbUserAnswers) {
        this.nbUserAnswers = nbUserAnswers;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public void realmSet$totalWins(double totalWins) {
        this.totalWins = totalWins;
    }

    @Override
    public void realmSet$userAnswers(boolean userAnswers) {
        this.userAnswers = userAnswers;
    }

    @Override
    public void realmSet$userResults(RealmList userResults) {
        this.userResults = userResults;
    }
}
