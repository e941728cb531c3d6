package com.brabenex.roadoonetwork.network.interfaces;

import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.estore.Cart;
import com.brabenex.roadoonetwork.models.estore.CartSummary;
import com.brabenex.roadoonetwork.models.estore.Countries;
import com.brabenex.roadoonetwork.models.estore.GetCategories;
import com.brabenex.roadoonetwork.models.estore.ProductDetail;
import com.brabenex.roadoonetwork.models.estore.Products;

import unnamed.ID0;
import unnamed.KD0;
import unnamed.UD0;
import unnamed.YC0;
import unnamed.YD0;

public interface EStoreServiceInterface {

    @KD0
    @UD0("getCategories/{id_category}")
    YC0<GetCategories> getCategories(@YD0("id_category") String id_category, @ID0("id_action") String idAction);

    /**
     * getProduct is overloaded: this one lists a category through getproducts and returns
     * Products, with paging by limit and debut, all as strings.
     */
    @KD0
    @UD0("getproducts/{id_category}")
    YC0<Products> getProduct(@YD0("id_category") String id_category, @ID0("id_action") String idAction, @ID0("limit") String limit, @ID0("debut") String debut, @ID0("orderby") String orderby, @ID0("orderway") String orderway, @ID0("price_from") String price_from, @ID0("price_to") String price_to, @ID0("manufacturer") String manufacturer, @ID0("search") String search);

    /**
     * Same method name as the listing call; this overload hits getproduct with an int path id and
     * returns ProductDetail, chosen by argument types.
     */
    @KD0
    @UD0("getproduct/{id_product}")
    YC0<ProductDetail> getProduct(@ID0("id_action") String idAction, @YD0("id_product") int id_product);

    /**
     * Both id_cart and id_product go into the path; add, delete and qty are plain ints sent as
     * separate fields.
     */
    @KD0
    @UD0("addtocart/{id_cart}/{id_product}")
    YC0<APIResponse> addToCart(@ID0("id_action") String idAction, @YD0("id_cart") int id_cart, @YD0("id_product") int id_product, @ID0("add") int add, @ID0("delete") int delete, @ID0("qty") int qty, @ID0("id_product_attribute") int id_product_attribute, @ID0("date_travel_from") String date_travel_from, @ID0("date_travel_to") String date_travel_to);

    @KD0
    @UD0("getcart")
    YC0<Cart> getCart(@ID0("id_action") String idAction);

    @KD0
    @UD0("getcartsummary/{id_cart}")
    YC0<CartSummary> getCartSummary(@ID0("id_action") String idAction, @YD0("id_cart") int id_cart);

    @KD0
    @UD0("getcountries")
    YC0<Countries> getCountries(@ID0("id_action") String idAction);

    @KD0
    @UD0("setdeliveryaddress")
    YC0<APIResponse> setDeliveryAddress(@ID0("id_action") String idAction, @ID0("lastname") String lastname, @ID0("firstname") String firstname, @ID0("phone") String phone, @ID0("address1") String address1, @ID0("address2") String address2, @ID0("postcode") String postcode, @ID0("city") String city, @ID0("id_country") String id_country);

    @KD0
    @UD0("validatecart/{id_cart}")
    YC0<APIResponse> validateCart(@ID0("id_action") String idAction, @YD0("id_cart") int id_cart);

    @KD0
    @UD0("setpagetime")
    YC0<APIResponse> setPageTime(@ID0("id_action") String idAction, @ID0("page") String page, @ID0("duration") long duration, @ID0("os_string") String os_string);
}
