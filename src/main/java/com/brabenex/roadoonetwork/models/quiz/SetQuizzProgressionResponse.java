package com.brabenex.roadoonetwork.models.quiz;

import com.brabenex.roadoonetwork.models.APIResponse;

/**
 * Answer of setquizzprogression.
 */
public class SetQuizzProgressionResponse extends APIResponse {
}
