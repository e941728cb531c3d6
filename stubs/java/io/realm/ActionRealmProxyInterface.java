// Stand-in for the proxy interface that Realm's annotation processor generates for Action
// (old-style name); it declares the realmGet$/realmSet$ pairs the model overrides.
package io.realm;

import com.brabenex.roadoonetwork.models.init.Access;
import com.brabenex.roadoonetwork.models.init.ActionLang;
import com.brabenex.roadoonetwork.models.init.Recompenses;
import com.brabenex.roadoonetwork.models.init.UserFields;

public interface ActionRealmProxyInterface {
    Access realmGet$access();
    void realmSet$access(Access access);
    int realmGet$allowNotifsPush();
    void realmSet$allowNotifsPush(int allowNotifsPush);
    int realmGet$allowNotifsMail();
    void realmSet$allowNotifsMail(int allowNotifsMail);
    String realmGet$requireOptinMedias();
    void realmSet$requireOptinMedias(String requireOptinMedias);
    double realmGet$maxUploadFilesize();
    void realmSet$maxUploadFilesize(double maxUploadFilesize);
    String realmGet$allowAddCart();
    void realmSet$allowAddCart(String allowAddCart);
    String realmGet$allowParticipants();
    void realmSet$allowParticipants(String allowParticipants);
    int realmGet$allowToPost();
    void realmSet$allowToPost(int allowToPost);
    int realmGet$postModeration();
    void realmSet$postModeration(int postModeration);
    int realmGet$allowToComment();
    void realmSet$allowToComment(int allowToComment);
    String realmGet$idAction();
    void realmSet$idAction(String idAction);
    String realmGet$isAdmin();
    void realmSet$isAdmin(String isAdmin);
    String realmGet$appVersionAndroid();
    void realmSet$appVersionAndroid(String appVersionAndroid);
    String realmGet$mainColor();
    void realmSet$mainColor(String mainColor);
    String realmGet$idGroup();
    void realmSet$idGroup(String idGroup);
    String realmGet$logo();
    void realmSet$logo(String logo);
    String realmGet$image();
    void realmSet$image(String image);
    String realmGet$offer();
    void realmSet$offer(String offer);
    String realmGet$moneyName();
    void realmSet$moneyName(String moneyName);
    UserFields realmGet$userFields();
    void realmSet$userFields(UserFields userFields);
    double realmGet$userGlobalPoints();
    void realmSet$userGlobalPoints(double userGlobalPoints);
    String realmGet$allowDisplayCoins();
    void realmSet$allowDisplayCoins(String allowDisplayCoins);
    Recompenses realmGet$recompenses();
    void realmSet$recompenses(Recompenses recompenses);
    ActionLang realmGet$actionLang();
    void realmSet$actionLang(ActionLang actionLang);
}
