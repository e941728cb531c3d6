// Stand-in for the Batch push SDK's user data editor (see Batch.java).
package com.batch.android;

public class BatchUserDataEditor {

    private String identifier;

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * Takes effect at once and stays on the device; Batch applies saved changes asynchronously.
     */
    public void save() {
        Batch.User.identifier = identifier;
    }
}
