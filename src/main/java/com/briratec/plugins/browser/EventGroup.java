/*
 * Counts pending tasks and calls the completion once when leave brings the count to zero or below.
 */
package com.briratec.plugins.browser;

class EventGroup {

    private int count = 0;
    private boolean isComplete = false;

    private EventGroupCompletion completion;

    public EventGroup(EventGroupCompletion completionFunction) {

        completion = completionFunction;

    }

    public void leave() {

        count--;
        checkForCompletion();
    }

    private void checkForCompletion() {

        // Example: two enters and one leave give 1, so nothing fires; the next leave gives 0 and
        // fires; a third gives -1, but isComplete blocks a repeat until reset.
        if (count <= 0) {

            if ((completion != null) && (!isComplete)) {
                completion.onGroupCompletion();
            }

            isComplete = true;
        }
    }

    public void enter() {
            count++;
    }

    public void reset() {

        count = 0;
        isComplete = false;
    }


    interface EventGroupCompletion {
        void onGroupCompletion();
    }
}
