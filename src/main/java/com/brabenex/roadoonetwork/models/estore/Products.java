/*
 * Wraps a category listing response: the current category and its parent, the subcategories and
 * manufacturers, the products as ProductData, and an error flag. Category here is the class from
 * the challenges package, the same one GetCategories lists.
 */
package com.brabenex.roadoonetwork.models.estore;

import com.brabenex.roadoonetwork.models.challenges.Category;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Products
{

    /**
     * Every list and both Category fields start as null and stay null when their key is absent, so
     * check each before use.
     */
    @SerializedName("sub_categories")
    private List<SubCategory> subCategories = null;
    @SerializedName("manufacturers")
    private List<Manufacturer> manufacturers = null;
    /**
     * A missing error key reads as false.
     */
    @SerializedName("error")
    private boolean error;

    @SerializedName("category")
    private Category category = null;

    /**
     * Filled from parent_category; it has the same type as category.
     */
    @SerializedName("parent_category")
    private Category parentCategory = null;

    /**
     * Each entry reports ItemTypeEnum.PRODUCT through ItemType.
     */
    @SerializedName("products")
    private List<ProductData> products = null;

    /**
     * Getters and setters.
     */

    public List<SubCategory> getSubCategories()
    {
        return subCategories;
    }

    public List<Manufacturer> getManufacturers()
    {
        return manufacturers;
    }

    public boolean isError()
    {
        return error;
    }

    public List<ProductData> getProducts()
    {
        return products;
    }

    public void setSubCategories(List<SubCategory> subCategories)
    {
        this.subCategories = subCategories;
    }

    public void setManufacturers(List<Manufacturer> manufacturers)
    {
        this.manufacturers = manufacturers;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    public void setProducts(List<ProductData> products)
    {
        this.products = products;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Category getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(Category parentCategory) {
        this.parentCategory = parentCategory;
    }
}
