/*
 * Holds the state of the feed filter screen: the mixed category list of PostCategory and Filter
 * items, a top-level selection array, the chosen filter index, a count, and the selected category
 * and team names. The reset method returns all of this to an unselected state, including the
 * selection arrays inside each item. Callers set the category list first, because reset sizes
 * categorySelection from it.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;

import java.util.ArrayList;

public class FilterSettings {
    /**
     * -1 is the starting value, and reset restores it.
     */
    private int selectedFilter = -1;
    private int filterCount = 0;
    private ArrayList<String> listOfSelectedCategories = new ArrayList<>();
    private ArrayList<String> listOfSelectedTeams = new ArrayList<>();
    private ArrayList<ItemType> categoryList = new ArrayList<>();
    /**
     * Null until set or until reset runs. After reset it has exactly one entry per item in
     * categoryList.
     */
    private boolean[] categorySelection;
    /**
     * Starts null, and reset does not touch it.
     */
    private ArrayList<String> idTeams;

    public ArrayList<ItemType> getCategoryList() {
        return categoryList;
    }

    public boolean[] getCategorySelection() {
        return categorySelection;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public ArrayList<String> getIdTeams() {
        return idTeams;
    }

    public ArrayList<String> getListOfSelectedCategories() {
        return listOfSelectedCategories;
    }

    public ArrayList<String> getListOfSelectedTeams() {
        return listOfSelectedTeams;
    }

    public int getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Takes its sizes from the current categoryList, so call it after setCategoryList. For a list
     * of 3 items, categorySelection becomes boolean[3], all false. The two selected-name lists are
     * replaced with new ArrayLists rather than cleared, so any list a caller got earlier from a
     * getter still holds the old entries.
     */
    public void reset() {
        categorySelection = new boolean[categoryList.size()];
        selectedFilter = -1;
        filterCount = 0;
        listOfSelectedCategories = new ArrayList<>();
        listOfSelectedTeams = new ArrayList<>();

        // Only two kinds of item are reset: PostCategory items marked as sections that have
        // subcategories, and Filter items that have teams. Any other ItemType, or an item with a
        // null or empty list, keeps its previous selection state.
        for (ItemType itemType : categoryList) {
            if (itemType instanceof PostCategory) {
                PostCategory category = (PostCategory) itemType;
                if (category.isSection()) {
                    // A section with null or zero subcategories is skipped, so its selection array
                    // and count are left as they were.
                    if (category.getSubCategories() != null && category.getSubCategories().size() > 0) {
                        category.setSubcategorySelection(new boolean[category.getSubCategories().size()]);
                        category.setSubcategoriesVisible(false);
                        category.setSelectionCount(0);
                    }
                }
            } else if (itemType instanceof Filter) {
                Filter filter = (Filter) itemType;
                // A Filter with 4 teams gets a fresh boolean[4], is collapsed, and has its count
                // set to 0.
                if (filter.getTeams() != null && !filter.getTeams().isEmpty()) {
                    filter.setSubcategorySelection(new boolean[filter.getTeams().size()]);
                    filter.setSubcategoriesVisible(false);
                    filter.setFilterCount(0);
                }
            }
        }
    }

    /**
     * Stores the given list itself, so later changes to it by the caller are seen here; call reset
     * afterwards to resize categorySelection.
     */
    public void setCategoryList(ArrayList<ItemType> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCategorySelection(boolean[] categorySelection) {
        this.categorySelection = categorySelection;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setIdTeams(ArrayList<String> idTeams) {
        this.idTeams = idTeams;
    }

    public void setListOfSelectedCategories(ArrayList<String> listOfSelectedCategories) {
        this.listOfSelectedCategories = listOfSelectedCategories;
    }

    public void setListOfSelectedTeams(ArrayList<String> listOfSelectedTeams) {
        this.listOfSelectedTeams = listOfSelectedTeams;
    }

    public void setSelectedFilter(int selectedFilter) {
        this.selectedFilter = selectedFilter;
    }
}
