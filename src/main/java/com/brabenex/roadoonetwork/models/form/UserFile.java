/*
 * Captures the file attached to one form question by copying the question id, file URI and file
 * type out of a FormQuestion at construction, so later reassignments on that question do not reach
 * this object.
 */
package com.brabenex.roadoonetwork.models.form;

public class UserFile {

    private int idFormQuestion;

    private String fileUri;

    private String type;

    /**
     * formQuestion must not be null, or the first getter call throws a NullPointerException.
     */
    public UserFile(FormQuestion formQuestion){
        this.idFormQuestion = formQuestion.getIdFormQuestion();
        this.fileUri = formQuestion.getFileUri();
        this.type = formQuestion.getFileType();
    }

    public String getFileUri() {
        return fileUri;
    }

    public int getIdFormQuestion() {
        return idFormQuestion;
    }

    public String getType() {
        return type;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setIdFormQuestion(int idFormQuestion) {
        this.idFormQuestion = idFormQuestion;
    }

    public void setType(String type) {
        this.type = type;
    }
}
