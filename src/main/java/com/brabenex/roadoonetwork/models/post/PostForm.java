package com.brabenex.roadoonetwork.models.post;

import lombok.Getter;
import lombok.Setter;
import unnamed.BaseModel;
import unnamed.JsonField;

/**
 * Form attached to a post. Dates stay raw strings from the JSON keys; nothing here parses them.
 */
@Getter
@Setter
public class PostForm extends BaseModel {

    @JsonField("date_debut")
    private String dateDebut;

    @JsonField("date_fin")
    private String dateFin;

    @JsonField("description")
    private String description;

    @JsonField("id_form")
    private int idForm;

    @JsonField("image_url")
    private String imageUrl;

    /**
     * Kept as an int flag rather than a boolean, matching the JSON value type.
     */
    @JsonField("multi_answers")
    private int multiAnswers;

    @JsonField("nb_questions")
    private int nbQuestions;

    @JsonField("nb_user_answers")
    private int nbUserAnswers;

    @JsonField("title")
    private String title;

    @JsonField("total_wins")
    private double totalWins;

    @JsonField("user_answers")
    private boolean userAnswers;
}
