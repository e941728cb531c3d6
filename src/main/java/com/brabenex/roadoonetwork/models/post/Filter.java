/*
 * List item for one filter entry. It reports ItemTypeEnum.FILTER and holds a label, a list of
 * teams, a per-team selection array, a visibility flag and a count. FilterSettings.reset rebuilds
 * the selection array to match the team list, so the two are kept parallel by position.
 */
package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.init.Team;

import java.util.List;

public class Filter implements ItemType {

    private String text;
    private List<Team> teams;
    private boolean isSubcategoriesVisible = false;
    /**
     * Parallel to teams by index: reset sizes it to teams.size(), so index i marks whether team i
     * is selected. It stays null until a setter or reset assigns it.
     */
    private boolean[] subcategorySelection;
    /**
     * Starts at 0, and FilterSettings.reset puts it back to 0. Nothing here recomputes it from
     * subcategorySelection, so callers keep the two in step.
     */
    private int filterCount = 0;

    /**
     * The constructor argument is stored as the display text; teams and the selection array stay
     * null until set.
     */
    public Filter(String type) {
        this.text = type;
    }

    public int getFilterCount() {
        return filterCount;
    }

    @Override
    public ItemTypeEnum getItemType() {
        return ItemTypeEnum.FILTER;
    }

    public boolean[] getSubcategorySelection() {
        return subcategorySelection;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public String getText() {
        return text;
    }

    public boolean isSubcategoriesVisible() {
        return isSubcategoriesVisible;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setSubcategoriesVisible(boolean subcategoriesVisible) {
        isSubcategoriesVisible = subcategoriesVisible;
    }

    public void setSubcategorySelection(boolean[] subcategorySelection) {
        this.subcategorySelection = subcategorySelection;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setText(String text) {
        this.text = text;
    }
}
