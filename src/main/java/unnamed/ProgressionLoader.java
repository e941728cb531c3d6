/*
 * A Realm transaction that stores a new, empty progression keyed to the given form's id; it must
 * run through executeTransaction, which supplies the realm and commits.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormProgression;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Creates a form's progression, with no answers yet, in the running transaction.
 */
public class ProgressionLoader implements Realm.Transaction {

    private final FormPresenter presenter;
    private final FormData formData;

    public ProgressionLoader(FormPresenter presenter, FormData formData) {
        this.presenter = presenter;
        this.formData = formData;
    }

    @Override
    public void execute(Realm realm) {
        FormProgression formProgression = new FormProgression();
        formProgression.setIdForm(formData.getIdForm());
        formProgression.setUserReponses(new RealmList<>());
        // copyToRealm stores a managed copy, and the local object is not used afterwards.
        realm.copyToRealm(formProgression);
    }
}
