/*
 * A dialog fragment that flattens the activity's filter settings into one multi-choice list. Plain
 * categories and the sub-categories of sections become rows; sections themselves get no row. Each
 * row records which boolean array holds its tick and at what index, so OK writes the ticks
 * straight back into those settings arrays, rebuilds the selected-id list and updates the count
 * badge. activity must be set, as newInstance does, before the dialog is created.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.post.FilterSettings;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The post's category choice: every category, and the sub-categories of each section, can be
 * ticked; OK keeps the ticked ids in the screen's filter settings and shows their count on the
 * category badge.
 */
public class CategorySelectionHelper extends DialogFragment {

    public CreatePostActivity activity;
    /** The ticked flag of each row: the category's own flag or a section's sub-category flag. */
    private final List<boolean[]> flags = new ArrayList<>();
    /**
     * The index into the matching flags array. add keeps it in step with flags and rows, so
     * position k in all three lists describes the same row.
     */
    private final List<Integer> indexes = new ArrayList<>();
    private final List<PostCategory> rows = new ArrayList<>();

    public static CategorySelectionHelper newInstance(CreatePostActivity activity) {
        CategorySelectionHelper helper = new CategorySelectionHelper();
        helper.activity = activity;
        return helper;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FilterSettings settings = activity.filterSettings;
        // The lists are cleared so that building the dialog again does not append a second copy of
        // every row.
        flags.clear();
        indexes.clear();
        rows.clear();
        for (int i = 0; i < settings.getCategoryList().size(); i++) {
            ItemType item = settings.getCategoryList().get(i);
            if (!(item instanceof PostCategory)) {
                continue;
            }
            PostCategory category = (PostCategory) item;
            if (!category.isSection()) {
                // A plain category's tick is stored at its position in the whole category list.
                // With [A, section S holding x and y, B], A uses index 0 of the category
                // selection, x and y use indexes 0 and 1 of S's own array, and B uses index 2.
                add(category, settings.getCategorySelection(), i);
            } else if (category.getSubCategories() != null) {
                for (int j = 0; j < category.getSubCategories().size(); j++) {
                    add(category.getSubCategories().get(j), category.getSubcategorySelection(), j);
                }
            }
        }
        String[] names = new String[rows.size()];
        boolean[] checked = new boolean[rows.size()];
        for (int k = 0; k < rows.size(); k++) {
            names[k] = rows.get(k).getNomCategory();
            // The starting ticks are read from the settings arrays themselves, so the choices
            // saved by an earlier OK appear again.
            checked[k] = flags.get(k)[indexes.get(k)];
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.post_categories)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The selected ids are rebuilt from every row, so unticked rows drop out and
                    // the count equals the number of ticked rows.
                    settings.getListOfSelectedCategories().clear();
                    for (int k = 0; k < rows.size(); k++) {
                        // Writing into the shared arrays keeps the ticks for the next time the
                        // dialog opens; Cancel writes nothing.
                        flags.get(k)[indexes.get(k)] = checked[k];
                        if (checked[k]) {
                            settings.getListOfSelectedCategories().add(rows.get(k).getIdCategory());
                        }
                    }
                    int count = settings.getListOfSelectedCategories().size();
                    // The badge is hidden when the count is 0 and shows the number otherwise.
                    activity.categoryCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    activity.categoryCountView.setText(String.valueOf(count));
                })
                .create();
    }

    private void add(PostCategory category, boolean[] selection, int index) {
        rows.add(category);
        flags.add(selection);
        indexes.add(index);
    }
}
