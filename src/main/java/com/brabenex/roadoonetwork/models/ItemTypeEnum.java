/*
 * Kinds of item a list can hold; LoadMoreItem reports LOAD_MORE and ChallengeCategory reports
 * CATEGORY.
 */
package com.brabenex.roadoonetwork.models;

public enum ItemTypeEnum {
    POST,
    CHALLENGE,
    QUIZ,
    SECTION,
    PRODUCT,
    LOAD_MORE,
    RANKINGS,
    LINK,
    IMAGE,
    VIDEO,
    NOTIFICATION,
    REPONSE,
    CATEGORY,
    FILE,
    TEAM,
    CUSTOMER,
    FORM,
    QUESTION,
    RESULT,
    GALLERY,
    FILTER,
    GIF,
    MANUFACTURER
}
