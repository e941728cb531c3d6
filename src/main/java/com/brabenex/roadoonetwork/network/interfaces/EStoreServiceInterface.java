/*
 * Retrofit declarations for the store flow: browse categories and products, read one product,
 * change cart lines, read the cart and its summary, list countries, set a delivery address and
 * validate the cart. Cart, category and product ids travel as URL path segments, while filters,
 * quantities and address fields go in the form body. id_action accompanies every call, and
 * addToCart, getCartSummary and validateCart each need an id_cart path value.
 */
package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.estore.Cart;
import com.brabenex.roadoonetwork.models.estore.CartSummary;
import com.brabenex.roadoonetwork.models.estore.Countries;
import com.brabenex.roadoonetwork.models.estore.GetCategories;
import com.brabenex.roadoonetwork.models.estore.ProductDetail;
import com.brabenex.roadoonetwork.models.estore.Products;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Path;

public interface EStoreServiceInterface {

    @FormUrlEncoded
    @POST("getCategories/{id_category}")
    Call<GetCategories> getCategories(@Path("id_category") String id_category, @Field("id_action") String idAction);

    /**
     * All paging, sorting and filter values are strings. Retrofit omits any of them passed as null
     * from the body, so unused filters can be left out. id_category must not be null because it
     * fills the path.
     */
    @FormUrlEncoded
    @POST("getproducts/{id_category}")
    Call<Products> getProduct(@Path("id_category") String id_category, @Field("id_action") String idAction, @Field("limit") String limit, @Field("debut") String debut, @Field("orderby") String orderby, @Field("orderway") String orderway, @Field("price_from") String price_from, @Field("price_to") String price_to, @Field("manufacturer") String manufacturer, @Field("search") String search);

    /**
     * This overload of getProduct is told apart by its parameter types. It hits the singular
     * getproduct endpoint, returns one ProductDetail, and writes the int id into the path.
     */
    @FormUrlEncoded
    @POST("getproduct/{id_product}")
    Call<ProductDetail> getProduct(@Field("id_action") String idAction, @Path("id_product") int id_product);

    /**
     * add, delete and qty are sent as integers on every call. The travel date strings are dropped
     * from the body when null.
     */
    @FormUrlEncoded
    @POST("addtocart/{id_cart}/{id_product}")
    Call<APIResponse> addToCart(@Field("id_action") String idAction, @Path("id_cart") int id_cart, @Path("id_product") int id_product, @Field("add") int add, @Field("delete") int delete, @Field("qty") int qty, @Field("id_product_attribute") int id_product_attribute, @Field("date_travel_from") String date_travel_from, @Field("date_travel_to") String date_travel_to);

    @FormUrlEncoded
    @POST("getcart")
    Call<Cart> getCart(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("getcartsummary/{id_cart}")
    Call<CartSummary> getCartSummary(@Field("id_action") String idAction, @Path("id_cart") int id_cart);

    @FormUrlEncoded
    @POST("getcountries")
    Call<Countries> getCountries(@Field("id_action") String idAction);

    @FormUrlEncoded
    @POST("setdeliveryaddress")
    Call<APIResponse> setDeliveryAddress(@Field("id_action") String idAction, @Field("lastname") String lastname, @Field("firstname") String firstname, @Field("phone") String phone, @Field("address1") String address1, @Field("address2") String address2, @Field("postcode") String postcode, @Field("city") String city, @Field("id_country") String id_country);

    @FormUrlEncoded
    @POST("validatecart/{id_cart}")
    Call<APIResponse> validateCart(@Field("id_action") String idAction, @Path("id_cart") int id_cart);

    @FormUrlEncoded
    @POST("setpagetime")
    Call<APIResponse> setPageTime(@Field("id_action") String idAction, @Field("page") String page, @Field("duration") long duration, @Field("os_string") String os_string);
}
