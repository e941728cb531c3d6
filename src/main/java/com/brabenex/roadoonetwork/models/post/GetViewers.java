package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getviewers: the customers who have seen a post.
 */
public class GetViewers extends APIResponse {

    @SerializedName("viewers")
    private List<Customer> viewers;

    public List<Customer> getViewers() {
        return viewers;
    }
}
