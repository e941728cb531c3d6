package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.SetQuizzProgressionResponse;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;

import java.util.List;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;
import unnamed.YD0;

public interface QuizServiceInterface {

    @KD0
    @UD0("getquizzs")
    YC0<GetQuizzs> getQuizzs(@ID0("id_action") String idAction);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);

    /**
     * reponses is a List<Integer> here, while validateQuiz sends the same key as one String.
     */
    @KD0
    @UD0("setquizzprogression")
    YC0<SetQuizzProgressionResponse> setQuizProgression(@ID0("id_action") String idAction, @ID0("id_quizz") String idQuizz, @ID0("id_question") String id_question, @ID0("reponses") List<Integer> reponses);

    @KD0
    @UD0("validatequizz")
    YC0<ValidateQuizzResponse> validateQuiz(@ID0("id_action") String idAction, @ID0("id_quizz") String idQuizz, @ID0("reponses") String reponses);

    /**
     * The path placeholder is id_quiz, not the id_quizz key used as a field in the other calls.
     */
    @KD0
    @UD0("getquizranking/{id_quiz}")
    YC0<GetQuizRanking> getQuizRanking(@ID0("id_action") String idAction, @YD0("id_quiz") String id_quiz);

}
