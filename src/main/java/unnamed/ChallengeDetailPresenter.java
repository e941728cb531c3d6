/*
 * Holds the Realm instance from the ApplicationComponent for the challenge detail screen, together
 * with a ChallengesView field that the caller assigns.
 */
package unnamed;

import io.realm.Realm;

/**
 * The detail screen reads its challenge from the challenges stored in Realm.
 */
public class ChallengeDetailPresenter {

    public ChallengesView view;
    public Realm database;

    public ChallengeDetailPresenter(ApplicationComponent component) {
        database = component.realm;
    }
}
