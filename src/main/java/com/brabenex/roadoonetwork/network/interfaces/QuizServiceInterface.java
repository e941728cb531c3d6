/*
 * Retrofit declarations for quizzes: list them, report page time, save per-question progress,
 * validate a whole quiz and read its ranking.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.SetQuizzProgressionResponse;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Path;

public interface QuizServiceInterface {

    @FormUrlEncoded
    @POST("getquizzs")
    Call<GetQuizzs> getQuizzs(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);

    /**
     * Because reponses is a List, Retrofit writes one reponses=value pair per element, in list
     * order. An empty list sends none, and a null list is omitted.
     */
    @FormUrlEncoded
    @POST("setquizzprogression")
    Call<SetQuizzProgressionResponse> setQuizProgression(@Field("id_action") String idAction, @Field("id_quizz") String idQuizz, @Field("id_question") String id_question, @Field("reponses") List<Integer> reponses);

    /**
     * Here reponses is a single string, so unlike setQuizProgression, the caller encodes all
     * answers into one value.
     */
    @FormUrlEncoded
    @POST("validatequizz")
    Call<ValidateQuizzResponse> validateQuiz(@Field("id_action") String idAction, @Field("id_quizz") String idQuizz, @Field("reponses") String reponses);

    @FormUrlEncoded
    @POST("getquizranking/{id_quiz}")
    Call<GetQuizRanking> getQuizRanking(@Field("id_action") String idAction, @Path("id_quiz") String id_quiz);

}
