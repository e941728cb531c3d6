/*
 * Describes one quiz. Most fields are filled from JSON through Gson's SerializedName keys, and the
 * class is stored through Realm. The server-side part holds schedule strings, texts, an
 * illustration, a winning threshold and values, lists of questions, viewed questions and
 * progression, and a nested QuizPlayed result. The fields under "local vars" have no JSON key and
 * hold the state of a quiz being played: current and next question, question number, chosen
 * answers, coin progress and correct-answer count. Every member is a plain accessor except
 * getItemType, so callers must keep these play-state fields consistent with each other.
 */
package com.brabenex.roadoonetwork.models.quiz;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;

import java.io.Serializable;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

/**
 * Extending RealmObject is why the public no-argument constructor below must exist, and ItemType
 * requires getItemType.
 */
public class QuizData extends RealmObject implements ItemType, Serializable {

    @SerializedName("date_debut")
    private String dateDebut;
    @SerializedName("date_fin")
    private String dateFin;
    @SerializedName("date_quizz")
    private String dateQuizz;
    @SerializedName("description_quizz")
    private String descriptionQuizz;
    /**
     * With no SerializedName, Gson's default naming maps this to a JSON key spelled exactly
     * "finished".
     */
    private boolean finished;
    @SerializedName("id_action")
    private String idAction;
    @SerializedName("id_action_quizz")
    private String idActionQuizz;
    @SerializedName("illustration")
    private String illustration;
    /**
     * The threshold stays a String as received, so any comparison with nbCorrectAnswers has to
     * convert it first.
     */
    @SerializedName("nb_min_to_win")
    private String nbMinToWin;
    @SerializedName("questions")
    private RealmList<Question> questions;
    @SerializedName("questions_viewed")
    private RealmList<QuestionViewed> questionsViewed;
    @SerializedName("total_user_rank")
    private int totalUserRank;
    @SerializedName("titre_quizz")
    private String titreQuizz;
    @SerializedName("type_quizz")
    private String typeQuizz;
    /**
     * The quiz value is a String, while valeurTotal just below is a double, so the two cannot be
     * compared without converting one of them.
     */
    @SerializedName("valeur_quizz")
    private String valeurQuizz;
    @SerializedName("valeur_total")
    private double valeurTotal;
    @SerializedName("progression")
    private RealmList<Progression> progression;
    /**
     * The nested result of a play; it stays null when the JSON has no "quiz_results" object.
     */
    @SerializedName("quiz_results")
    private QuizPlayed quizResults;

    // local vars
    private String currentQuestionId;
    private int currentQuestionNumber;
    private String nextQuestionId;
    /**
     * A plain List rather than a RealmList; each UserReponse pairs a question id with the id of
     * the chosen answer.
     */
    private List<UserReponse> userAnswers;
    private double coinsProgress;
    /**
     * Set directly by callers and never recomputed from userAnswers, so the two can disagree if
     * only one is updated.
     */
    private int nbCorrectAnswers;

    /**
     * The lists and userAnswers start as null, not empty, so callers must check for null before
     * iterating or adding; both counters start at 0.
     */
    public QuizData() {
        this.questions = null;
        this.questionsViewed = null;
        this.progression = null;
        this.userAnswers = null;
        this.coinsProgress = 0;
        this.nbCorrectAnswers = 0;
    }

    public double getCoinsProgress() {
        return coinsProgress;
    }

    public String getCurrentQuestionId() {
        return currentQuestionId;
    }

    public int getCurrentQuestionNumber() {
        return currentQuestionNumber;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public String getDateQuizz() {
        return dateQuizz;
    }

    public String getDescriptionQuizz() {
        return descriptionQuizz;
    }

    public String getIdAction() {
        return idAction;
    }

    public String getIdActionQuizz() {
        return idActionQuizz;
    }

    public String getIllustration() {
        return illustration;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.QUIZ;
    }

    public int getNbCorrectAnswers() {
        return nbCorrectAnswers;
    }

    public String getNbMinToWin() {
        return nbMinToWin;
    }

    public String getNextQuestionId() {
        return nextQuestionId;
    }

    public RealmList<Progression> getProgression() {
        return progression;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public RealmList<QuestionViewed> getQuestionsViewed() {
        return questionsViewed;
    }

    public QuizPlayed getQuizResults() {
        return quizResults;
    }

    public String getTitreQuizz() {
        return titreQuizz;
    }

    public int getTotalUserRank() {
        return totalUserRank;
    }

    public String getTypeQuizz() {
        return typeQuizz;
    }

    public List<UserReponse> getUserAnswers() {
        return userAnswers;
    }

    public String getValeurQuizz() {
        return valeurQuizz;
    }

    public double getValeurTotal() {
        return valeurTotal;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setCoinsProgress(double coinsProgress) {
        this.coinsProgress = coinsProgress;
    }

    public void setCurrentQuestionId(String currentQuestionId) {
        this.currentQuestionId = currentQuestionId;
    }

    public void setCurrentQuestionNumber(int currentQuestionNumber) {
        this.currentQuestionNumber = currentQuestionNumber;
    }

    public void setDateDebut(String dateDebut) {
        this.dateDebut = dateDebut;
    }

    public void setDateFin(String dateFin) {
        this.dateFin = dateFin;
    }

    public void setDateQuizz(String dateQuizz) {
        this.dateQuizz = dateQuizz;
    }

    public void setDescriptionQuizz(String descriptionQuizz) {
        this.descriptionQuizz = descriptionQuizz;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setIdAction(String idAction) {
        this.idAction = idAction;
    }

    public void setIdActionQuizz(String idActionQuizz) {
        this.idActionQuizz = idActionQuizz;
    }

    public void setIllustration(String illustration) {
        this.illustration = illustration;
    }

    public void setNbCorrectAnswers(int nbCorrectAnswers) {
        this.nbCorrectAnswers = nbCorrectAnswers;
    }

    public void setNbMinToWin(String nbMinToWin) {
        this.nbMinToWin = nbMinToWin;
    }

    public void setNextQuestionId(String nextQuestionId) {
        this.nextQuestionId = nextQuestionId;
    }

    public void setProgression(RealmList<Progression> progression) {
        this.progression = progression;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public void setQuestionsViewed(RealmList<QuestionViewed> questionsViewed) {
        this.questionsViewed = questionsViewed;
    }

    public void setQuizResults(QuizPlayed quizResults) {
        this.quizResults = quizResults;
    }

    public void setTitreQuizz(String titreQuizz) {
        this.titreQuizz = titreQuizz;
    }

    public void setTotalUserRank(int totalUserRank) {
        this.totalUserRank = totalUserRank;
    }

    public void setTypeQuizz(String typeQuizz) {
        this.typeQuizz = typeQuizz;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through getUserAnswers.
     */
    public void setUserAnswers(List<UserReponse> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public void setValeurQuizz(String valeurQuizz) {
        this.valeurQuizz = valeurQuizz;
    }

    public void setValeurTotal(double valeurTotal) {
        this.valeurTotal = valeurTotal;
    }
}
