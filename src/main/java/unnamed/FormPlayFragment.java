/*
 * Lays out one form as views made in code from formData and formProgression, which the caller sets
 * before the view is created. Each question's answer is an entry in the progression, found or
 * created by answer(), and every input writes into it inside a Realm transaction on the
 * presenter's realm. File questions start the system picker with the question's index as the
 * request code, and onActivityResult maps the pick back to that question and its name view. send()
 * gathers the answers into JSON plus file parts for presenter.validateForm, which calls back
 * showProgress and onFormSent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.form.FormAnswer;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormProgression;
import com.brabenex.roadoonetwork.models.form.FormQuestion;
import com.brabenex.roadoonetwork.models.form.UserAnswer;
import com.brabenex.roadoonetwork.models.form.UserAnswerJson;
import com.brabenex.roadoonetwork.models.form.UserFile;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Fills in a form: a text field, the choices or a file per question, each answer kept in the
 * form's progression as it is given. Sending checks the required questions, then sends the
 * answers with the files.
 */
public class FormPlayFragment extends Fragment implements FormView {

    public FormData formData;
    public FormProgression formProgression;
    public FormPresenter presenter;
    public LinearLayout questionsLayout;
    public TextView errorText;
    public Button sendButton;
    /**
     * Holds one name view per file question, in question order; onActivityResult relies on that
     * order.
     */
    public final List<TextView> fileTexts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_form_play, container, false);
        // Created before the questions are added, because answer() and every listener write
        // through presenter.realm.
        presenter = new FormPresenter(MainApplication.component);
        presenter.view = this;
        ((TextView) root.findViewById(R.id.tvTitle)).setText(formData.getTitle());
        ((TextView) root.findViewById(R.id.tvDescription)).setText(formData.getDescription());
        questionsLayout = root.findViewById(R.id.llQuestions);
        errorText = root.findViewById(R.id.tvError);
        sendButton = root.findViewById(R.id.btnSend);
        sendButton.setOnClickListener(v -> send());
        // The loop index is kept so file questions can use it as their request code.
        for (int i = 0; i < formData.getFormQuestions().size(); i++) {
            addQuestion(formData.getFormQuestions().get(i), i);
        }
        return root;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    private void addQuestion(FormQuestion question, int index) {
        UserAnswer answer = answer(question);
        TextView label = new TextView(getContext());
        // Required questions get a trailing asterisk.
        label.setText(question.getIs_required() == 1 ? question.getQuestion() + " *" : question.getQuestion());
        label.setTextColor(0xFF212121);
        label.setPadding(0, 24, 0, 8);
        questionsLayout.addView(label);
        if ("choice".equals(question.getTypeQuestion())) {
            for (FormAnswer formAnswer : question.getAnswers()) {
                CheckBox choice = new CheckBox(getContext());
                choice.setText(formAnswer.getAnswer());
                // The checked state is restored from the ids already stored in the answer.
                choice.setChecked(answer.getIdFormAnswer().contains(formAnswer.getIdFormAnswer()));
                choice.setOnCheckedChangeListener((button, checked) -> presenter.realm.executeTransaction(r -> {
                    // Integer.valueOf makes this remove the id by value; a plain int would remove
                    // by position. Removing first and adding only when checked keeps each id at
                    // most once.
                    answer.getIdFormAnswer().remove(Integer.valueOf(formAnswer.getIdFormAnswer()));
                    if (checked) {
                        answer.getIdFormAnswer().add(formAnswer.getIdFormAnswer());
                    }
                }));
                questionsLayout.addView(choice);
            }
        } else if ("file".equals(question.getTypeQuestion())) {
            TextView fileText = new TextView(getContext());
            // Shows the stored address until a new pick, after which only the last path segment is
            // shown.
            fileText.setText(answer.getFile());
            fileTexts.add(fileText);
            Button pick = new Button(getContext());
            pick.setText(R.string.form_pick_file);
            // Picks any content type. The request code is this question's index, which
            // onActivityResult uses to find the question.
            pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), index));
            questionsLayout.addView(pick);
            questionsLayout.addView(fileText);
        } else {
            EditText text = new EditText(getContext());
            text.setText(answer.getText());
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke commits its own transaction holding the whole text.
                    presenter.realm.executeTransaction(r -> answer.setText(s.toString()));
                }
            });
            questionsLayout.addView(text);
        }
    }

    /** The question's answer in the progression, created empty the first time. */
    public UserAnswer answer(FormQuestion question) {
        // A linear search by question id; the first match wins.
        for (UserAnswer answer : formProgression.getUserReponses()) {
            if (answer.getIdFormQuestion() == question.getIdFormQuestion()) {
                return answer;
            }
        }
        // Starts with an empty list and empty strings, so send() can test them without null
        // checks.
        UserAnswer answer = new UserAnswer();
        answer.setIdFormQuestion(question.getIdFormQuestion());
        answer.setIdFormAnswer(new RealmList<>());
        answer.setText("");
        answer.setFile("");
        presenter.realm.executeTransaction(r -> formProgression.getUserReponses().add(answer));
        return answer;
    }

    /** A picked file is kept, by its address, as the answer of the question at that index. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the answer as it was.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        FormQuestion question = formData.getFormQuestions().get(requestCode);
        UserAnswer answer = answer(question);
        presenter.realm.executeTransaction(r -> answer.setFile(data.getData().toString()));
        // Example: for questions text, file, choice, file and a pick for index 3, one file
        // question comes before it, so fileIndex is 1, the second name view.
        int fileIndex = 0;
        for (int i = 0; i < requestCode; i++) {
            if ("file".equals(formData.getFormQuestions().get(i).getTypeQuestion())) {
                fileIndex++;
            }
        }
        // The full address is what gets stored; only its last segment is shown.
        fileTexts.get(fileIndex).setText(data.getData().getLastPathSegment());
    }

    /**
     * Walks the questions in order, and the first required one left unanswered stops the send,
     * shows its text in errorText and sends nothing.
     */
    public void send() {
        List<UserAnswerJson> reponses = new ArrayList<>();
        List<MultipartBody.Part> files = new ArrayList<>();
        for (FormQuestion question : formData.getFormQuestions()) {
            UserAnswer answer = answer(question);
            // A question counts as answered with any checked choice, a non-blank text or a picked
            // file.
            boolean answered = !answer.getIdFormAnswer().isEmpty() || !answer.getText().trim().isEmpty() || !answer.getFile().isEmpty();
            if (question.getIs_required() == 1 && !answered) {
                errorText.setText(getString(R.string.form_required, question.getQuestion()));
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            // Example: question 5 with choices 11 and 12 and text " hi " gives three entries,
            // (11,5,""), (12,5,"") and (0,5,"hi"). The text entry carries 0 as its answer id.
            for (Integer idFormAnswer : answer.getIdFormAnswer()) {
                reponses.add(new UserAnswerJson(idFormAnswer, question.getIdFormQuestion(), ""));
            }
            if (!answer.getText().trim().isEmpty()) {
                reponses.add(new UserAnswerJson(0, question.getIdFormQuestion(), answer.getText().trim()));
            }
            if (!answer.getFile().isEmpty()) {
                // Stored on the question because UserFile is built from it; the resolver's type
                // may be null.
                presenter.realm.executeTransaction(r -> {
                    question.setFileUri(answer.getFile());
                    question.setFileType(requireContext().getContentResolver().getType(Uri.parse(answer.getFile())));
                });
                UserFile userFile = new UserFile(question);
                try {
                    files.add(part(userFile));
                } catch (IOException e) {
                    // A file that cannot be read stops the whole send with a toast, and nothing is
                    // sent.
                    Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        // Reached only when every question passed, so any earlier error line is hidden.
        errorText.setVisibility(View.GONE);
        // Disabled so a second tap cannot send twice; showProgress(false) enables it again when
        // the request ends.
        sendButton.setEnabled(false);
        presenter.validateForm(formData, formProgression, new Gson().toJson(reponses), files);
    }

    /** The file as a part named after its question: files[13]. */
    private MultipartBody.Part part(UserFile userFile) throws IOException {
        Uri uri = Uri.parse(userFile.getFileUri());
        byte[] bytes;
        // Reads the whole file into memory; the stream is closed even if reading fails.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        }
        // Falls back to application/octet-stream when the resolver knew no type.
        MediaType type = MediaType.parse(userFile.getType() != null ? userFile.getType() : "application/octet-stream");
        // The part's file name is the last path segment of the address.
        return MultipartBody.Part.createFormData("files[" + userFile.getIdFormQuestion() + "]", uri.getLastPathSegment(), RequestBody.create(type, bytes));
    }

    @Override
    public void showProgress(boolean show) {
        // Only the end of a request matters here. sendButton is still null before the view exists.
        if (!show && sendButton != null) {
            sendButton.setEnabled(true);
        }
    }

    @Override
    public void onFormSent() {
        Toast.makeText(getContext(), R.string.form_sent, Toast.LENGTH_LONG).show();
        // Closes the host activity once the answers are stored.
        requireActivity().finish();
    }
}
