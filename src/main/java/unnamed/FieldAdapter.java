/*
 * Binds a list of fields into rows. Each row shows either the field's name and value or an editor
 * for it, and editMode picks the mode for both the item count and every bind. Each holder is its
 * own TextWatcher, so typed text goes into the shared fieldValues map under the field's code,
 * where callers read it back. Holder.field works as a gate: it is cleared while a row is rebound
 * and set again last.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.Field;
import com.brabenex.roadoonetwork.util.ROEditText;
import com.brabenex.roadoonetwork.util.ROTextView;

import java.util.List;

/**
 * A profile's custom fields: name and value of the displayed ones, or an editor per editable one
 * that writes into fieldValues by the field's code.
 */
public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.FieldHolder> {

    /**
     * Keyed by field code. It holds what was typed and also seeds the editors whenever rows are
     * bound.
     */
    public ArrayMap<String, String> fieldValues = new ArrayMap<>();
    /**
     * Chooses the list, the count, and whether the value or the editor shows, so both lists must
     * stay in step with it.
     */
    public boolean editMode;
    private final Context context;
    private final List<Field> displayedFields;
    private final List<Field> editableFields;

    public FieldAdapter(Context context, ProductListener listener, List<Field> displayedFields, List<Field> editableFields, boolean editMode) {
        this.context = context;
        this.displayedFields = displayedFields;
        this.editableFields = editableFields;
        this.editMode = editMode;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldHolder(LayoutInflater.from(context).inflate(R.layout.item_custom_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        // Uses the same list as getItemCount, so the position is always in range of the list in
        // use.
        Field field = editMode ? editableFields.get(position) : displayedFields.get(position);
        // Cleared first because setText on the editor fires afterTextChanged. With the old field
        // still attached, a recycled holder would write this field's text under the previous
        // field's code.
        holder.field = null;
        holder.name.setText(field.getNomField());
        holder.value.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Both visibilities are set on every bind because holders are recycled across modes.
        holder.editor.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.value.setText(field.getValue());
        // A code with no entry gives null, which leaves the editor empty.
        holder.editor.setText(fieldValues.get(field.getCodeField()));
        holder.field = field;
    }

    @Override
    public int getItemCount() {
        return editMode ? editableFields.size() : displayedFields.size();
    }

    public class FieldHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public final ROTextView name;
        public final ROTextView value;
        public final ROEditText editor;
        public Field field;

        public FieldHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvFieldName);
            value = itemView.findViewById(R.id.tvFieldValue);
            editor = itemView.findViewById(R.id.etFieldValue);
            // Registered once per holder rather than per bind, so a recycled holder never stacks
            // watchers.
            editor.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Field is null only during a bind, so only what the user types is recorded.
            if (field != null) {
                fieldValues.put(field.getCodeField(), s.toString());
            }
        }
    }
}
