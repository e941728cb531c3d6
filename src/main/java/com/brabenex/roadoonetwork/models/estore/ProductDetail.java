package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getproduct: the product's details.
 */
public class ProductDetail extends APIResponse {

    @SerializedName("product")
    private ProductDetailData product;

    public ProductDetailData getProduct() {
        return product;
    }
}
