// Stand-in for the Batch push SDK (com.batch.android), which no registry here serves: it keeps the
// identifier that ties this device's push messages to a user.
package com.batch.android;

public final class Batch {

    private Batch() {
    }

    public static final class User {

        /** The identifier last saved; null when the device is tied to no user. */
        public static String identifier;

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
