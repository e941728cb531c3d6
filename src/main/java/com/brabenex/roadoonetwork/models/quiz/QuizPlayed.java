/*
 * Records one finished play of a quiz as the server reports it: who played (name and customer id),
 * which quiz and which play, miles earned, number of correct answers, the date added and the list
 * of answers. QuizData holds one of these under "quiz_results". Every member is a plain accessor
 * over Gson-mapped fields, and the class extends RealmObject so it can be stored with its parent
 * quiz.
 */
package com.brabenex.roadoonetwork.models.quiz;

import io.realm.RealmList;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class QuizPlayed extends RealmObject {

    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("id_customer")
    private String idCustomer;
    @SerializedName("id_action_quizz")
    private String idActionQuizz;
    @SerializedName("id_action_quizz_played")
    private String idActionQuizzPlayed;
    /**
     * Miles arrive as a String, not a number, and must be converted before any arithmetic.
     */
    @SerializedName("miles")
    private String miles;
    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase, so the server must send
     * exactly "nbCorrectAnswers".
     */
    @SerializedName("nbCorrectAnswers")
    private int nbCorrectAnswers;
    @SerializedName("date_add")
    private String dateAdd;
    /**
     * Answers are read from the "reponses" key but typed as Progression, the same element type as
     * QuizData's progression list.
     */
    @SerializedName("reponses")
    private RealmList<Progression> answers;

    /**
     * The answers list starts null, so callers must check for null before reading it.
     */
    public QuizPlayed() {
        this.answers = null;
    }

    public RealmList<Progression> getAnswers() {
        return answers;
    }

    public String getDateAdd() {
        return dateAdd;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdActionQuizz() {
        return idActionQuizz;
    }

    public String getIdActionQuizzPlayed() {
        return idActionQuizzPlayed;
    }

    public String getIdCustomer() {
        return idCustomer;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiles() {
        return miles;
    }

    public int getNbCorrectAnswers() {
        return nbCorrectAnswers;
    }

    public void setAnswers(RealmList<Progression> answers) {
        this.answers = answers;
    }

    public void setDateAdd(String dateAdd) {
        this.dateAdd = dateAdd;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdActionQuizz(String idActionQuizz) {
        this.idActionQuizz = idActionQuizz;
    }

    public void setIdActionQuizzPlayed(String idActionQuizzPlayed) {
        this.idActionQuizzPlayed = idActionQuizzPlayed;
    }

    public void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public void setNbCorrectAnswers(int nbCorrectAnswers) {
        this.nbCorrectAnswers = nbCorrectAnswers;
    }
}
