/*
 * Holds a form attached to a post. Gson reads it from JSON, binding each field to its snake_case
 * key, and Realm stores it locally. Lombok generates the getters and setters.
 */
package com.brabenex.roadoonetwork.models.post;

import lombok.Getter;
import lombok.Setter;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
public class PostForm extends RealmObject {

    /**
     * Both dates are kept as the received strings, and nothing here parses them.
     */
    @SerializedName("date_debut")
    private String dateDebut;

    @SerializedName("date_fin")
    private String dateFin;

    @SerializedName("description")
    private String description;

    @SerializedName("id_form")
    private int idForm;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("multi_answers")
    private int multiAnswers;

    @SerializedName("nb_questions")
    private int nbQuestions;

    @SerializedName("nb_user_answers")
    private int nbUserAnswers;

    @SerializedName("title")
    private String title;

    @SerializedName("total_wins")
    private double totalWins;

    @SerializedName("user_answers")
    private boolean userAnswers;
}
