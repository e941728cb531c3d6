/*
 * Routes storage operations for the 70 model classes of this module to per-class proxy code,
 * picking the branch by exact class equality. Copy-or-update (a), detached copying (c) and bulk
 * insertion (i) carry a caller-supplied identity cache through nested objects, so an object met
 * twice in one call tree is reused instead of being written or copied twice. The CGUResponse and
 * Challenges paths, and several detached-copy and insertion paths, are written out inline; the
 * rest are delegated to each class's proxy. Column info (b), schema info (d), the class set (f),
 * class names (h) and proxy construction for an existing row (j) complete the dispatch, with
 * managed proxies built while a thread-local object context names the target store and row. Any
 * class outside the set ends in ProxyMediatorBase.missingProxyClassException.
 */
package io.realm;

import com.brabenex.roadoonetwork.models.CGUResponse;
import com.brabenex.roadoonetwork.models.Field;
import com.brabenex.roadoonetwork.models.GetPublicProfile;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.challenges.ChallengeCategory;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.challenges.Level;
import com.brabenex.roadoonetwork.models.challenges.Objectif;
import com.brabenex.roadoonetwork.models.challenges.ProductList;
import com.brabenex.roadoonetwork.models.challenges.Recompense;
import com.brabenex.roadoonetwork.models.form.FormAnswer;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormProgression;
import com.brabenex.roadoonetwork.models.form.FormQuestion;
import com.brabenex.roadoonetwork.models.form.FormResult;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.form.UserAnswer;
import com.brabenex.roadoonetwork.models.form.ValidateForm;
import com.brabenex.roadoonetwork.models.gallery.GalleryCategory;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.gallery.Media;
import com.brabenex.roadoonetwork.models.init.Access;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.init.ActionLang;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.init.Init;
import com.brabenex.roadoonetwork.models.init.Recompenses;
import com.brabenex.roadoonetwork.models.init.Team;
import com.brabenex.roadoonetwork.models.init.UserFields;
import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.notifications.NotificationData;
import com.brabenex.roadoonetwork.models.notifications.NotificationItem;
import com.brabenex.roadoonetwork.models.notifications.Notifications;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.models.post.GetPostCategories;
import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;
import com.brabenex.roadoonetwork.models.post.LikeData;
import com.brabenex.roadoonetwork.models.post.LinkData;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.PostCategory;
import com.brabenex.roadoonetwork.models.post.PostCreationData;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.models.post.PostForm;
import com.brabenex.roadoonetwork.models.post.PostGallery;
import com.brabenex.roadoonetwork.models.post.TeamsFeed;
import com.brabenex.roadoonetwork.models.post.URL;
import com.brabenex.roadoonetwork.models.post.Videos;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Progression;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuestionViewed;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.QuizPlayed;
import com.brabenex.roadoonetwork.models.quiz.QuizRanking;
import com.brabenex.roadoonetwork.models.quiz.Reponse;
import com.brabenex.roadoonetwork.models.rankings.ChallengeProgression;
import com.brabenex.roadoonetwork.models.rankings.History;
import com.brabenex.roadoonetwork.models.rankings.RankingFilter;
import com.brabenex.roadoonetwork.models.rankings.Rankings;
import com.brabenex.roadoonetwork.models.rankings.RankingsData;
import com.brabenex.roadoonetwork.models.rankings.TeamRanking;
import com.brabenex.roadoonetwork.models.sondage.QaQuestion;
import com.brabenex.roadoonetwork.models.sondage.QaReponse;
import com.brabenex.roadoonetwork.models.sondage.Sondage;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AccessRealmProxy;
import unnamed.ActionLangRealmProxy;
import unnamed.ActionRealmProxy;
import unnamed.BaseStore;
import unnamed.CGUResponseRealmProxy;
import unnamed.CGUResponseRealmProxyInterface;
import unnamed.CategoryRealmProxy;
import unnamed.CategoryRealmProxyInterface;
import unnamed.ChallengeCategoryRealmProxy;
import unnamed.ChallengeProgressionRealmProxy;
import unnamed.ChallengesDataRealmProxy;
import unnamed.ChallengesRealmProxy;
import unnamed.ChallengesRealmProxyInterface;
import unnamed.ColumnInfoBase;
import unnamed.CommentRealmProxy;
import unnamed.CustomerRealmProxy;
import unnamed.FieldRealmProxy;
import unnamed.FormAnswerRealmProxy;
import unnamed.FormDataRealmProxy;
import unnamed.FormProgressionRealmProxy;
import unnamed.FormProgressionRealmProxyInterface;
import unnamed.FormQuestionRealmProxy;
import unnamed.FormResultRealmProxy;
import unnamed.GalleryCategoryRealmProxy;
import unnamed.GalleryDataRealmProxy;
import unnamed.GetFormsRealmProxy;
import unnamed.GetFormsRealmProxyInterface;
import unnamed.GetGalleriesRealmProxy;
import unnamed.GetGalleriesRealmProxyInterface;
import unnamed.GetGalleryRealmProxy;
import unnamed.GetGalleryRealmProxyInterface;
import unnamed.GetPostCategoriesRealmProxy;
import unnamed.GetPostCategoriesRealmProxyInterface;
import unnamed.GetPublicProfileRealmProxy;
import unnamed.GetPublicProfileRealmProxyInterface;
import unnamed.GetQuizRankingRealmProxy;
import unnamed.GetQuizzsRealmProxy;
import unnamed.GetTeamsAndMembersRealmProxy;
import unnamed.GetTeamsAndMembersRealmProxyInterface;
import unnamed.GetTeamsForFeedRealmProxy;
import unnamed.GetTeamsForFeedRealmProxyInterface;
import unnamed.HistoryRealmProxy;
import unnamed.ImportOption;
import unnamed.InitRealmProxy;
import unnamed.InitRealmProxyInterface;
import unnamed.LevelRealmProxy;
import unnamed.LikeDataRealmProxy;
import unnamed.LinkDataRealmProxy;
import unnamed.ListHelpers;
import unnamed.LoginRealmProxy;
import unnamed.LoginRealmProxyInterface;
import unnamed.ManagedProxy;
import unnamed.MediaRealmProxy;
import unnamed.ModelList;
import unnamed.NotificationDataRealmProxy;
import unnamed.NotificationItemRealmProxy;
import unnamed.NotificationsRealmProxy;
import unnamed.NotificationsRealmProxyInterface;
import unnamed.ObjectifRealmProxy;
import unnamed.PostCategoryRealmProxy;
import unnamed.PostCreationDataRealmProxy;
import unnamed.PostDataRealmProxy;
import unnamed.PostFormRealmProxy;
import unnamed.PostGalleryRealmProxy;
import unnamed.PostRealmProxy;
import unnamed.PostRealmProxyInterface;
import unnamed.ProductListRealmProxy;
import unnamed.ProgressionRealmProxy;
import unnamed.ProxyMediatorBase;
import unnamed.QaQuestionRealmProxy;
import unnamed.QaReponseRealmProxy;
import unnamed.QuestionRealmProxy;
import unnamed.QuestionViewedRealmProxy;
import unnamed.QuizDataRealmProxy;
import unnamed.QuizPlayedRealmProxy;
import unnamed.QuizRankingRealmProxy;
import unnamed.RankingFilterRealmProxy;
import unnamed.RankingsDataRealmProxy;
import unnamed.RankingsRealmProxy;
import unnamed.RecompenseRealmProxy;
import unnamed.RecompenseRealmProxyInterface;
import unnamed.RecompensesRealmProxy;
import unnamed.ReponseRealmProxy;
import unnamed.RowHandle;
import unnamed.SharedContext;
import unnamed.SondageRealmProxy;
import unnamed.Store;
import unnamed.StoreSchema;
import unnamed.StoredModel;
import unnamed.StoredObject;
import unnamed.TeamRankingRealmProxy;
import unnamed.TeamRealmProxy;
import unnamed.TeamsFeedRealmProxy;
import unnamed.URLRealmProxy;
import unnamed.UserAnswerRealmProxy;
import unnamed.UserFieldsRealmProxy;
import unnamed.UserRealmProxy;
import unnamed.ValidateFormRealmProxy;
import unnamed.ValidateFormRealmProxyInterface;
import unnamed.VideosRealmProxy;

/**
 * Mediator for the default Realm module.
 */
@RealmModule
public class DefaultRealmModuleMediator extends ProxyMediatorBase {

    /**
     * Every model class this module manages, 70 in all, filled once in the static block and
     * returned by f(). A class added here also needs a branch in a, b, c, h, i and j, and an entry
     * in d; a method without a branch for it throws missingProxyClassException when that class
     * reaches it.
     */
    public static final Set<Class<? extends StoredModel>> a;
    static {
        // Initial capacity matches the 70 classes added below; with HashSet's default load factor
        // the backing table built for that capacity holds all of them without growing.
        Set<Class<? extends StoredModel>> set = new HashSet<Class<? extends StoredModel>>(70);
        // A HashSet keeps no insertion order, so code that iterates f() must not rely on the order
        // in which the classes are listed here.
        set.add(CGUResponse.class);
        set.add(Category.class);
        set.add(ChallengeCategory.class);
        set.add(Challenges.class);
        set.add(ChallengesData.class);
        set.add(Level.class);
        set.add(Objectif.class);
        set.add(ProductList.class);
        set.add(Recompense.class);
        set.add(Field.class);
        set.add(FormAnswer.class);
        set.add(FormData.class);
        set.add(FormProgression.class);
        set.add(FormQuestion.class);
        set.add(FormResult.class);
        set.add(GetForms.class);
        set.add(UserAnswer.class);
        set.add(ValidateForm.class);
        set.add(GalleryCategory.class);
        set.add(GalleryData.class);
        set.add(GetGalleries.class);
        set.add(GetGallery.class);
        set.add(Media.class);
        set.add(GetPublicProfile.class);
        set.add(Access.class);
        set.add(Action.class);
        set.add(ActionLang.class);
        set.add(Customer.class);
        set.add(GetTeamsAndMembers.class);
        set.add(Init.class);
        set.add(Recompenses.class);
        set.add(Team.class);
        set.add(UserFields.class);
        set.add(Login.class);
        set.add(User.class);
        set.add(NotificationData.class);
        set.add(NotificationItem.class);
        set.add(Notifications.class);
        set.add(Comment.class);
        set.add(GetPostCategories.class);
        set.add(GetTeamsForFeed.class);
        set.add(LikeData.class);
        set.add(LinkData.class);
        set.add(Post.class);
        set.add(PostCategory.class);
        set.add(PostCreationData.class);
        set.add(PostData.class);
        set.add(PostForm.class);
        set.add(PostGallery.class);
        set.add(TeamsFeed.class);
        set.add(URL.class);
        set.add(Videos.class);
        set.add(GetQuizRanking.class);
        set.add(GetQuizzs.class);
        set.add(Progression.class);
        set.add(Question.class);
        set.add(QuestionViewed.class);
        set.add(QuizData.class);
        set.add(QuizPlayed.class);
        set.add(QuizRanking.class);
        set.add(Reponse.class);
        set.add(ChallengeProgression.class);
        set.add(History.class);
        set.add(RankingFilter.class);
        set.add(Rankings.class);
        set.add(RankingsData.class);
        set.add(TeamRanking.class);
        set.add(QaQuestion.class);
        set.add(QaReponse.class);
        set.add(Sondage.class);
        // Only the unmodifiable view escapes this block; any add or remove through it throws
        // UnsupportedOperationException, so the set cannot change after class initialisation.
        a = Collections.unmodifiableSet(set);
    }

    /**
     * Copies obj into realm and returns the managed counterpart, or returns obj itself when it is
     * already managed by a store at the same file path on the same thread. update chooses whether
     * a row with the same primary key is overwritten, cache maps each source object already
     * handled in this call tree to its proxy, and flags is forwarded to the per-class copy code.
     * CGUResponse and Challenges are copied inline; every other class goes to its proxy's
     * copyOrUpdate together with that class's column info from the store schema.
     */
    @Override
    public <E extends StoredModel> E a(Store realm, E obj, boolean update, Map<StoredModel, ManagedProxy> cache, Set<ImportOption> flags) {
        ImportOption checkSameValues = ImportOption.CHECK_SAME_VALUES_BEFORE_SET;
        // A managed proxy is taken to extend its model class, so its superclass is what the
        // branches below test; an unmanaged object is tested by its own class. A plain subclass of
        // a model, not being a proxy, is matched by its own class and reaches the final exception
        // unless it is itself one of the listed classes.
        Class clazz = (obj instanceof ManagedProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // This branch never reads update: CGUResponse is written without a primary key here, so
        // every unmanaged instance that is not in the cache becomes a new row.
        if (clazz.equals(CGUResponse.class)) {
            StoreSchema schema = realm.schema;
            // Run before columnInfos is read on the next line; every branch in this method that
            // reads columnInfos calls it first, and the list-element copies below repeat it per
            // element.
            schema.checkColumnInfoAvailable();
            // Column indexes for CGUResponse in this store; the native builder below is addressed
            // by these indexes, never by field name, so the order of the add calls does not
            // matter.
            CGUResponseRealmProxy.CGUResponseColumnInfo columnInfo = (CGUResponseRealmProxy.CGUResponseColumnInfo) schema.columnInfos.getColumnInfo(CGUResponse.class);
            CGUResponseRealmProxyInterface response = (CGUResponse) obj;
            OsObjectSchemaInfo objectSchemaInfo = CGUResponseRealmProxy.expectedObjectSchemaInfo;
            // Only a proxy can already belong to a store; a plain object goes straight to the
            // cache lookup.
            if (response instanceof ManagedProxy) {
                ManagedProxy proxy = (ManagedProxy) response;
                // A proxy whose state carries no store is treated like an unmanaged object and
                // copied.
                if (proxy.getProxyState().store != null) {
                    BaseStore otherStore = proxy.getProxyState().store;
                    // Proxies tied to another thread's store are rejected with
                    // IllegalArgumentException before any row is written or any cache entry is
                    // made.
                    if (otherStore.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file path means the object already lives in this store,
                    // so it is returned unchanged and no row is created; a proxy of a different
                    // file on the same thread falls through and is copied as new data.
                    if (otherStore.configuration.path.equals(realm.configuration.path)) {
                        return (E) clazz.cast(response);
                    }
                }
            }
            // Each thread has its own ObjectContext, so the fill, construct and clear sequence
            // below cannot interleave with another thread's use of the context.
            ThreadLocal contexts = BaseStore.localObjectContext;
            BaseStore.ObjectContext currentContext = (BaseStore.ObjectContext) contexts.get();
            // cache is keyed by the source object; a hit means this object was already copied
            // earlier in the same call tree, for example as an element of a parent's list, and its
            // proxy is reused so the store receives one row, not two.
            ManagedProxy cached = cache.get(response);
            if (cached != null) {
                response = (CGUResponse) cached;
            } else {
                ManagedProxy cachedAgain = cache.get(response);
                if (cachedAgain != null) {
                    response = (CGUResponse) cachedAgain;
                } else {
                    // The native builder calls below take long handles rather than Java objects,
                    // so the table is resolved once and sharedRealmPtr and tablePtr are read from
                    // it before the builder is created.
                    Table table = realm.schema.getTable(CGUResponse.class);
                    long maxColumnIndex = columnInfo.maxColumnIndex;
                    OsSharedRealm sharedRealm = table.e;
                    long sharedRealmPtr = sharedRealm.getNativePtr();
                    long tablePtr = table.c;
                    // One builder slot per column: indexes run from 0 to maxColumnIndex, so a
                    // class whose highest column index is 3 gets a builder of 4 slots. The builder
                    // lives in native memory and is released in the finally block below whether or
                    // not row creation succeeds.
                    long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                    SharedContext context = sharedRealm.context;
                    flags.contains(checkSameValues);
                    // error is a Boolean, so it can be null; null is stored as a null cell rather
                    // than as false, and a caller reading the row back sees null again.
                    long errorIndex = columnInfo.errorIndex;
                    Boolean error = response.realmGet$error();
                    if (error == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, errorIndex);
                    } else {
                        OsObjectBuilder.nativeAddBoolean(builderPtr, errorIndex, error);
                    }
                    // code, message and cgu each follow the same split as error: a null field
                    // becomes a null cell, anything else is written as a string at that field's
                    // column index.
                    long codeIndex = columnInfo.codeIndex;
                    String code = response.realmGet$code();
                    if (code == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, codeIndex);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, codeIndex, code);
                    }
                    long messageIndex = columnInfo.messageIndex;
                    String message = response.realmGet$message();
                    if (message == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, messageIndex);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, messageIndex, message);
                    }
                    long cguIndex = columnInfo.cguIndex;
                    String cgu = response.realmGet$cgu();
                    if (cgu == null) {
                        OsObjectBuilder.nativeAddNull(builderPtr, cguIndex);
                    } else {
                        OsObjectBuilder.nativeAddString(builderPtr, cguIndex, cgu);
                    }
                    UncheckedRow row;
                    // Both trailing flags are passed as false; the returned row handle is wrapped
                    // in an UncheckedRow bound to this table and to the store's SharedContext,
                    // which the proxy built below will point at.
                    try {
                        long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                                builderPtr, false, false);
                        row = new UncheckedRow(context, table, rowPtr);
                    } finally {
                        // Runs even when row creation throws, so the native builder is never left
                        // allocated; builderPtr must not be used after this line.
                        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                    }
                    // The context is re-read from the thread local and filled field by field with
                    // this store, the new row and the column info for CGUResponse immediately
                    // before the proxy is constructed, so construction happens while the context
                    // names this row.
                    BaseStore.ObjectContext objectContext = (BaseStore.ObjectContext) contexts.get();
                    StoreSchema storeSchema = realm.getSchema();
                    storeSchema.checkColumnInfoAvailable();
                    ColumnInfoBase rowColumnInfo = storeSchema.columnInfos.getColumnInfo(CGUResponse.class);
                    // Every proxy built by this method is given an empty exclude list and
                    // acceptDefaultValue false.
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.store = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = rowColumnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    CGUResponseRealmProxyInterface managed = new CGUResponseRealmProxy();
                    // Cleared right after the proxy exists, so the row and store just used are not
                    // left on this thread's context for the next construction.
                    objectContext.clear();
                    ((Map) cache).put(response, managed);
                    // From here response refers to the managed proxy, so the return below hands
                    // back the stored copy rather than the caller's object; the cache entry just
                    // made points at the same proxy.
                    response = managed;
                }
            }
            // clazz.cast checks at run time that the result is an instance of the matched class;
            // the cast to E is unchecked, which holds because the branch was chosen by that very
            // class.
            return (E) clazz.cast(response);
        } else if (clazz.equals(Category.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // Delegated classes pass update, cache and flags straight through, so objects nested
            // inside a Category share this call's cache with everything else copied in the same
            // call tree.
            return (E) clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (CategoryRealmProxy.CategoryColumnInfo) schema.columnInfos.getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeCategory.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // The same ChallengeCategory copyOrUpdate is also called by the Challenges branch
            // below for each element of its categories list, with that branch's cache.
            return (E) clazz.cast(ChallengeCategoryRealmProxy.copyOrUpdate(realm, (ChallengeCategoryRealmProxy.ChallengeCategoryColumnInfo) schema.columnInfos.getColumnInfo(ChallengeCategory.class), (ChallengeCategory) obj, update, cache, flags));
        } else if (clazz.equals(Challenges.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // Challenges carries an id used as primary key in the update path, four scalar fields
            // (error, message, notificationCount, userCoins) and five lists: categories of
            // ChallengeCategory, and incoming, challenges, finished and categoryChallenges of
            // ChallengesData.
            ChallengesRealmProxy.ChallengesColumnInfo columnInfo = (ChallengesRealmProxy.ChallengesColumnInfo) schema.columnInfos.getColumnInfo(Challenges.class);
            Challenges challenges = (Challenges) obj;
            OsObjectSchemaInfo objectSchemaInfo = ChallengesRealmProxy.expectedObjectSchemaInfo;
            // result is set on one of three routes below: the source itself when it already
            // belongs here, a cached or existing-row proxy, or a proxy for a newly created row.
            Challenges result;
            if (challenges instanceof ManagedProxy) {
                ManagedProxy proxy = (ManagedProxy) challenges;
                if (proxy.getProxyState().store != null) {
                    BaseStore otherStore = proxy.getProxyState().store;
                    if (otherStore.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // As for CGUResponse, a proxy of this store's file on this thread is returned
                    // as it is, without touching its lists.
                    if (otherStore.configuration.path.equals(realm.configuration.path)) {
                        result = challenges;
                        return (E) clazz.cast(result);
                    }
                }
            }
            ThreadLocal contexts = BaseStore.localObjectContext;
            BaseStore.ObjectContext objectContext = (BaseStore.ObjectContext) contexts.get();
            // A cache hit skips both the update lookup and the create path, returning the proxy
            // made earlier in this call tree.
            ManagedProxy cached = cache.get(challenges);
            if (cached != null) {
                challenges = (Challenges) cached;
                result = challenges;
            } else {
                boolean updateExisting;
                ChallengesRealmProxy existing;
                // Only when update is set is the table searched for a row with the same id; with
                // update false no search is made and a new row is always created.
                if (update) {
                    Table table = realm.schema.getTable(Challenges.class);
                    // The code treats a lookup result of -1 as no row carrying this id, which
                    // sends the object to the create path with existing left null.
                    long rowIndex = table.b(columnInfo.idIndex, challenges.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                        existing = null;
                    } else {
                        // The proxy for the found row is constructed inside try, so the context is
                        // cleared in finally even if construction throws.
                        try {
                            UncheckedRow row = table.l(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.store = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new ChallengesRealmProxy();
                            // Cached before any field is rewritten, so an element of one of the
                            // lists that refers back to this same Challenges object resolves to
                            // this proxy instead of copying it again.
                            cache.put(challenges, existing);
                        } finally {
                            objectContext.clear();
                        }
                        // updateExisting is true only when update was requested and a row was
                        // found; the not-found case above sets it false so the create path runs
                        // instead.
                        updateExisting = update;
                    }
                } else {
                    // With update false, updateExisting takes that false value and existing stays
                    // null, so the create path below runs.
                    existing = null;
                    updateExisting = update;
                }
                result = existing;
                // Update path: the id, scalar fields and all five lists are given to an
                // OsObjectBuilder over the Challenges table, constructed with maxColumnIndex and
                // the caller's flags.
                if (updateExisting) {
                    Table table = realm.schema.getTable(Challenges.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                    // The id is passed first at idIndex, then error, message, notificationCount
                    // and userCoins, each against its own column index from columnInfo.
                    builder.e(columnInfo.idIndex, challenges.realmGet$id());
                    builder.a(columnInfo.errorIndex, challenges.realmGet$error());
                    builder.j(columnInfo.messageIndex, challenges.realmGet$message());
                    builder.j(columnInfo.notificationCountIndex, challenges.realmGet$notificationCount());
                    builder.b(columnInfo.userCoinsIndex, challenges.realmGet$userCoins());
                    ModelList categories = challenges.realmGet$categories();
                    // A non-null source list is converted into a list of managed elements before
                    // it reaches the builder; a null source list is passed to
                    // ListHelpers.addEmptyList for the same column index instead.
                    if (categories != null) {
                        ModelList managedCategories = new ModelList<>();
                        for (int i = 0; i < categories.size(); i++) {
                            ChallengeCategory category = (ChallengeCategory) categories.get(i);
                            // Elements already handled in this call tree come from the cache;
                            // others are copied with update passed as true, matching the parent,
                            // since this path runs only when update is set.
                            ChallengeCategory cachedCategory = (ChallengeCategory) cache.get(category);
                            if (cachedCategory != null) {
                                managedCategories.add(cachedCategory);
                            } else {
                                StoreSchema listSchema = realm.schema;
                                listSchema.checkColumnInfoAvailable();
                                // checkColumnInfoAvailable is repeated for each uncached element
                                // before columnInfos is read, as at the top of each branch.
                                managedCategories.add(ChallengeCategoryRealmProxy.copyOrUpdate(realm, (ChallengeCategoryRealmProxy.ChallengeCategoryColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengeCategory.class), category, true, cache, flags));
                            }
                        }
                        // The builder receives the managed list built above, not the source list,
                        // so every element it holds was returned by the cache or by copyOrUpdate.
                        builder.i(columnInfo.categoriesIndex, managedCategories);
                    } else {
                        ListHelpers.addEmptyList(builder, columnInfo.categoriesIndex);
                    }
                    // incoming, challenges, finished and categoryChallenges all hold
                    // ChallengesData and follow the same steps as categories, each at its own
                    // column index; one ChallengesData object that appears in two of these lists
                    // is copied once and then served from the cache.
                    ModelList incoming = challenges.realmGet$incoming();
                    if (incoming != null) {
                        ModelList managedIncoming = new ModelList<>();
                        for (int i = 0; i < incoming.size(); i++) {
                            ChallengesData data = (ChallengesData) incoming.get(i);
                            ChallengesData cachedData = (ChallengesData) cache.get(data);
                            if (cachedData != null) {
                                managedIncoming.add(cachedData);
                            } else {
                                StoreSchema listSchema = realm.schema;
                                listSchema.checkColumnInfoAvailable();
                                managedIncoming.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, true, cache, flags));
                            }
                        }
                        builder.i(columnInfo.incomingIndex, managedIncoming);
                    } else {
                        ListHelpers.addEmptyList(builder, columnInfo.incomingIndex);
                    }
                    // Named challengeItems because challenges already names the parent object in
                    // this branch.
                    ModelList challengeItems = challenges.realmGet$challenges();
                    if (challengeItems != null) {
                        ModelList managedChallenges = new ModelList<>();
                        for (int i = 0; i < challengeItems.size(); i++) {
                            ChallengesData data = (ChallengesData) challengeItems.get(i);
                            ChallengesData cachedData = (ChallengesData) cache.get(data);
                            if (cachedData != null) {
                                managedChallenges.add(cachedData);
                            } else {
                                StoreSchema listSchema = realm.schema;
                                listSchema.checkColumnInfoAvailable();
                                managedChallenges.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, true, cache, flags));
                            }
                        }
                        builder.i(columnInfo.challengesIndex, managedChallenges);
                    } else {
                        ListHelpers.addEmptyList(builder, columnInfo.challengesIndex);
                    }
                    ModelList finished = challenges.realmGet$finished();
                    if (finished != null) {
                        ModelList managedFinished = new ModelList<>();
                        for (int i = 0; i < finished.size(); i++) {
                            ChallengesData data = (ChallengesData) finished.get(i);
                            ChallengesData cachedData = (ChallengesData) cache.get(data);
                            if (cachedData != null) {
                                managedFinished.add(cachedData);
                            } else {
                                StoreSchema listSchema = realm.schema;
                                listSchema.checkColumnInfoAvailable();
                                managedFinished.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, true, cache, flags));
                            }
                        }
                        builder.i(columnInfo.finishedIndex, managedFinished);
                    } else {
                        ListHelpers.addEmptyList(builder, columnInfo.finishedIndex);
                    }
                    ModelList categoryChallenges = challenges.realmGet$categoryChallenges();
                    if (categoryChallenges != null) {
                        ModelList managedCategoryChallenges = new ModelList<>();
                        for (int i = 0; i < categoryChallenges.size(); i++) {
                            ChallengesData data = (ChallengesData) categoryChallenges.get(i);
                            ChallengesData cachedData = (ChallengesData) cache.get(data);
                            if (cachedData != null) {
                                managedCategoryChallenges.add(cachedData);
                            } else {
                                StoreSchema listSchema = realm.schema;
                                listSchema.checkColumnInfoAvailable();
                                managedCategoryChallenges.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, true, cache, flags));
                            }
                        }
                        builder.i(columnInfo.categoryChallengesIndex, managedCategoryChallenges);
                    } else {
                        ListHelpers.addEmptyList(builder, columnInfo.categoryChallengesIndex);
                    }
                    // Called once, after every scalar and list column has been given to the
                    // builder; result is still the proxy built for the found row, which is what
                    // the branch returns.
                    builder.p();
                } else {
                    // Create path, reached when update is false or when update was set but no row
                    // carried the id.
                    ManagedProxy cachedAgain = cache.get(challenges);
                    if (cachedAgain == null) {
                        Table table = realm.schema.getTable(Challenges.class);
                        long maxColumnIndex = columnInfo.maxColumnIndex;
                        OsSharedRealm sharedRealm = table.e;
                        long sharedRealmPtr = sharedRealm.getNativePtr();
                        long tablePtr = table.c;
                        // Sized as in the CGUResponse branch: maxColumnIndex plus one slots,
                        // released in the finally block after the row is created.
                        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                        SharedContext context = sharedRealm.context;
                        flags.contains(checkSameValues);
                        long idIndex = columnInfo.idIndex;
                        // id is an Integer here and may be null, in which case the id cell is
                        // written as null; a non-null id is stored through its int value.
                        Integer id = challenges.realmGet$id();
                        if (id == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                        } else {
                            OsObjectBuilder.nativeAddInteger(builderPtr, idIndex, id.intValue());
                        }
                        long errorIndex = columnInfo.errorIndex;
                        Boolean error = challenges.realmGet$error();
                        if (error == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, errorIndex);
                        } else {
                            OsObjectBuilder.nativeAddBoolean(builderPtr, errorIndex, error);
                        }
                        long messageIndex = columnInfo.messageIndex;
                        String message = challenges.realmGet$message();
                        if (message == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, messageIndex);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, messageIndex, message);
                        }
                        long notificationCountIndex = columnInfo.notificationCountIndex;
                        String notificationCount = challenges.realmGet$notificationCount();
                        if (notificationCount == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, notificationCountIndex);
                        } else {
                            OsObjectBuilder.nativeAddString(builderPtr, notificationCountIndex, notificationCount);
                        }
                        long userCoinsIndex = columnInfo.userCoinsIndex;
                        // userCoins is a Double; null becomes a null cell rather than 0.0, so
                        // readers can tell a missing balance from a zero balance.
                        Double userCoins = challenges.realmGet$userCoins();
                        if (userCoins == null) {
                            OsObjectBuilder.nativeAddNull(builderPtr, userCoinsIndex);
                        } else {
                            OsObjectBuilder.nativeAddDouble(builderPtr, userCoinsIndex, userCoins);
                        }
                        UncheckedRow row;
                        try {
                            // Both trailing flags false, as in the CGUResponse branch; only the
                            // scalar columns were added to the builder, the lists are filled after
                            // the proxy exists.
                            long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr,
                                    builderPtr, false, false);
                            row = new UncheckedRow(context, table, rowPtr);
                        } finally {
                            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                        }
                        // As for CGUResponse, the thread context is filled with this store, the
                        // new row and the Challenges column info just before the proxy is
                        // constructed, and cleared right after.
                        BaseStore.ObjectContext newContext = (BaseStore.ObjectContext) contexts.get();
                        StoreSchema storeSchema = realm.getSchema();
                        storeSchema.checkColumnInfoAvailable();
                        ColumnInfoBase rowColumnInfo = storeSchema.columnInfos.getColumnInfo(Challenges.class);
                        List<String> excludeFields = Collections.emptyList();
                        newContext.store = realm;
                        newContext.row = row;
                        newContext.columnInfo = rowColumnInfo;
                        newContext.acceptDefaultValue = false;
                        newContext.excludeFields = excludeFields;
                        ChallengesRealmProxy created = new ChallengesRealmProxy();
                        result = created;
                        newContext.clear();
                        ((Map) cache).put(challenges, result);
                        // Lists are filled only after the new proxy is in the cache, so a cycle
                        // back to this object during the element copies finds the cached proxy.
                        // Unlike the update path, elements are copied with the caller's update
                        // flag, which is false here except when update was set but no row matched
                        // the id.
                        ModelList categories = challenges.realmGet$categories();
                        if (categories != null) {
                            // The managed list is taken from the new proxy, cleared, then filled
                            // in source order; a null source list leaves the managed list as the
                            // new row holds it.
                            ModelList<ChallengeCategory> managedCategories = created.realmGet$categories();
                            managedCategories.clear();
                            for (int i = 0; i < categories.size(); i++) {
                                ChallengeCategory category = (ChallengeCategory) categories.get(i);
                                ChallengeCategory cachedCategory = (ChallengeCategory) cache.get(category);
                                if (cachedCategory != null) {
                                    managedCategories.add(cachedCategory);
                                } else {
                                    StoreSchema listSchema = realm.schema;
                                    listSchema.checkColumnInfoAvailable();
                                    managedCategories.add(ChallengeCategoryRealmProxy.copyOrUpdate(realm, (ChallengeCategoryRealmProxy.ChallengeCategoryColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengeCategory.class), category, update, cache, flags));
                                }
                            }
                        }
                        // Same fill pattern for the four ChallengesData lists; a source list that
                        // holds one object twice gets the same managed element twice, since the
                        // cache returns one proxy per source object.
                        ModelList incoming = challenges.realmGet$incoming();
                        if (incoming != null) {
                            ModelList<ChallengesData> managedIncoming = created.realmGet$incoming();
                            managedIncoming.clear();
                            for (int i = 0; i < incoming.size(); i++) {
                                ChallengesData data = (ChallengesData) incoming.get(i);
                                ChallengesData cachedData = (ChallengesData) cache.get(data);
                                if (cachedData != null) {
                                    managedIncoming.add(cachedData);
                                } else {
                                    StoreSchema listSchema = realm.schema;
                                    listSchema.checkColumnInfoAvailable();
                                    managedIncoming.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, update, cache, flags));
                                }
                            }
                        }
                        ModelList challengeItems = challenges.realmGet$challenges();
                        if (challengeItems != null) {
                            ModelList<ChallengesData> managedChallenges = created.realmGet$challenges();
                            managedChallenges.clear();
                            for (int i = 0; i < challengeItems.size(); i++) {
                                ChallengesData data = (ChallengesData) challengeItems.get(i);
                                ChallengesData cachedData = (ChallengesData) cache.get(data);
                                if (cachedData != null) {
                                    managedChallenges.add(cachedData);
                                } else {
                                    StoreSchema listSchema = realm.schema;
                                    listSchema.checkColumnInfoAvailable();
                                    managedChallenges.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, update, cache, flags));
                                }
                            }
                        }
                        ModelList finished = challenges.realmGet$finished();
                        if (finished != null) {
                            ModelList<ChallengesData> managedFinished = created.realmGet$finished();
                            managedFinished.clear();
                            for (int i = 0; i < finished.size(); i++) {
                                ChallengesData data = (ChallengesData) finished.get(i);
                                ChallengesData cachedData = (ChallengesData) cache.get(data);
                                if (cachedData != null) {
                                    managedFinished.add(cachedData);
                                } else {
                                    StoreSchema listSchema = realm.schema;
                                    listSchema.checkColumnInfoAvailable();
                                    managedFinished.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, update, cache, flags));
                                }
                            }
                        }
                        ModelList categoryChallenges = challenges.realmGet$categoryChallenges();
                        if (categoryChallenges != null) {
                            ModelList<ChallengesData> managedCategoryChallenges = created.realmGet$categoryChallenges();
                            managedCategoryChallenges.clear();
                            for (int i = 0; i < categoryChallenges.size(); i++) {
                                ChallengesData data = (ChallengesData) categoryChallenges.get(i);
                                ChallengesData cachedData = (ChallengesData) cache.get(data);
                                if (cachedData != null) {
                                    managedCategoryChallenges.add(cachedData);
                                } else {
                                    StoreSchema listSchema = realm.schema;
                                    listSchema.checkColumnInfoAvailable();
                                    managedCategoryChallenges.add(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) listSchema.columnInfos.getColumnInfo(ChallengesData.class), data, update, cache, flags));
                                }
                            }
                        }
                    } else {
                        // A proxy found in the cache at this point is returned as the result
                        // without writing anything.
                        challenges = (Challenges) cachedAgain;
                        result = challenges;
                    }
                }
            }
            // result is the source, a cached proxy, the proxy for an updated row or the proxy for
            // a new row, depending on the route taken above.
            return (E) clazz.cast(result);
        } else if (clazz.equals(ChallengesData.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // ChallengesData rows copied here directly are matched against the same cache as those
            // reached through a Challenges list, when both happen in one call tree.
            return (E) clazz.cast(ChallengesDataRealmProxy.copyOrUpdate(realm, (ChallengesDataRealmProxy.ChallengesDataColumnInfo) schema.columnInfos.getColumnInfo(ChallengesData.class), (ChallengesData) obj, update, cache, flags));
        } else if (clazz.equals(Level.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(LevelRealmProxy.copyOrUpdate(realm, (LevelRealmProxy.LevelColumnInfo) schema.columnInfos.getColumnInfo(Level.class), (Level) obj, update, cache, flags));
        } else if (clazz.equals(Objectif.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(ObjectifRealmProxy.copyOrUpdate(realm, (ObjectifRealmProxy.ObjectifColumnInfo) schema.columnInfos.getColumnInfo(Objectif.class), (Objectif) obj, update, cache, flags));
        } else if (clazz.equals(ProductList.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(ProductListRealmProxy.copyOrUpdate(realm, (ProductListRealmProxy.ProductListColumnInfo) schema.columnInfos.getColumnInfo(ProductList.class), (ProductList) obj, update, cache, flags));
        } else if (clazz.equals(Recompense.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // Recompense holds a productList of ProductList; its proxy receives this cache, so
            // ProductList items shared with other objects in the same call tree can be matched
            // against earlier copies.
            return (E) clazz.cast(RecompenseRealmProxy.copyOrUpdate(realm, (RecompenseRealmProxy.RecompenseColumnInfo) schema.columnInfos.getColumnInfo(Recompense.class), (Recompense) obj, update, cache, flags));
        } else if (clazz.equals(Field.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(FieldRealmProxy.copyOrUpdate(realm, (FieldRealmProxy.FieldColumnInfo) schema.columnInfos.getColumnInfo(Field.class), (Field) obj, update, cache, flags));
        } else if (clazz.equals(FormAnswer.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(FormAnswerRealmProxy.copyOrUpdate(realm, (FormAnswerRealmProxy.FormAnswerColumnInfo) schema.columnInfos.getColumnInfo(FormAnswer.class), (FormAnswer) obj, update, cache, flags));
        } else if (clazz.equals(FormData.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(FormDataRealmProxy.copyOrUpdate(realm, (FormDataRealmProxy.FormDataColumnInfo) schema.columnInfos.getColumnInfo(FormData.class), (FormData) obj, update, cache, flags));
        } else if (clazz.equals(FormProgression.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // FormProgression holds idForm and a userReponses list of UserAnswer; both are handled
            // inside its proxy with the cache passed here.
            return (E) clazz.cast(FormProgressionRealmProxy.copyOrUpdate(realm, (FormProgressionRealmProxy.FormProgressionColumnInfo) schema.columnInfos.getColumnInfo(FormProgression.class), (FormProgression) obj, update, cache, flags));
        } else if (clazz.equals(FormQuestion.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(FormQuestionRealmProxy.copyOrUpdate(realm, (FormQuestionRealmProxy.FormQuestionColumnInfo) schema.columnInfos.getColumnInfo(FormQuestion.class), (FormQuestion) obj, update, cache, flags));
        } else if (clazz.equals(FormResult.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(FormResultRealmProxy.copyOrUpdate(realm, (FormResultRealmProxy.FormResultColumnInfo) schema.columnInfos.getColumnInfo(FormResult.class), (FormResult) obj, update, cache, flags));
        } else if (clazz.equals(GetForms.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // GetForms holds two FormData lists, forms and finished; one FormData in both is
            // handled with the same cache by its proxy.
            return (E) clazz.cast(GetFormsRealmProxy.copyOrUpdate(realm, (GetFormsRealmProxy.GetFormsColumnInfo) schema.columnInfos.getColumnInfo(GetForms.class), (GetForms) obj, update, cache, flags));
        } else if (clazz.equals(UserAnswer.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(UserAnswerRealmProxy.copyOrUpdate(realm, (UserAnswerRealmProxy.UserAnswerColumnInfo) schema.columnInfos.getColumnInfo(UserAnswer.class), (UserAnswer) obj, update, cache, flags));
        } else if (clazz.equals(ValidateForm.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // ValidateForm holds a single FormData reference in form rather than a list.
            return (E) clazz.cast(ValidateFormRealmProxy.copyOrUpdate(realm, (ValidateFormRealmProxy.ValidateFormColumnInfo) schema.columnInfos.getColumnInfo(ValidateForm.class), (ValidateForm) obj, update, cache, flags));
        } else if (clazz.equals(GalleryCategory.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(GalleryCategoryRealmProxy.copyOrUpdate(realm, (GalleryCategoryRealmProxy.GalleryCategoryColumnInfo) schema.columnInfos.getColumnInfo(GalleryCategory.class), (GalleryCategory) obj, update, cache, flags));
        } else if (clazz.equals(GalleryData.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            return (E) clazz.cast(GalleryDataRealmProxy.copyOrUpdate(realm, (GalleryDataRealmProxy.GalleryDataColumnInfo) schema.columnInfos.getColumnInfo(GalleryData.class), (GalleryData) obj, update, cache, flags));
        } else if (clazz.equals(GetGalleries.class)) {
            StoreSchema schema = realm.schema;
            schema.checkColumnInfoAvailable();
            // GetGalleries mixes two lists (categories, galleries) with a single gallery
            // reference, all copied by its proxy.
            return (E) clazz.cast(GetGalleriesRealmProxy.copyOrUpdate(realm, (GetGalleriesRealmProxy.GetGalleriesColumnInfo) schema.columnInfos.getColumnInfo(GetGalleries.class), (GetGalleries) obj, update, cache, flags));
        } else if (clazz.equals(GetGallery.class)) {
            // From GetGallery onwards, column info is fetched through
            // realm.getSchema().getColumnInfo rather than by calling checkColumnInfoAvailable and
            // reading schema.columnInfos; the result is still cast to the proxy's own column info
            // type before the call.
            return (E) clazz.cast(GetGalleryRealmProxy.copyOrUpdate(realm, (GetGalleryRealmProxy.GetGalleryColumnInfo) realm.getSchema().getColumnInfo(GetGallery.class), (GetGallery) obj, update, cache, flags));
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), (Media) obj, update, cache, flags));
        } else if (clazz.equals(GetPublicProfile.class)) {
            // GetPublicProfile holds a User reference and two Field lists, configFields and
            // configCustomFields.
            return (E) clazz.cast(GetPublicProfileRealmProxy.copyOrUpdate(realm, (GetPublicProfileRealmProxy.GetPublicProfileColumnInfo) realm.getSchema().getColumnInfo(GetPublicProfile.class), (GetPublicProfile) obj, update, cache, flags));
        } else if (clazz.equals(Access.class)) {
            return (E) clazz.cast(AccessRealmProxy.copyOrUpdate(realm, (AccessRealmProxy.AccessColumnInfo) realm.getSchema().getColumnInfo(Access.class), (Access) obj, update, cache, flags));
        } else if (clazz.equals(Action.class)) {
            return (E) clazz.cast(ActionRealmProxy.copyOrUpdate(realm, (ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(Action.class), (Action) obj, update, cache, flags));
        } else if (clazz.equals(ActionLang.class)) {
            return (E) clazz.cast(ActionLangRealmProxy.copyOrUpdate(realm, (ActionLangRealmProxy.ActionLangColumnInfo) realm.getSchema().getColumnInfo(ActionLang.class), (ActionLang) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(CustomerRealmProxy.copyOrUpdate(realm, (CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(GetTeamsAndMembers.class)) {
            // GetTeamsAndMembers holds a teams list of Team and a customers list of Customer.
            return (E) clazz.cast(GetTeamsAndMembersRealmProxy.copyOrUpdate(realm, (GetTeamsAndMembersRealmProxy.GetTeamsAndMembersColumnInfo) realm.getSchema().getColumnInfo(GetTeamsAndMembers.class), (GetTeamsAndMembers) obj, update, cache, flags));
        } else if (clazz.equals(Init.class)) {
            // Init holds an actions list of Action.
            return (E) clazz.cast(InitRealmProxy.copyOrUpdate(realm, (InitRealmProxy.InitColumnInfo) realm.getSchema().getColumnInfo(Init.class), (Init) obj, update, cache, flags));
        } else if (clazz.equals(Recompenses.class)) {
            return (E) clazz.cast(RecompensesRealmProxy.copyOrUpdate(realm, (RecompensesRealmProxy.RecompensesColumnInfo) realm.getSchema().getColumnInfo(Recompenses.class), (Recompenses) obj, update, cache, flags));
        } else if (clazz.equals(Team.class)) {
            return (E) clazz.cast(TeamRealmProxy.copyOrUpdate(realm, (TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), (Team) obj, update, cache, flags));
        } else if (clazz.equals(UserFields.class)) {
            return (E) clazz.cast(UserFieldsRealmProxy.copyOrUpdate(realm, (UserFieldsRealmProxy.UserFieldsColumnInfo) realm.getSchema().getColumnInfo(UserFields.class), (UserFields) obj, update, cache, flags));
        } else if (clazz.equals(Login.class)) {
            // Login holds a single User reference next to its string fields.
            return (E) clazz.cast(LoginRealmProxy.copyOrUpdate(realm, (LoginRealmProxy.LoginColumnInfo) realm.getSchema().getColumnInfo(Login.class), (Login) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(UserRealmProxy.copyOrUpdate(realm, (UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(NotificationData.class)) {
            return (E) clazz.cast(NotificationDataRealmProxy.copyOrUpdate(realm, (NotificationDataRealmProxy.NotificationDataColumnInfo) realm.getSchema().getColumnInfo(NotificationData.class), (NotificationData) obj, update, cache, flags));
        } else if (clazz.equals(NotificationItem.class)) {
            return (E) clazz.cast(NotificationItemRealmProxy.copyOrUpdate(realm, (NotificationItemRealmProxy.NotificationItemColumnInfo) realm.getSchema().getColumnInfo(NotificationItem.class), (NotificationItem) obj, update, cache, flags));
        } else if (clazz.equals(Notifications.class)) {
            // Notifications holds a notifications list of NotificationData.
            return (E) clazz.cast(NotificationsRealmProxy.copyOrUpdate(realm, (NotificationsRealmProxy.NotificationsColumnInfo) realm.getSchema().getColumnInfo(Notifications.class), (Notifications) obj, update, cache, flags));
        } else if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(CommentRealmProxy.copyOrUpdate(realm, (CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        } else if (clazz.equals(GetPostCategories.class)) {
            return (E) clazz.cast(GetPostCategoriesRealmProxy.copyOrUpdate(realm, (GetPostCategoriesRealmProxy.GetPostCategoriesColumnInfo) realm.getSchema().getColumnInfo(GetPostCategories.class), (GetPostCategories) obj, update, cache, flags));
        } else if (clazz.equals(GetTeamsForFeed.class)) {
            return (E) clazz.cast(GetTeamsForFeedRealmProxy.copyOrUpdate(realm, (GetTeamsForFeedRealmProxy.GetTeamsForFeedColumnInfo) realm.getSchema().getColumnInfo(GetTeamsForFeed.class), (GetTeamsForFeed) obj, update, cache, flags));
        } else if (clazz.equals(LikeData.class)) {
            return (E) clazz.cast(LikeDataRealmProxy.copyOrUpdate(realm, (LikeDataRealmProxy.LikeDataColumnInfo) realm.getSchema().getColumnInfo(LikeData.class), (LikeData) obj, update, cache, flags));
        } else if (clazz.equals(LinkData.class)) {
            return (E) clazz.cast(LinkDataRealmProxy.copyOrUpdate(realm, (LinkDataRealmProxy.LinkDataColumnInfo) realm.getSchema().getColumnInfo(LinkData.class), (LinkData) obj, update, cache, flags));
        } else if (clazz.equals(Post.class)) {
            // Post holds a posts list of PostData next to its counters.
            return (E) clazz.cast(PostRealmProxy.copyOrUpdate(realm, (PostRealmProxy.PostColumnInfo) realm.getSchema().getColumnInfo(Post.class), (Post) obj, update, cache, flags));
        } else if (clazz.equals(PostCategory.class)) {
            return (E) clazz.cast(PostCategoryRealmProxy.copyOrUpdate(realm, (PostCategoryRealmProxy.PostCategoryColumnInfo) realm.getSchema().getColumnInfo(PostCategory.class), (PostCategory) obj, update, cache, flags));
        } else if (clazz.equals(PostCreationData.class)) {
            return (E) clazz.cast(PostCreationDataRealmProxy.copyOrUpdate(realm, (PostCreationDataRealmProxy.PostCreationDataColumnInfo) realm.getSchema().getColumnInfo(PostCreationData.class), (PostCreationData) obj, update, cache, flags));
        } else if (clazz.equals(PostData.class)) {
            return (E) clazz.cast(PostDataRealmProxy.copyOrUpdate(realm, (PostDataRealmProxy.PostDataColumnInfo) realm.getSchema().getColumnInfo(PostData.class), (PostData) obj, update, cache, flags));
        } else if (clazz.equals(PostForm.class)) {
            return (E) clazz.cast(PostFormRealmProxy.copyOrUpdate(realm, (PostFormRealmProxy.PostFormColumnInfo) realm.getSchema().getColumnInfo(PostForm.class), (PostForm) obj, update, cache, flags));
        } else if (clazz.equals(PostGallery.class)) {
            return (E) clazz.cast(PostGalleryRealmProxy.copyOrUpdate(realm, (PostGalleryRealmProxy.PostGalleryColumnInfo) realm.getSchema().getColumnInfo(PostGallery.class), (PostGallery) obj, update, cache, flags));
        } else if (clazz.equals(TeamsFeed.class)) {
            return (E) clazz.cast(TeamsFeedRealmProxy.copyOrUpdate(realm, (TeamsFeedRealmProxy.TeamsFeedColumnInfo) realm.getSchema().getColumnInfo(TeamsFeed.class), (TeamsFeed) obj, update, cache, flags));
        } else if (clazz.equals(URL.class)) {
            return (E) clazz.cast(URLRealmProxy.copyOrUpdate(realm, (URLRealmProxy.URLColumnInfo) realm.getSchema().getColumnInfo(URL.class), (URL) obj, update, cache, flags));
        } else if (clazz.equals(Videos.class)) {
            return (E) clazz.cast(VideosRealmProxy.copyOrUpdate(realm, (VideosRealmProxy.VideosColumnInfo) realm.getSchema().getColumnInfo(Videos.class), (Videos) obj, update, cache, flags));
        } else if (clazz.equals(GetQuizRanking.class)) {
            return (E) clazz.cast(GetQuizRankingRealmProxy.copyOrUpdate(realm, (GetQuizRankingRealmProxy.GetQuizRankingColumnInfo) realm.getSchema().getColumnInfo(GetQuizRanking.class), (GetQuizRanking) obj, update, cache, flags));
        } else if (clazz.equals(GetQuizzs.class)) {
            return (E) clazz.cast(GetQuizzsRealmProxy.copyOrUpdate(realm, (GetQuizzsRealmProxy.GetQuizzsColumnInfo) realm.getSchema().getColumnInfo(GetQuizzs.class), (GetQuizzs) obj, update, cache, flags));
        } else if (clazz.equals(Progression.class)) {
            return (E) clazz.cast(ProgressionRealmProxy.copyOrUpdate(realm, (ProgressionRealmProxy.ProgressionColumnInfo) realm.getSchema().getColumnInfo(Progression.class), (Progression) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(QuestionRealmProxy.copyOrUpdate(realm, (QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(QuestionViewed.class)) {
            return (E) clazz.cast(QuestionViewedRealmProxy.copyOrUpdate(realm, (QuestionViewedRealmProxy.QuestionViewedColumnInfo) realm.getSchema().getColumnInfo(QuestionViewed.class), (QuestionViewed) obj, update, cache, flags));
        } else if (clazz.equals(QuizData.class)) {
            return (E) clazz.cast(QuizDataRealmProxy.copyOrUpdate(realm, (QuizDataRealmProxy.QuizDataColumnInfo) realm.getSchema().getColumnInfo(QuizData.class), (QuizData) obj, update, cache, flags));
        } else if (clazz.equals(QuizPlayed.class)) {
            return (E) clazz.cast(QuizPlayedRealmProxy.copyOrUpdate(realm, (QuizPlayedRealmProxy.QuizPlayedColumnInfo) realm.getSchema().getColumnInfo(QuizPlayed.class), (QuizPlayed) obj, update, cache, flags));
        } else if (clazz.equals(QuizRanking.class)) {
            return (E) clazz.cast(QuizRankingRealmProxy.copyOrUpdate(realm, (QuizRankingRealmProxy.QuizRankingColumnInfo) realm.getSchema().getColumnInfo(QuizRanking.class), (QuizRanking) obj, update, cache, flags));
        } else if (clazz.equals(Reponse.class)) {
            return (E) clazz.cast(ReponseRealmProxy.copyOrUpdate(realm, (ReponseRealmProxy.ReponseColumnInfo) realm.getSchema().getColumnInfo(Reponse.class), (Reponse) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeProgression.class)) {
            return (E) clazz.cast(ChallengeProgressionRealmProxy.copyOrUpdate(realm, (ChallengeProgressionRealmProxy.ChallengeProgressionColumnInfo) realm.getSchema().getColumnInfo(ChallengeProgression.class), (ChallengeProgression) obj, update, cache, flags));
        } else if (clazz.equals(History.class)) {
            return (E) clazz.cast(HistoryRealmProxy.copyOrUpdate(realm, (HistoryRealmProxy.HistoryColumnInfo) realm.getSchema().getColumnInfo(History.class), (History) obj, update, cache, flags));
        } else if (clazz.equals(RankingFilter.class)) {
            return (E) clazz.cast(RankingFilterRealmProxy.copyOrUpdate(realm, (RankingFilterRealmProxy.RankingFilterColumnInfo) realm.getSchema().getColumnInfo(RankingFilter.class), (RankingFilter) obj, update, cache, flags));
        } else if (clazz.equals(Rankings.class)) {
            return (E) clazz.cast(RankingsRealmProxy.copyOrUpdate(realm, (RankingsRealmProxy.RankingsColumnInfo) realm.getSchema().getColumnInfo(Rankings.class), (Rankings) obj, update, cache, flags));
        } else if (clazz.equals(RankingsData.class)) {
            return (E) clazz.cast(RankingsDataRealmProxy.copyOrUpdate(realm, (RankingsDataRealmProxy.RankingsDataColumnInfo) realm.getSchema().getColumnInfo(RankingsData.class), (RankingsData) obj, update, cache, flags));
        } else if (clazz.equals(TeamRanking.class)) {
            return (E) clazz.cast(TeamRankingRealmProxy.copyOrUpdate(realm, (TeamRankingRealmProxy.TeamRankingColumnInfo) realm.getSchema().getColumnInfo(TeamRanking.class), (TeamRanking) obj, update, cache, flags));
        } else if (clazz.equals(QaQuestion.class)) {
            return (E) clazz.cast(QaQuestionRealmProxy.copyOrUpdate(realm, (QaQuestionRealmProxy.QaQuestionColumnInfo) realm.getSchema().getColumnInfo(QaQuestion.class), (QaQuestion) obj, update, cache, flags));
        } else if (clazz.equals(QaReponse.class)) {
            return (E) clazz.cast(QaReponseRealmProxy.copyOrUpdate(realm, (QaReponseRealmProxy.QaReponseColumnInfo) realm.getSchema().getColumnInfo(QaReponse.class), (QaReponse) obj, update, cache, flags));
        } else if (clazz.equals(Sondage.class)) {
            return (E) clazz.cast(SondageRealmProxy.copyOrUpdate(realm, (SondageRealmProxy.SondageColumnInfo) realm.getSchema().getColumnInfo(Sondage.class), (Sondage) obj, update, cache, flags));
        } else {
            // Reached for any class not matched above, before any row is touched; the exception
            // object is built by ProxyMediatorBase and thrown here.
            throw ProxyMediatorBase.missingProxyClassException(clazz);
        }
    }

    /**
     * Creates fresh column info for one model class from schemaInfo; every call returns a new
     * object, so a caller that needs one per class must keep it. The null check runs first, so a
     * null class fails with the given message rather than inside the first equals call.
     */
    @Override
    public ColumnInfoBase b(Class<? extends StoredModel> clazz, OsSchemaInfo schemaInfo) {
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Each class appears in exactly one branch, so the order of the tests changes nothing but
        // how many comparisons a class costs; classes listed last take the longest.
        if (clazz.equals(CGUResponse.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CGUResponseRealmProxy.expectedObjectSchemaInfo;
            // The column info constructor is given only schemaInfo, so the indexes it holds come
            // from the schema passed in by the caller.
            return new CGUResponseRealmProxy.CGUResponseColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CategoryRealmProxy.expectedObjectSchemaInfo;
            return new CategoryRealmProxy.CategoryColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeCategory.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChallengeCategoryRealmProxy.expectedObjectSchemaInfo;
            return new ChallengeCategoryRealmProxy.ChallengeCategoryColumnInfo(schemaInfo);
        } else if (clazz.equals(Challenges.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChallengesRealmProxy.expectedObjectSchemaInfo;
            return new ChallengesRealmProxy.ChallengesColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengesData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChallengesDataRealmProxy.expectedObjectSchemaInfo;
            return new ChallengesDataRealmProxy.ChallengesDataColumnInfo(schemaInfo);
        } else if (clazz.equals(Level.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LevelRealmProxy.expectedObjectSchemaInfo;
            return new LevelRealmProxy.LevelColumnInfo(schemaInfo);
        } else if (clazz.equals(Objectif.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ObjectifRealmProxy.expectedObjectSchemaInfo;
            return new ObjectifRealmProxy.ObjectifColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductList.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ProductListRealmProxy.expectedObjectSchemaInfo;
            return new ProductListRealmProxy.ProductListColumnInfo(schemaInfo);
        } else if (clazz.equals(Recompense.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RecompenseRealmProxy.expectedObjectSchemaInfo;
            return new RecompenseRealmProxy.RecompenseColumnInfo(schemaInfo);
        } else if (clazz.equals(Field.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FieldRealmProxy.expectedObjectSchemaInfo;
            return new FieldRealmProxy.FieldColumnInfo(schemaInfo);
        } else if (clazz.equals(FormAnswer.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FormAnswerRealmProxy.expectedObjectSchemaInfo;
            return new FormAnswerRealmProxy.FormAnswerColumnInfo(schemaInfo);
        } else if (clazz.equals(FormData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FormDataRealmProxy.expectedObjectSchemaInfo;
            return new FormDataRealmProxy.FormDataColumnInfo(schemaInfo);
        } else if (clazz.equals(FormProgression.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FormProgressionRealmProxy.expectedObjectSchemaInfo;
            return new FormProgressionRealmProxy.FormProgressionColumnInfo(schemaInfo);
        } else if (clazz.equals(FormQuestion.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FormQuestionRealmProxy.expectedObjectSchemaInfo;
            return new FormQuestionRealmProxy.FormQuestionColumnInfo(schemaInfo);
        } else if (clazz.equals(FormResult.class)) {
            OsObjectSchemaInfo objectSchemaInfo = FormResultRealmProxy.expectedObjectSchemaInfo;
            return new FormResultRealmProxy.FormResultColumnInfo(schemaInfo);
        } else if (clazz.equals(GetForms.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetFormsRealmProxy.expectedObjectSchemaInfo;
            return new GetFormsRealmProxy.GetFormsColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAnswer.class)) {
            OsObjectSchemaInfo objectSchemaInfo = UserAnswerRealmProxy.expectedObjectSchemaInfo;
            return new UserAnswerRealmProxy.UserAnswerColumnInfo(schemaInfo);
        } else if (clazz.equals(ValidateForm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ValidateFormRealmProxy.expectedObjectSchemaInfo;
            return new ValidateFormRealmProxy.ValidateFormColumnInfo(schemaInfo);
        } else if (clazz.equals(GalleryCategory.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GalleryCategoryRealmProxy.expectedObjectSchemaInfo;
            return new GalleryCategoryRealmProxy.GalleryCategoryColumnInfo(schemaInfo);
        } else if (clazz.equals(GalleryData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GalleryDataRealmProxy.expectedObjectSchemaInfo;
            return new GalleryDataRealmProxy.GalleryDataColumnInfo(schemaInfo);
        } else if (clazz.equals(GetGalleries.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetGalleriesRealmProxy.expectedObjectSchemaInfo;
            return new GetGalleriesRealmProxy.GetGalleriesColumnInfo(schemaInfo);
        } else if (clazz.equals(GetGallery.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetGalleryRealmProxy.expectedObjectSchemaInfo;
            return new GetGalleryRealmProxy.GetGalleryColumnInfo(schemaInfo);
        } else if (clazz.equals(Media.class)) {
            OsObjectSchemaInfo objectSchemaInfo = MediaRealmProxy.expectedObjectSchemaInfo;
            return new MediaRealmProxy.MediaColumnInfo(schemaInfo);
        } else if (clazz.equals(GetPublicProfile.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetPublicProfileRealmProxy.expectedObjectSchemaInfo;
            return new GetPublicProfileRealmProxy.GetPublicProfileColumnInfo(schemaInfo);
        } else if (clazz.equals(Access.class)) {
            OsObjectSchemaInfo objectSchemaInfo = AccessRealmProxy.expectedObjectSchemaInfo;
            return new AccessRealmProxy.AccessColumnInfo(schemaInfo);
        } else if (clazz.equals(Action.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ActionRealmProxy.expectedObjectSchemaInfo;
            return new ActionRealmProxy.ActionColumnInfo(schemaInfo);
        } else if (clazz.equals(ActionLang.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ActionLangRealmProxy.expectedObjectSchemaInfo;
            return new ActionLangRealmProxy.ActionLangColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CustomerRealmProxy.expectedObjectSchemaInfo;
            return new CustomerRealmProxy.CustomerColumnInfo(schemaInfo);
        } else if (clazz.equals(GetTeamsAndMembers.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetTeamsAndMembersRealmProxy.expectedObjectSchemaInfo;
            return new GetTeamsAndMembersRealmProxy.GetTeamsAndMembersColumnInfo(schemaInfo);
        } else if (clazz.equals(Init.class)) {
            OsObjectSchemaInfo objectSchemaInfo = InitRealmProxy.expectedObjectSchemaInfo;
            return new InitRealmProxy.InitColumnInfo(schemaInfo);
        } else if (clazz.equals(Recompenses.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RecompensesRealmProxy.expectedObjectSchemaInfo;
            return new RecompensesRealmProxy.RecompensesColumnInfo(schemaInfo);
        } else if (clazz.equals(Team.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TeamRealmProxy.expectedObjectSchemaInfo;
            return new TeamRealmProxy.TeamColumnInfo(schemaInfo);
        } else if (clazz.equals(UserFields.class)) {
            OsObjectSchemaInfo objectSchemaInfo = UserFieldsRealmProxy.expectedObjectSchemaInfo;
            return new UserFieldsRealmProxy.UserFieldsColumnInfo(schemaInfo);
        } else if (clazz.equals(Login.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LoginRealmProxy.expectedObjectSchemaInfo;
            return new LoginRealmProxy.LoginColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            OsObjectSchemaInfo objectSchemaInfo = UserRealmProxy.expectedObjectSchemaInfo;
            return new UserRealmProxy.UserColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = NotificationDataRealmProxy.expectedObjectSchemaInfo;
            return new NotificationDataRealmProxy.NotificationDataColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationItem.class)) {
            OsObjectSchemaInfo objectSchemaInfo = NotificationItemRealmProxy.expectedObjectSchemaInfo;
            return new NotificationItemRealmProxy.NotificationItemColumnInfo(schemaInfo);
        } else if (clazz.equals(Notifications.class)) {
            OsObjectSchemaInfo objectSchemaInfo = NotificationsRealmProxy.expectedObjectSchemaInfo;
            return new NotificationsRealmProxy.NotificationsColumnInfo(schemaInfo);
        } else if (clazz.equals(Comment.class)) {
            OsObjectSchemaInfo objectSchemaInfo = CommentRealmProxy.expectedObjectSchemaInfo;
            return new CommentRealmProxy.CommentColumnInfo(schemaInfo);
        } else if (clazz.equals(GetPostCategories.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetPostCategoriesRealmProxy.expectedObjectSchemaInfo;
            return new GetPostCategoriesRealmProxy.GetPostCategoriesColumnInfo(schemaInfo);
        } else if (clazz.equals(GetTeamsForFeed.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetTeamsForFeedRealmProxy.expectedObjectSchemaInfo;
            return new GetTeamsForFeedRealmProxy.GetTeamsForFeedColumnInfo(schemaInfo);
        } else if (clazz.equals(LikeData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LikeDataRealmProxy.expectedObjectSchemaInfo;
            return new LikeDataRealmProxy.LikeDataColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = LinkDataRealmProxy.expectedObjectSchemaInfo;
            return new LinkDataRealmProxy.LinkDataColumnInfo(schemaInfo);
        } else if (clazz.equals(Post.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostRealmProxy.expectedObjectSchemaInfo;
            return new PostRealmProxy.PostColumnInfo(schemaInfo);
        } else if (clazz.equals(PostCategory.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostCategoryRealmProxy.expectedObjectSchemaInfo;
            return new PostCategoryRealmProxy.PostCategoryColumnInfo(schemaInfo);
        } else if (clazz.equals(PostCreationData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostCreationDataRealmProxy.expectedObjectSchemaInfo;
            return new PostCreationDataRealmProxy.PostCreationDataColumnInfo(schemaInfo);
        } else if (clazz.equals(PostData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostDataRealmProxy.expectedObjectSchemaInfo;
            return new PostDataRealmProxy.PostDataColumnInfo(schemaInfo);
        } else if (clazz.equals(PostForm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostFormRealmProxy.expectedObjectSchemaInfo;
            return new PostFormRealmProxy.PostFormColumnInfo(schemaInfo);
        } else if (clazz.equals(PostGallery.class)) {
            OsObjectSchemaInfo objectSchemaInfo = PostGalleryRealmProxy.expectedObjectSchemaInfo;
            return new PostGalleryRealmProxy.PostGalleryColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamsFeed.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TeamsFeedRealmProxy.expectedObjectSchemaInfo;
            return new TeamsFeedRealmProxy.TeamsFeedColumnInfo(schemaInfo);
        } else if (clazz.equals(URL.class)) {
            OsObjectSchemaInfo objectSchemaInfo = URLRealmProxy.expectedObjectSchemaInfo;
            return new URLRealmProxy.URLColumnInfo(schemaInfo);
        } else if (clazz.equals(Videos.class)) {
            OsObjectSchemaInfo objectSchemaInfo = VideosRealmProxy.expectedObjectSchemaInfo;
            return new VideosRealmProxy.VideosColumnInfo(schemaInfo);
        } else if (clazz.equals(GetQuizRanking.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetQuizRankingRealmProxy.expectedObjectSchemaInfo;
            return new GetQuizRankingRealmProxy.GetQuizRankingColumnInfo(schemaInfo);
        } else if (clazz.equals(GetQuizzs.class)) {
            OsObjectSchemaInfo objectSchemaInfo = GetQuizzsRealmProxy.expectedObjectSchemaInfo;
            return new GetQuizzsRealmProxy.GetQuizzsColumnInfo(schemaInfo);
        } else if (clazz.equals(Progression.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ProgressionRealmProxy.expectedObjectSchemaInfo;
            return new ProgressionRealmProxy.ProgressionColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QuestionRealmProxy.expectedObjectSchemaInfo;
            return new QuestionRealmProxy.QuestionColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionViewed.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QuestionViewedRealmProxy.expectedObjectSchemaInfo;
            return new QuestionViewedRealmProxy.QuestionViewedColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QuizDataRealmProxy.expectedObjectSchemaInfo;
            return new QuizDataRealmProxy.QuizDataColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizPlayed.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QuizPlayedRealmProxy.expectedObjectSchemaInfo;
            return new QuizPlayedRealmProxy.QuizPlayedColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizRanking.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QuizRankingRealmProxy.expectedObjectSchemaInfo;
            return new QuizRankingRealmProxy.QuizRankingColumnInfo(schemaInfo);
        } else if (clazz.equals(Reponse.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ReponseRealmProxy.expectedObjectSchemaInfo;
            return new ReponseRealmProxy.ReponseColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeProgression.class)) {
            OsObjectSchemaInfo objectSchemaInfo = ChallengeProgressionRealmProxy.expectedObjectSchemaInfo;
            return new ChallengeProgressionRealmProxy.ChallengeProgressionColumnInfo(schemaInfo);
        } else if (clazz.equals(History.class)) {
            OsObjectSchemaInfo objectSchemaInfo = HistoryRealmProxy.expectedObjectSchemaInfo;
            return new HistoryRealmProxy.HistoryColumnInfo(schemaInfo);
        } else if (clazz.equals(RankingFilter.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RankingFilterRealmProxy.expectedObjectSchemaInfo;
            return new RankingFilterRealmProxy.RankingFilterColumnInfo(schemaInfo);
        } else if (clazz.equals(Rankings.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RankingsRealmProxy.expectedObjectSchemaInfo;
            return new RankingsRealmProxy.RankingsColumnInfo(schemaInfo);
        } else if (clazz.equals(RankingsData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = RankingsDataRealmProxy.expectedObjectSchemaInfo;
            return new RankingsDataRealmProxy.RankingsDataColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamRanking.class)) {
            OsObjectSchemaInfo objectSchemaInfo = TeamRankingRealmProxy.expectedObjectSchemaInfo;
            return new TeamRankingRealmProxy.TeamRankingColumnInfo(schemaInfo);
        } else if (clazz.equals(QaQuestion.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QaQuestionRealmProxy.expectedObjectSchemaInfo;
            return new QaQuestionRealmProxy.QaQuestionColumnInfo(schemaInfo);
        } else if (clazz.equals(QaReponse.class)) {
            OsObjectSchemaInfo objectSchemaInfo = QaReponseRealmProxy.expectedObjectSchemaInfo;
            return new QaReponseRealmProxy.QaReponseColumnInfo(schemaInfo);
        } else if (clazz.equals(Sondage.class)) {
            OsObjectSchemaInfo objectSchemaInfo = SondageRealmProxy.expectedObjectSchemaInfo;
            return new SondageRealmProxy.SondageColumnInfo(schemaInfo);
        } else {
            // A class without a branch here cannot get column info, so every other method in this
            // mediator would also refuse it.
            throw ProxyMediatorBase.missingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following references down to maxDepth. cache
     * maps each source proxy to a CachedCopy holding the shallowest depth at which it was copied,
     * so an object reached several times yields one copy, and one first reached deep is refilled
     * when met again nearer the top. This call is depth 0; nested objects are passed to their
     * proxies at depth 1 with the same maxDepth and cache.
     */
    @Override
    public <E extends StoredModel> E c(E realmObject, int maxDepth, Map<StoredModel, ManagedProxy.CachedCopy<StoredModel>> cache) {
        // No instanceof test here: realmObject is expected to be a proxy whose superclass is the
        // model class; an unmanaged model would be matched by its own superclass, which normally
        // fails every test.
        Class clazz = realmObject.getClass().getSuperclass();
        boolean isCguResponse = clazz.equals(CGUResponse.class);
        // Stays null when maxDepth is negative, so every inline branch below returns null in that
        // case.
        StoredObject detached = null;
        // Shared by the one loop in each inline branch that counts with it instead of a local i;
        // it starts at 0 because no branch runs two loops over it, and a second such loop would
        // begin at the first loop's size.
        int index = 0;

        if (isCguResponse) {
            CGUResponseRealmProxyInterface source = (CGUResponse) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = CGUResponseRealmProxy.expectedObjectSchemaInfo;
            // A negative maxDepth skips copying entirely; for example maxDepth -1 returns null
            // without touching the cache.
            if (maxDepth >= 0) {
                // A CachedCopy holds minDepth, the shallowest depth at which this source was
                // copied so far, and the copy object itself.
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                CGUResponse response;
                if (cachedCopy == null) {
                    response = new CGUResponse();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, response));
                    detached = response;
                } else {
                    // A copy already made at depth 0 is complete for this call and is returned as
                    // is; one made deeper (minDepth 1 or more) is reused, its minDepth is lowered
                    // to 0, and its fields are refilled below. Example: a copy first made at depth
                    // 2 and requested now at depth 0 keeps the same Java object but gets every
                    // field written again.
                    if (cachedCopy.minDepth <= 0) {
                        detached = (CGUResponse) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    response = (CGUResponse) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                    detached = response;
                }
                // CGUResponse has only scalar fields, so any maxDepth of 0 or more yields the same
                // copy.
                response.realmSet$error(source.realmGet$error());
                response.realmSet$code(source.realmGet$code());
                response.realmSet$message(source.realmGet$message());
                response.realmSet$cgu(source.realmGet$cgu());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Category.class)) {
            // Delegated classes start at depth 0 with the caller's maxDepth and cache, the same
            // starting point as the inline branches.
            return (E) clazz.cast(CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeCategory.class)) {
            return (E) clazz.cast(ChallengeCategoryRealmProxy.createDetachedCopy((ChallengeCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Challenges.class)) {
            ChallengesRealmProxyInterface source = (Challenges) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = ChallengesRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Challenges challenges;
                if (cachedCopy == null) {
                    challenges = new Challenges();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, challenges));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Challenges) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    challenges = (Challenges) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                // Scalar fields are copied whatever maxDepth is, as long as it is not negative.
                challenges.realmSet$id(source.realmGet$id());
                challenges.realmSet$error(source.realmGet$error());
                challenges.realmSet$message(source.realmGet$message());
                challenges.realmSet$notificationCount(source.realmGet$notificationCount());
                challenges.realmSet$userCoins(source.realmGet$userCoins());
                // At maxDepth 0 each list is set to null rather than to an empty list, so a reader
                // can tell a list that was not copied from one that was empty.
                if (maxDepth == 0) {
                    challenges.realmSet$categories(null);
                } else {
                    // With maxDepth 1 or more, each element is passed at depth 1 with the same
                    // maxDepth and cache; how far that element's own references are followed is
                    // decided by its proxy.
                    ModelList<ChallengeCategory> sourceList = source.realmGet$categories();
                    ModelList<ChallengeCategory> copies = new ModelList<>();
                    challenges.realmSet$categories(copies);
                    // The source list is read from a managed object and its size is read once
                    // before the loop; the copy list was attached to the new object before filling
                    // starts.
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(ChallengeCategoryRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    challenges.realmSet$incoming(null);
                } else {
                    ModelList<ChallengesData> sourceList = source.realmGet$incoming();
                    ModelList<ChallengesData> copies = new ModelList<>();
                    challenges.realmSet$incoming(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(ChallengesDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    challenges.realmSet$challenges(null);
                } else {
                    ModelList<ChallengesData> sourceList = source.realmGet$challenges();
                    ModelList<ChallengesData> copies = new ModelList<>();
                    challenges.realmSet$challenges(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(ChallengesDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    challenges.realmSet$finished(null);
                } else {
                    ModelList<ChallengesData> sourceList = source.realmGet$finished();
                    ModelList<ChallengesData> copies = new ModelList<>();
                    challenges.realmSet$finished(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(ChallengesDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    challenges.realmSet$categoryChallenges(null);
                } else {
                    ModelList<ChallengesData> sourceList = source.realmGet$categoryChallenges();
                    ModelList<ChallengesData> copies = new ModelList<>();
                    challenges.realmSet$categoryChallenges(copies);
                    int size = sourceList.size();
                    // Counts with the method-level index, which is still 0 here because no earlier
                    // loop in this branch advanced it.
                    for (; index < size; index++) {
                        copies.add(ChallengesDataRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                // detached is assigned only after all five lists are filled, so the returned
                // object is complete; if a nested call throws, nothing is returned.
                detached = challenges;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(ChallengesData.class)) {
            return (E) clazz.cast(ChallengesDataRealmProxy.createDetachedCopy((ChallengesData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Level.class)) {
            return (E) clazz.cast(LevelRealmProxy.createDetachedCopy((Level) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Objectif.class)) {
            return (E) clazz.cast(ObjectifRealmProxy.createDetachedCopy((Objectif) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(ProductListRealmProxy.createDetachedCopy((ProductList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Recompense.class)) {
            // Recompense copies name and its productList of ProductList, following the same depth
            // and cache rules as Challenges.
            RecompenseRealmProxyInterface source = (Recompense) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = RecompenseRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Recompense recompense;
                if (cachedCopy == null) {
                    recompense = new Recompense();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, recompense));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Recompense) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    recompense = (Recompense) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                recompense.realmSet$name(source.realmGet$name());
                if (maxDepth == 0) {
                    recompense.realmSet$productList(null);
                } else {
                    ModelList<ProductList> sourceList = source.realmGet$productList();
                    ModelList<ProductList> copies = new ModelList<>();
                    recompense.realmSet$productList(copies);
                    int size = sourceList.size();
                    // Counts with the method-level index, the only loop in this branch that does
                    // so, so it starts from 0.
                    for (; index < size; index++) {
                        copies.add(ProductListRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = recompense;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Field.class)) {
            return (E) clazz.cast(FieldRealmProxy.createDetachedCopy((Field) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormAnswer.class)) {
            return (E) clazz.cast(FormAnswerRealmProxy.createDetachedCopy((FormAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormData.class)) {
            return (E) clazz.cast(FormDataRealmProxy.createDetachedCopy((FormData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormProgression.class)) {
            // FormProgression copies idForm and its userReponses list of UserAnswer under the same
            // rules.
            FormProgressionRealmProxyInterface source = (FormProgression) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = FormProgressionRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                FormProgression progression;
                if (cachedCopy == null) {
                    progression = new FormProgression();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, progression));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (FormProgression) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    progression = (FormProgression) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                // idForm is a scalar, copied at every non-negative depth.
                progression.realmSet$idForm(source.realmGet$idForm());
                if (maxDepth == 0) {
                    progression.realmSet$userReponses(null);
                } else {
                    ModelList<UserAnswer> sourceList = source.realmGet$userReponses();
                    ModelList<UserAnswer> copies = new ModelList<>();
                    progression.realmSet$userReponses(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(UserAnswerRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = progression;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(FormQuestion.class)) {
            return (E) clazz.cast(FormQuestionRealmProxy.createDetachedCopy((FormQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormResult.class)) {
            return (E) clazz.cast(FormResultRealmProxy.createDetachedCopy((FormResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetForms.class)) {
            // GetForms copies id, error, notificationCount, userCoins and two FormData lists,
            // forms and finished; one FormData in both lists gets one copy through the shared
            // cache.
            GetFormsRealmProxyInterface source = (GetForms) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetFormsRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetForms forms;
                if (cachedCopy == null) {
                    forms = new GetForms();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, forms));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetForms) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    forms = (GetForms) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                forms.realmSet$id(source.realmGet$id());
                forms.realmSet$error(source.realmGet$error());
                forms.realmSet$notificationCount(source.realmGet$notificationCount());
                forms.realmSet$userCoins(source.realmGet$userCoins());
                if (maxDepth == 0) {
                    forms.realmSet$forms(null);
                } else {
                    ModelList<FormData> sourceList = source.realmGet$forms();
                    ModelList<FormData> copies = new ModelList<>();
                    forms.realmSet$forms(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(FormDataRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    forms.realmSet$finished(null);
                } else {
                    ModelList<FormData> sourceList = source.realmGet$finished();
                    ModelList<FormData> copies = new ModelList<>();
                    forms.realmSet$finished(copies);
                    int size = sourceList.size();
                    // finished is the loop that uses the method-level index in this branch; forms
                    // counts with its own i.
                    for (; index < size; index++) {
                        copies.add(FormDataRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = forms;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(UserAnswer.class)) {
            return (E) clazz.cast(UserAnswerRealmProxy.createDetachedCopy((UserAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ValidateForm.class)) {
            // Unlike the list-holding branches, detached is set as soon as the copy object is
            // chosen, before its fields are written; the returned value is the same object either
            // way.
            ValidateFormRealmProxyInterface source = (ValidateForm) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = ValidateFormRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                ValidateForm form;
                if (cachedCopy == null) {
                    form = new ValidateForm();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, form));
                    detached = form;
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (ValidateForm) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    form = (ValidateForm) cachedCopy.object;
                    detached = form;
                    cachedCopy.minDepth = 0;
                }
                form.realmSet$id(source.realmGet$id());
                form.realmSet$error(source.realmGet$error());
                form.realmSet$notificationCount(source.realmGet$notificationCount());
                form.realmSet$userCoins(source.realmGet$userCoins());
                // The form reference is passed at depth 1 even when maxDepth is 0, with no depth
                // check in this branch, so what arrives at that depth is whatever
                // FormDataRealmProxy.createDetachedCopy returns for it.
                form.realmSet$form(FormDataRealmProxy.createDetachedCopy(source.realmGet$form(), 1, maxDepth, cache));
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(GalleryCategory.class)) {
            return (E) clazz.cast(GalleryCategoryRealmProxy.createDetachedCopy((GalleryCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GalleryData.class)) {
            return (E) clazz.cast(GalleryDataRealmProxy.createDetachedCopy((GalleryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetGalleries.class)) {
            // GetGalleries copies five scalars, two lists, a single gallery reference, and then
            // idCategory and idAction after the references.
            GetGalleriesRealmProxyInterface source = (GetGalleries) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetGalleriesRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetGalleries galleries;
                if (cachedCopy == null) {
                    galleries = new GetGalleries();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, galleries));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetGalleries) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    galleries = (GetGalleries) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                galleries.realmSet$id(source.realmGet$id());
                galleries.realmSet$error(source.realmGet$error());
                galleries.realmSet$message(source.realmGet$message());
                galleries.realmSet$notificationCount(source.realmGet$notificationCount());
                galleries.realmSet$userCoins(source.realmGet$userCoins());
                if (maxDepth == 0) {
                    galleries.realmSet$categories(null);
                } else {
                    ModelList<GalleryCategory> sourceList = source.realmGet$categories();
                    ModelList<GalleryCategory> copies = new ModelList<>();
                    galleries.realmSet$categories(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(GalleryCategoryRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    galleries.realmSet$galleries(null);
                } else {
                    ModelList<GalleryData> sourceList = source.realmGet$galleries();
                    ModelList<GalleryData> copies = new ModelList<>();
                    galleries.realmSet$galleries(copies);
                    int size = sourceList.size();
                    // galleries is the loop that uses the method-level index here; categories
                    // counts with its own i.
                    for (; index < size; index++) {
                        copies.add(GalleryDataRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                // gallery is copied after both lists, through the same cache, so a GalleryData
                // that also sits in galleries is handled against its earlier copy; like
                // ValidateForm.form it is passed at depth 1 without a check here.
                galleries.realmSet$gallery(GalleryDataRealmProxy.createDetachedCopy(source.realmGet$gallery(), 1, maxDepth, cache));
                galleries.realmSet$idCategory(source.realmGet$idCategory());
                galleries.realmSet$idAction(source.realmGet$idAction());
                detached = galleries;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(GetGallery.class)) {
            // GetGallery copies scalars and a single gallery reference only; with no lists,
            // maxDepth 0 still reaches the nested call below.
            GetGalleryRealmProxyInterface source = (GetGallery) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetGalleryRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetGallery gallery;
                if (cachedCopy == null) {
                    gallery = new GetGallery();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, gallery));
                    detached = gallery;
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetGallery) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    gallery = (GetGallery) cachedCopy.object;
                    detached = gallery;
                    cachedCopy.minDepth = 0;
                }
                gallery.realmSet$id(source.realmGet$id());
                gallery.realmSet$error(source.realmGet$error());
                gallery.realmSet$message(source.realmGet$message());
                gallery.realmSet$notificationCount(source.realmGet$notificationCount());
                gallery.realmSet$userCoins(source.realmGet$userCoins());
                gallery.realmSet$gallery(GalleryDataRealmProxy.createDetachedCopy(source.realmGet$gallery(), 1, maxDepth, cache));
                gallery.realmSet$idAction(source.realmGet$idAction());
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Media.class)) {
            return (E) clazz.cast(MediaRealmProxy.createDetachedCopy((Media) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetPublicProfile.class)) {
            // GetPublicProfile copies three scalars, a User reference and two lists of Field.
            GetPublicProfileRealmProxyInterface source = (GetPublicProfile) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetPublicProfileRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetPublicProfile profile;
                if (cachedCopy == null) {
                    profile = new GetPublicProfile();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, profile));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetPublicProfile) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    profile = (GetPublicProfile) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                profile.realmSet$error(source.realmGet$error());
                profile.realmSet$message(source.realmGet$message());
                profile.realmSet$notificationCount(source.realmGet$notificationCount());
                // user is passed at depth 1 before the lists, with no depth check in this branch.
                profile.realmSet$user(UserRealmProxy.createDetachedCopy(source.realmGet$user(), 1, maxDepth, cache));
                if (maxDepth == 0) {
                    profile.realmSet$configFields(null);
                } else {
                    ModelList<Field> sourceList = source.realmGet$configFields();
                    ModelList<Field> copies = new ModelList<>();
                    profile.realmSet$configFields(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(FieldRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    profile.realmSet$configCustomFields(null);
                } else {
                    ModelList<Field> sourceList = source.realmGet$configCustomFields();
                    ModelList<Field> copies = new ModelList<>();
                    profile.realmSet$configCustomFields(copies);
                    int size = sourceList.size();
                    // configCustomFields uses the method-level index; configFields before it
                    // counts with its own i, so index is still 0 here.
                    for (; index < size; index++) {
                        copies.add(FieldRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = profile;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Access.class)) {
            return (E) clazz.cast(AccessRealmProxy.createDetachedCopy((Access) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Action.class)) {
            return (E) clazz.cast(ActionRealmProxy.createDetachedCopy((Action) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionLang.class)) {
            return (E) clazz.cast(ActionLangRealmProxy.createDetachedCopy((ActionLang) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetTeamsAndMembers.class)) {
            // GetTeamsAndMembers copies idAction, error, message and two lists, teams of Team and
            // customers of Customer.
            GetTeamsAndMembersRealmProxyInterface source = (GetTeamsAndMembers) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetTeamsAndMembersRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetTeamsAndMembers members;
                if (cachedCopy == null) {
                    members = new GetTeamsAndMembers();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, members));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetTeamsAndMembers) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    members = (GetTeamsAndMembers) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                members.realmSet$idAction(source.realmGet$idAction());
                members.realmSet$error(source.realmGet$error());
                members.realmSet$message(source.realmGet$message());
                if (maxDepth == 0) {
                    members.realmSet$teams(null);
                } else {
                    ModelList<Team> sourceList = source.realmGet$teams();
                    ModelList<Team> copies = new ModelList<>();
                    members.realmSet$teams(copies);
                    int size = sourceList.size();
                    for (int i = 0; i < size; i++) {
                        copies.add(TeamRealmProxy.createDetachedCopy(sourceList.get(i), 1, maxDepth, cache));
                    }
                }
                if (maxDepth == 0) {
                    members.realmSet$customers(null);
                } else {
                    ModelList<Customer> sourceList = source.realmGet$customers();
                    ModelList<Customer> copies = new ModelList<>();
                    members.realmSet$customers(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(CustomerRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = members;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Init.class)) {
            // Init copies id, error, message and its actions list of Action.
            InitRealmProxyInterface source = (Init) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = InitRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Init init;
                if (cachedCopy == null) {
                    init = new Init();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, init));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Init) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    init = (Init) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                init.realmSet$id(source.realmGet$id());
                init.realmSet$error(source.realmGet$error());
                init.realmSet$message(source.realmGet$message());
                if (maxDepth == 0) {
                    init.realmSet$actions(null);
                } else {
                    ModelList<Action> sourceList = source.realmGet$actions();
                    ModelList<Action> copies = new ModelList<>();
                    init.realmSet$actions(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(ActionRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = init;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Recompenses.class)) {
            return (E) clazz.cast(RecompensesRealmProxy.createDetachedCopy((Recompenses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Team.class)) {
            return (E) clazz.cast(TeamRealmProxy.createDetachedCopy((Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFields.class)) {
            return (E) clazz.cast(UserFieldsRealmProxy.createDetachedCopy((UserFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Login.class)) {
            // Login copies sessionToken, token, error, message and notificationCount as plain
            // values, then passes user to UserRealmProxy at depth 1.
            LoginRealmProxyInterface source = (Login) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = LoginRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Login login;
                if (cachedCopy == null) {
                    login = new Login();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, login));
                    detached = login;
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Login) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    login = (Login) cachedCopy.object;
                    detached = login;
                    cachedCopy.minDepth = 0;
                }
                login.realmSet$sessionToken(source.realmGet$sessionToken());
                login.realmSet$token(source.realmGet$token());
                login.realmSet$error(source.realmGet$error());
                login.realmSet$message(source.realmGet$message());
                login.realmSet$notificationCount(source.realmGet$notificationCount());
                login.realmSet$user(UserRealmProxy.createDetachedCopy(source.realmGet$user(), 1, maxDepth, cache));
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationData.class)) {
            return (E) clazz.cast(NotificationDataRealmProxy.createDetachedCopy((NotificationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationItem.class)) {
            return (E) clazz.cast(NotificationItemRealmProxy.createDetachedCopy((NotificationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notifications.class)) {
            // Notifications copies five scalars and its notifications list of NotificationData.
            NotificationsRealmProxyInterface source = (Notifications) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = NotificationsRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Notifications notifications;
                if (cachedCopy == null) {
                    notifications = new Notifications();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, notifications));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Notifications) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    notifications = (Notifications) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                notifications.realmSet$id(source.realmGet$id());
                notifications.realmSet$error(source.realmGet$error());
                notifications.realmSet$message(source.realmGet$message());
                notifications.realmSet$notificationCount(source.realmGet$notificationCount());
                notifications.realmSet$userCoins(source.realmGet$userCoins());
                if (maxDepth == 0) {
                    notifications.realmSet$notifications(null);
                } else {
                    ModelList<NotificationData> sourceList = source.realmGet$notifications();
                    ModelList<NotificationData> copies = new ModelList<>();
                    notifications.realmSet$notifications(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(NotificationDataRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = notifications;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(CommentRealmProxy.createDetachedCopy((Comment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetPostCategories.class)) {
            // GetPostCategories copies id, error and its postCategories list of PostCategory.
            GetPostCategoriesRealmProxyInterface source = (GetPostCategories) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetPostCategoriesRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetPostCategories categories;
                if (cachedCopy == null) {
                    categories = new GetPostCategories();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, categories));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetPostCategories) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    categories = (GetPostCategories) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                categories.realmSet$id(source.realmGet$id());
                categories.realmSet$error(source.realmGet$error());
                if (maxDepth == 0) {
                    categories.realmSet$postCategories(null);
                } else {
                    ModelList<PostCategory> sourceList = source.realmGet$postCategories();
                    ModelList<PostCategory> copies = new ModelList<>();
                    categories.realmSet$postCategories(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(PostCategoryRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = categories;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(GetTeamsForFeed.class)) {
            // GetTeamsForFeed copies idAction, error, message and its teams list of TeamsFeed.
            GetTeamsForFeedRealmProxyInterface source = (GetTeamsForFeed) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = GetTeamsForFeedRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                GetTeamsForFeed feed;
                if (cachedCopy == null) {
                    feed = new GetTeamsForFeed();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, feed));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (GetTeamsForFeed) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    feed = (GetTeamsForFeed) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                feed.realmSet$idAction(source.realmGet$idAction());
                feed.realmSet$error(source.realmGet$error());
                feed.realmSet$message(source.realmGet$message());
                if (maxDepth == 0) {
                    feed.realmSet$teams(null);
                } else {
                    ModelList<TeamsFeed> sourceList = source.realmGet$teams();
                    ModelList<TeamsFeed> copies = new ModelList<>();
                    feed.realmSet$teams(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(TeamsFeedRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = feed;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(LikeData.class)) {
            return (E) clazz.cast(LikeDataRealmProxy.createDetachedCopy((LikeData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkData.class)) {
            return (E) clazz.cast(LinkDataRealmProxy.createDetachedCopy((LinkData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Post.class)) {
            // Post copies id, error, totalPostCount, notificationCount, userCoins and its posts
            // list of PostData.
            PostRealmProxyInterface source = (Post) realmObject;
            OsObjectSchemaInfo objectSchemaInfo = PostRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                ManagedProxy.CachedCopy cachedCopy = cache.get(source);
                Post post;
                if (cachedCopy == null) {
                    post = new Post();
                    ((Map) cache).put(source, new ManagedProxy.CachedCopy<>(0, post));
                } else {
                    if (cachedCopy.minDepth <= 0) {
                        detached = (Post) cachedCopy.object;
                        return (E) clazz.cast(detached);
                    }
                    post = (Post) cachedCopy.object;
                    cachedCopy.minDepth = 0;
                }
                post.realmSet$id(source.realmGet$id());
                post.realmSet$error(source.realmGet$error());
                post.realmSet$totalPostCount(source.realmGet$totalPostCount());
                post.realmSet$notificationCount(source.realmGet$notificationCount());
                post.realmSet$userCoins(source.realmGet$userCoins());
                if (maxDepth == 0) {
                    post.realmSet$posts(null);
                } else {
                    ModelList<PostData> sourceList = source.realmGet$posts();
                    ModelList<PostData> copies = new ModelList<>();
                    post.realmSet$posts(copies);
                    int size = sourceList.size();
                    for (; index < size; index++) {
                        copies.add(PostDataRealmProxy.createDetachedCopy(sourceList.get(index), 1, maxDepth, cache));
                    }
                }
                detached = post;
            }
            return (E) clazz.cast(detached);
        } else if (clazz.equals(PostCategory.class)) {
            return (E) clazz.cast(PostCategoryRealmProxy.createDetachedCopy((PostCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostCreationData.class)) {
            return (E) clazz.cast(PostCreationDataRealmProxy.createDetachedCopy((PostCreationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostData.class)) {
            return (E) clazz.cast(PostDataRealmProxy.createDetachedCopy((PostData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostForm.class)) {
            return (E) clazz.cast(PostFormRealmProxy.createDetachedCopy((PostForm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostGallery.class)) {
            return (E) clazz.cast(PostGalleryRealmProxy.createDetachedCopy((PostGallery) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamsFeed.class)) {
            return (E) clazz.cast(TeamsFeedRealmProxy.createDetachedCopy((TeamsFeed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(URL.class)) {
            return (E) clazz.cast(URLRealmProxy.createDetachedCopy((URL) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Videos.class)) {
            return (E) clazz.cast(VideosRealmProxy.createDetachedCopy((Videos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetQuizRanking.class)) {
            return (E) clazz.cast(GetQuizRankingRealmProxy.createDetachedCopy((GetQuizRanking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GetQuizzs.class)) {
            return (E) clazz.cast(GetQuizzsRealmProxy.createDetachedCopy((GetQuizzs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Progression.class)) {
            return (E) clazz.cast(ProgressionRealmProxy.createDetachedCopy((Progression) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionViewed.class)) {
            return (E) clazz.cast(QuestionViewedRealmProxy.createDetachedCopy((QuestionViewed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuizData.class)) {
            return (E) clazz.cast(QuizDataRealmProxy.createDetachedCopy((QuizData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuizPlayed.class)) {
            return (E) clazz.cast(QuizPlayedRealmProxy.createDetachedCopy((QuizPlayed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuizRanking.class)) {
            return (E) clazz.cast(QuizRankingRealmProxy.createDetachedCopy((QuizRanking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reponse.class)) {
            return (E) clazz.cast(ReponseRealmProxy.createDetachedCopy((Reponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeProgression.class)) {
            return (E) clazz.cast(ChallengeProgressionRealmProxy.createDetachedCopy((ChallengeProgression) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(History.class)) {
            return (E) clazz.cast(HistoryRealmProxy.createDetachedCopy((History) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankingFilter.class)) {
            return (E) clazz.cast(RankingFilterRealmProxy.createDetachedCopy((RankingFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rankings.class)) {
            return (E) clazz.cast(RankingsRealmProxy.createDetachedCopy((Rankings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankingsData.class)) {
            return (E) clazz.cast(RankingsDataRealmProxy.createDetachedCopy((RankingsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamRanking.class)) {
            return (E) clazz.cast(TeamRankingRealmProxy.createDetachedCopy((TeamRanking) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QaQuestion.class)) {
            return (E) clazz.cast(QaQuestionRealmProxy.createDetachedCopy((QaQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QaReponse.class)) {
            return (E) clazz.cast(QaReponseRealmProxy.createDetachedCopy((QaReponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sondage.class)) {
            return (E) clazz.cast(SondageRealmProxy.createDetachedCopy((Sondage) realmObject, 0, maxDepth, cache));
        } else {
            // A class without a branch here cannot be copied out, even if other methods accept it.
            throw ProxyMediatorBase.missingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new map on every call, from each model class to its proxy's
     * expectedObjectSchemaInfo; the map is mutable and not kept, so a caller may change it without
     * affecting later calls. Its 70 keys are the same classes as the set a.
     */
    @Override
    public Map<Class<? extends StoredModel>, OsObjectSchemaInfo> d() {
        // Initial capacity matches the 70 entries put below.
        Map<Class<? extends StoredModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends StoredModel>, OsObjectSchemaInfo>(70);
        infoMap.put(CGUResponse.class, CGUResponseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Category.class, CategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ChallengeCategory.class, ChallengeCategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Challenges.class, ChallengesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ChallengesData.class, ChallengesDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Level.class, LevelRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Objectif.class, ObjectifRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ProductList.class, ProductListRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Recompense.class, RecompenseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Field.class, FieldRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FormAnswer.class, FormAnswerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FormData.class, FormDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FormProgression.class, FormProgressionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FormQuestion.class, FormQuestionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(FormResult.class, FormResultRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetForms.class, GetFormsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserAnswer.class, UserAnswerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ValidateForm.class, ValidateFormRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GalleryCategory.class, GalleryCategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GalleryData.class, GalleryDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetGalleries.class, GetGalleriesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetGallery.class, GetGalleryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Media.class, MediaRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetPublicProfile.class, GetPublicProfileRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Access.class, AccessRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Action.class, ActionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ActionLang.class, ActionLangRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Customer.class, CustomerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetTeamsAndMembers.class, GetTeamsAndMembersRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Init.class, InitRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Recompenses.class, RecompensesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Team.class, TeamRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(UserFields.class, UserFieldsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Login.class, LoginRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(User.class, UserRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(NotificationData.class, NotificationDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(NotificationItem.class, NotificationItemRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Notifications.class, NotificationsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Comment.class, CommentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetPostCategories.class, GetPostCategoriesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetTeamsForFeed.class, GetTeamsForFeedRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LikeData.class, LikeDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(LinkData.class, LinkDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Post.class, PostRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PostCategory.class, PostCategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PostCreationData.class, PostCreationDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PostData.class, PostDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PostForm.class, PostFormRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PostGallery.class, PostGalleryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TeamsFeed.class, TeamsFeedRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(URL.class, URLRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Videos.class, VideosRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetQuizRanking.class, GetQuizRankingRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GetQuizzs.class, GetQuizzsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Progression.class, ProgressionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Question.class, QuestionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QuestionViewed.class, QuestionViewedRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QuizData.class, QuizDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QuizPlayed.class, QuizPlayedRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QuizRanking.class, QuizRankingRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Reponse.class, ReponseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(ChallengeProgression.class, ChallengeProgressionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(History.class, HistoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RankingFilter.class, RankingFilterRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Rankings.class, RankingsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(RankingsData.class, RankingsDataRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TeamRanking.class, TeamRankingRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QaQuestion.class, QaQuestionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(QaReponse.class, QaReponseRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Sondage.class, SondageRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls return the same
     * instance.
     */
    @Override
    public Set<Class<? extends StoredModel>> f() {
        return a;
    }

    /**
     * Maps a model class to a fixed name; each returned string equals the simple name of the class
     * in its branch. The strings are literals, so renaming a model class leaves them unchanged,
     * and a null class fails with NullPointerException at the first equals call.
     */
    @Override
    public String h(Class<? extends StoredModel> clazz) {
        if (clazz.equals(CGUResponse.class)) {
            return "CGUResponse";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(ChallengeCategory.class)) {
            return "ChallengeCategory";
        } else if (clazz.equals(Challenges.class)) {
            return "Challenges";
        } else if (clazz.equals(ChallengesData.class)) {
            return "ChallengesData";
        } else if (clazz.equals(Level.class)) {
            return "Level";
        } else if (clazz.equals(Objectif.class)) {
            return "Objectif";
        } else if (clazz.equals(ProductList.class)) {
            return "ProductList";
        } else if (clazz.equals(Recompense.class)) {
            return "Recompense";
        } else if (clazz.equals(Field.class)) {
            return "Field";
        } else if (clazz.equals(FormAnswer.class)) {
            return "FormAnswer";
        } else if (clazz.equals(FormData.class)) {
            return "FormData";
        } else if (clazz.equals(FormProgression.class)) {
            return "FormProgression";
        } else if (clazz.equals(FormQuestion.class)) {
            return "FormQuestion";
        } else if (clazz.equals(FormResult.class)) {
            return "FormResult";
        } else if (clazz.equals(GetForms.class)) {
            return "GetForms";
        } else if (clazz.equals(UserAnswer.class)) {
            return "UserAnswer";
        } else if (clazz.equals(ValidateForm.class)) {
            return "ValidateForm";
        } else if (clazz.equals(GalleryCategory.class)) {
            return "GalleryCategory";
        } else if (clazz.equals(GalleryData.class)) {
            return "GalleryData";
        } else if (clazz.equals(GetGalleries.class)) {
            return "GetGalleries";
        } else if (clazz.equals(GetGallery.class)) {
            return "GetGallery";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(GetPublicProfile.class)) {
            return "GetPublicProfile";
        } else if (clazz.equals(Access.class)) {
            return "Access";
        } else if (clazz.equals(Action.class)) {
            return "Action";
        } else if (clazz.equals(ActionLang.class)) {
            return "ActionLang";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(GetTeamsAndMembers.class)) {
            return "GetTeamsAndMembers";
        } else if (clazz.equals(Init.class)) {
            return "Init";
        } else if (clazz.equals(Recompenses.class)) {
            return "Recompenses";
        } else if (clazz.equals(Team.class)) {
            return "Team";
        } else if (clazz.equals(UserFields.class)) {
            return "UserFields";
        } else if (clazz.equals(Login.class)) {
            return "Login";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(NotificationData.class)) {
            return "NotificationData";
        } else if (clazz.equals(NotificationItem.class)) {
            return "NotificationItem";
        } else if (clazz.equals(Notifications.class)) {
            return "Notifications";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(GetPostCategories.class)) {
            return "GetPostCategories";
        } else if (clazz.equals(GetTeamsForFeed.class)) {
            return "GetTeamsForFeed";
        } else if (clazz.equals(LikeData.class)) {
            return "LikeData";
        } else if (clazz.equals(LinkData.class)) {
            return "LinkData";
        } else if (clazz.equals(Post.class)) {
            return "Post";
        } else if (clazz.equals(PostCategory.class)) {
            return "PostCategory";
        } else if (clazz.equals(PostCreationData.class)) {
            return "PostCreationData";
        } else if (clazz.equals(PostData.class)) {
            return "PostData";
        } else if (clazz.equals(PostForm.class)) {
            return "PostForm";
        } else if (clazz.equals(PostGallery.class)) {
            return "PostGallery";
        } else if (clazz.equals(TeamsFeed.class)) {
            return "TeamsFeed";
        } else if (clazz.equals(URL.class)) {
            return "URL";
        } else if (clazz.equals(Videos.class)) {
            return "Videos";
        } else if (clazz.equals(GetQuizRanking.class)) {
            return "GetQuizRanking";
        } else if (clazz.equals(GetQuizzs.class)) {
            return "GetQuizzs";
        } else if (clazz.equals(Progression.class)) {
            return "Progression";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(QuestionViewed.class)) {
            return "QuestionViewed";
        } else if (clazz.equals(QuizData.class)) {
            return "QuizData";
        } else if (clazz.equals(QuizPlayed.class)) {
            return "QuizPlayed";
        } else if (clazz.equals(QuizRanking.class)) {
            return "QuizRanking";
        } else if (clazz.equals(Reponse.class)) {
            return "Reponse";
        } else if (clazz.equals(ChallengeProgression.class)) {
            return "ChallengeProgression";
        } else if (clazz.equals(History.class)) {
            return "History";
        } else if (clazz.equals(RankingFilter.class)) {
            return "RankingFilter";
        } else if (clazz.equals(Rankings.class)) {
            return "Rankings";
        } else if (clazz.equals(RankingsData.class)) {
            return "RankingsData";
        } else if (clazz.equals(TeamRanking.class)) {
            return "TeamRanking";
        } else if (clazz.equals(QaQuestion.class)) {
            return "QaQuestion";
        } else if (clazz.equals(QaReponse.class)) {
            return "QaReponse";
        } else if (clazz.equals(Sondage.class)) {
            return "Sondage";
        } else {
            // An unknown class has no name here, so callers cannot map it to a stored table.
            throw ProxyMediatorBase.missingProxyClassException(clazz);
        }
    }

    /**
     * Writes a collection of unmanaged objects into realm as rows, the first object deciding the
     * class for all of them. cache maps each source object to its row index as a Long, which lets
     * repeated objects and nested references reuse rows. The first object is written on its own;
     * the rest of the iterator is then drained either inline (CGUResponse, Category) or by the
     * class proxy's iterator-based insert.
     */
    @Override
    public void i(Store realm, Collection<? extends StoredModel> objects) {
        Iterator<? extends StoredModel> iterator = objects.iterator();
        // Sized to the collection, though nested objects also land in this map, so it may grow
        // past that size. An empty collection fails the hasNext test and returns with nothing
        // written.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            StoredModel object = iterator.next();
            // Same class rule as in a: a managed proxy is tested by its superclass, anything else
            // by its own class.
            Class clazz = (object instanceof ManagedProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(CGUResponse.class)) {
                CGUResponseRealmProxyInterface response = (CGUResponse) object;
                OsObjectSchemaInfo objectSchemaInfo = CGUResponseRealmProxy.expectedObjectSchemaInfo;
                ManagedProxy proxy;
                // An object already managed by a store at the same file path is not written again
                // and, in this first-object path, is not recorded in cache.
                if (response instanceof ManagedProxy && (proxy = (ManagedProxy) response).getProxyState().store != null && proxy.getProxyState().store.configuration.path.equals(realm.configuration.path)) {
                    proxy.getProxyState().row.getIndex();
                } else {
                    Table table = realm.schema.getTable(CGUResponse.class);
                    long tablePtr = table.c;
                    StoreSchema schema = realm.schema;
                    schema.checkColumnInfoAvailable();
                    CGUResponseRealmProxy.CGUResponseColumnInfo columnInfo = (CGUResponseRealmProxy.CGUResponseColumnInfo) schema.columnInfos.getColumnInfo(CGUResponse.class);
                    // CGUResponse rows are created without any lookup, so inserting two unmanaged
                    // objects with identical content yields two rows.
                    long rowIndex = OsObject.createRow(table);
                    // Recorded before the fields are set, with the new row index as value, so a
                    // later occurrence of the same object in this call is skipped.
                    cache.put(response, rowIndex);
                    // error is passed straight to nativeSetBoolean; the string fields below choose
                    // between a string write and a null write.
                    Table.nativeSetBoolean(tablePtr, columnInfo.errorIndex, rowIndex, response.realmGet$error(), false);
                    String code = response.realmGet$code();
                    if (code != null) {
                        Table.nativeSetString(tablePtr, columnInfo.codeIndex, rowIndex, code, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.codeIndex, rowIndex, false);
                    }
                    String message = response.realmGet$message();
                    if (message != null) {
                        Table.nativeSetString(tablePtr, columnInfo.messageIndex, rowIndex, message, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.messageIndex, rowIndex, false);
                    }
                    String cgu = response.realmGet$cgu();
                    if (cgu != null) {
                        Table.nativeSetString(tablePtr, columnInfo.cguIndex, rowIndex, cgu, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.cguIndex, rowIndex, false);
                    }
                }
            } else if (clazz.equals(Category.class)) {
                CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(ChallengeCategory.class)) {
                ChallengeCategoryRealmProxy.insert(realm, (ChallengeCategory) object, cache);
            } else if (clazz.equals(Challenges.class)) {
                ChallengesRealmProxyInterface challenges = (Challenges) object;
                OsObjectSchemaInfo objectSchemaInfo = ChallengesRealmProxy.expectedObjectSchemaInfo;
                ManagedProxy proxy;
                if (challenges instanceof ManagedProxy && (proxy = (ManagedProxy) challenges).getProxyState().store != null && proxy.getProxyState().store.configuration.path.equals(realm.configuration.path)) {
                    proxy.getProxyState().row.getIndex();
                } else {
                    Table table = realm.schema.getTable(Challenges.class);
                    long tablePtr = table.c;
                    StoreSchema schema = realm.schema;
                    schema.checkColumnInfoAvailable();
                    ChallengesRealmProxy.ChallengesColumnInfo columnInfo = (ChallengesRealmProxy.ChallengesColumnInfo) schema.columnInfos.getColumnInfo(Challenges.class);
                    long idIndex = columnInfo.idIndex;
                    long rowIndex;
                    // The id is looked up before a row is created, so an existing row with this id
                    // is reused and its fields overwritten instead of a second row being added.
                    if (Integer.valueOf(challenges.realmGet$id()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tablePtr, idIndex, challenges.realmGet$id());
                    } else {
                        rowIndex = -1L;
                    }
                    if (rowIndex == -1L) {
                        // A new row is created with the id set as its primary key in the same
                        // call, then filled like a found row.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, challenges.realmGet$id());
                    }
                    cache.put(challenges, rowIndex);
                    Table.nativeSetBoolean(tablePtr, columnInfo.errorIndex, rowIndex, challenges.realmGet$error(), false);
                    String message = challenges.realmGet$message();
                    if (message != null) {
                        Table.nativeSetString(tablePtr, columnInfo.messageIndex, rowIndex, message, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.messageIndex, rowIndex, false);
                    }
                    String notificationCount = challenges.realmGet$notificationCount();
                    if (notificationCount != null) {
                        Table.nativeSetString(tablePtr, columnInfo.notificationCountIndex, rowIndex, notificationCount, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.notificationCountIndex, rowIndex, false);
                    }
                    Table.nativeSetDouble(tablePtr, columnInfo.userCoinsIndex, rowIndex, challenges.realmGet$userCoins(), false);
                    // The stored list for categories is bound to this row and compared with the
                    // source list to choose between the two update strategies below.
                    OsList categoriesList = new OsList(table.l(rowIndex), columnInfo.categoriesIndex);
                    ModelList<ChallengeCategory> categories = challenges.realmGet$categories();
                    // When the source list is non-null and its size equals categoriesList.c(),
                    // each position is handed, with its row, to ListHelpers.setRowAndStep;
                    // otherwise the stored list is emptied and rebuilt. Example: with c() giving 3
                    // and 3 source elements, three positions are passed on; with 3 and 2, the list
                    // is cleared and 2 rows appended; with a null source it is only cleared.
                    if (categories != null && categories.size() == categoriesList.c()) {
                        int size = categories.size();
                        Long categoryRow;
                        // The for update hands categoryRow for position i to
                        // ListHelpers.setRowAndStep, whose result becomes the next i; the body
                        // runs before the update, so categoryRow is resolved, or inserted, before
                        // it is used.
                        for (int i = 0; i < size; i = ListHelpers.setRowAndStep(categoryRow, categoriesList, i, i, 1)) {
                            ChallengeCategory category = categories.get(i);
                            categoryRow = (Long) cache.get(category);
                            if (categoryRow == null) {
                                // A category not yet written in this call is inserted by its proxy
                                // with the same cache, and the returned row index is used for this
                                // position.
                                categoryRow = ChallengeCategoryRealmProxy.insert(realm, category, cache);
                            }
                        }
                    } else {
                        // Rebuild path: the stored list is emptied first, then each source
                        // element's row is appended in source order; a null source list stops
                        // after the emptying.
                        OsList.nativeRemoveAll(categoriesList.b);
                        if (categories != null) {
                            for (ChallengeCategory category : categories) {
                                Long categoryRow = (Long) cache.get(category);
                                if (categoryRow == null) {
                                    categoryRow = ChallengeCategoryRealmProxy.insert(realm, category, cache);
                                }
                                // Unboxed only here; categoryRow is non-null at this point because
                                // a missing entry was just replaced by the inserted row.
                                long longValue = categoryRow;
                                OsList.nativeAddRow(categoriesList.b, longValue);
                            }
                        }
                    }
                    // incoming uses the same two strategies, but the insert for an uncached
                    // element happens inside the for update expression, after the body has set
                    // data and dataRow for that position.
                    OsList incomingList = new OsList(table.l(rowIndex), columnInfo.incomingIndex);
                    ModelList<ChallengesData> incoming = challenges.realmGet$incoming();
                    if (incoming != null && incoming.size() == incomingList.c()) {
                        int size = incoming.size();
                        ChallengesData data;
                        Long dataRow;
                        for (int i = 0; i < size; i = ListHelpers.setRowAndStep(dataRow == null ? Long.valueOf(ChallengesDataRealmProxy.insert(realm, data, cache)) : dataRow, incomingList,
                                i, i, 1)) {
                            data = incoming.get(i);
                            dataRow = (Long) cache.get(data);
                        }
                    } else {
                        OsList.nativeRemoveAll(incomingList.b);
                        if (incoming != null) {
                            for (ChallengesData data : incoming) {
                                Long dataRow = (Long) cache.get(data);
                                if (dataRow == null) {
                                    dataRow = ChallengesDataRealmProxy.insert(realm, data, cache);
                                }
                                long longValue = dataRow;
                                OsList.nativeAddRow(incomingList.b, longValue);
                            }
                        }
                    }
                    // The challenges list of ChallengesData follows the same steps as incoming;
                    // one ChallengesData object in several lists is inserted once and then found
                    // in cache.
                    OsList challengesList = new OsList(table.l(rowIndex), columnInfo.challengesIndex);
                    ModelList<ChallengesData> challengeItems = challenges.realmGet$challenges();
                    if (challengeItems != null && challengeItems.size() == challengesList.c()) {
                        int size = challengeItems.size();
                        ChallengesData data;
                        Long dataRow;
                        for (int i = 0; i < size; i = ListHelpers.setRowAndStep(dataRow == null ? Long.valueOf(ChallengesDataRealmProxy.insert(realm, data, cache)) : dataRow, challengesList,
                                i, i, 1)) {
                            data = challengeItems.get(i);
                            dataRow = (Long) cache.get(data);
                        }
                    } else {
                        OsList.nativeRemoveAll(challengesList.b);
                        if (challengeItems != null) {
                            for (ChallengesData data : challengeItems) {
                                Long dataRow = (Long) cache.get(data);
                                if (dataRow == null) {
                                    dataRow = ChallengesDataRealmProxy.insert(realm, data, cache);
                                }
                                long longValue = dataRow;
                                OsList.nativeAddRow(challengesList.b, longValue);
                            }
                        }
                    }
                    // finished follows the same steps, bound to finishedIndex on the same row.
                    OsList finishedList = new OsList(table.l(rowIndex), columnInfo.finishedIndex);
                    ModelList<ChallengesData> finished = challenges.realmGet$finished();
                    if (finished != null && finished.size() == finishedList.c()) {
                        int size = finished.size();
                        ChallengesData data;
                        Long dataRow;
                        for (int i = 0; i < size; i = ListHelpers.setRowAndStep(dataRow == null ? Long.valueOf(ChallengesDataRealmProxy.insert(realm, data, cache)) : dataRow, finishedList,
                                i, i, 1)) {
                            data = finished.get(i);
                            dataRow = (Long) cache.get(data);
                        }
                    } else {
                        OsList.nativeRemoveAll(finishedList.b);
                        if (finished != null) {
                            for (ChallengesData data : finished) {
                                Long dataRow = (Long) cache.get(data);
                                if (dataRow == null) {
                                    dataRow = ChallengesDataRealmProxy.insert(realm, data, cache);
                                }
                                long longValue = dataRow;
                                OsList.nativeAddRow(finishedList.b, longValue);
                            }
                        }
                    }
                    // categoryChallenges is the last of the five lists, handled the same way at
                    // categoryChallengesIndex.
                    OsList categoryChallengesList = new OsList(table.l(rowIndex), columnInfo.categoryChallengesIndex);
                    ModelList<ChallengesData> categoryChallenges = challenges.realmGet$categoryChallenges();
                    if (categoryChallenges != null && categoryChallenges.size() == categoryChallengesList.c()) {
                        int size = categoryChallenges.size();
                        ChallengesData data;
                        Long dataRow;
                        for (int i = 0; i < size; i = ListHelpers.setRowAndStep(dataRow == null ? Long.valueOf(ChallengesDataRealmProxy.insert(realm, data, cache)) : dataRow, categoryChallengesList,
                                i, i, 1)) {
                            data = categoryChallenges.get(i);
                            dataRow = (Long) cache.get(data);
                        }
                    } else {
                        OsList.nativeRemoveAll(categoryChallengesList.b);
                        if (categoryChallenges != null) {
                            for (ChallengesData data : categoryChallenges) {
                                Long dataRow = (Long) cache.get(data);
                                if (dataRow == null) {
                                    dataRow = ChallengesDataRealmProxy.insert(realm, data, cache);
                                }
                                long longValue = dataRow;
                                OsList.nativeAddRow(categoryChallengesList.b, longValue);
                            }
                        }
                    }
                }
            } else if (clazz.equals(ChallengesData.class)) {
                // Classes without inline code here write the first object through their proxy's
                // insert with the shared cache.
                ChallengesDataRealmProxy.insert(realm, (ChallengesData) object, cache);
            } else if (clazz.equals(Level.class)) {
                LevelRealmProxy.insert(realm, (Level) object, cache);
            } else if (clazz.equals(Objectif.class)) {
                ObjectifRealmProxy.insert(realm, (Objectif) object, cache);
            } else if (clazz.equals(ProductList.class)) {
                ProductListRealmProxy.insert(realm, (ProductList) object, cache);
            } else if (clazz.equals(Recompense.class)) {
                RecompenseRealmProxy.insert(realm, (Recompense) object, cache);
            } else if (clazz.equals(Field.class)) {
                FieldRealmProxy.insert(realm, (Field) object, cache);
            } else if (clazz.equals(FormAnswer.class)) {
                FormAnswerRealmProxy.insert(realm, (FormAnswer) object, cache);
            } else if (clazz.equals(FormData.class)) {
                FormDataRealmProxy.insert(realm, (FormData) object, cache);
            } else if (clazz.equals(FormProgression.class)) {
                // FormProgression's proxy writes its userReponses list as well, with the same
                // cache, so a UserAnswer referenced twice is written once.
                FormProgressionRealmProxy.insert(realm, (FormProgression) object, cache);
            } else if (clazz.equals(FormQuestion.class)) {
                FormQuestionRealmProxy.insert(realm, (FormQuestion) object, cache);
            } else if (clazz.equals(FormResult.class)) {
                FormResultRealmProxy.insert(realm, (FormResult) object, cache);
            } else if (clazz.equals(GetForms.class)) {
                GetFormsRealmProxy.insert(realm, (GetForms) object, cache);
            } else if (clazz.equals(UserAnswer.class)) {
                UserAnswerRealmProxy.insert(realm, (UserAnswer) object, cache);
            } else if (clazz.equals(ValidateForm.class)) {
                ValidateFormRealmProxy.insert(realm, (ValidateForm) object, cache);
            } else if (clazz.equals(GalleryCategory.class)) {
                GalleryCategoryRealmProxy.insert(realm, (GalleryCategory) object, cache);
            } else if (clazz.equals(GalleryData.class)) {
                GalleryDataRealmProxy.insert(realm, (GalleryData) object, cache);
            } else if (clazz.equals(GetGalleries.class)) {
                GetGalleriesRealmProxy.insert(realm, (GetGalleries) object, cache);
            } else if (clazz.equals(GetGallery.class)) {
                GetGalleryRealmProxy.insert(realm, (GetGallery) object, cache);
            } else if (clazz.equals(Media.class)) {
                MediaRealmProxy.insert(realm, (Media) object, cache);
            } else if (clazz.equals(GetPublicProfile.class)) {
                GetPublicProfileRealmProxy.insert(realm, (GetPublicProfile) object, cache);
            } else if (clazz.equals(Access.class)) {
                AccessRealmProxy.insert(realm, (Access) object, cache);
            } else if (clazz.equals(Action.class)) {
                ActionRealmProxy.insert(realm, (Action) object, cache);
            } else if (clazz.equals(ActionLang.class)) {
                ActionLangRealmProxy.insert(realm, (ActionLang) object, cache);
            } else if (clazz.equals(Customer.class)) {
                CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(GetTeamsAndMembers.class)) {
                GetTeamsAndMembersRealmProxy.insert(realm, (GetTeamsAndMembers) object, cache);
            } else if (clazz.equals(Init.class)) {
                InitRealmProxy.insert(realm, (Init) object, cache);
            } else if (clazz.equals(Recompenses.class)) {
                RecompensesRealmProxy.insert(realm, (Recompenses) object, cache);
            } else if (clazz.equals(Team.class)) {
                TeamRealmProxy.insert(realm, (Team) object, cache);
            } else if (clazz.equals(UserFields.class)) {
                UserFieldsRealmProxy.insert(realm, (UserFields) object, cache);
            } else if (clazz.equals(Login.class)) {
                // Login's proxy also handles its User reference, sharing the cache with the rest
                // of this call.
                LoginRealmProxy.insert(realm, (Login) object, cache);
            } else if (clazz.equals(User.class)) {
                UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(NotificationData.class)) {
                NotificationDataRealmProxy.insert(realm, (NotificationData) object, cache);
            } else if (clazz.equals(NotificationItem.class)) {
                NotificationItemRealmProxy.insert(realm, (NotificationItem) object, cache);
            } else if (clazz.equals(Notifications.class)) {
                NotificationsRealmProxy.insert(realm, (Notifications) object, cache);
            } else if (clazz.equals(Comment.class)) {
                CommentRealmProxy.insert(realm, (Comment) object, cache);
            } else if (clazz.equals(GetPostCategories.class)) {
                GetPostCategoriesRealmProxy.insert(realm, (GetPostCategories) object, cache);
            } else if (clazz.equals(GetTeamsForFeed.class)) {
                GetTeamsForFeedRealmProxy.insert(realm, (GetTeamsForFeed) object, cache);
            } else if (clazz.equals(LikeData.class)) {
                LikeDataRealmProxy.insert(realm, (LikeData) object, cache);
            } else if (clazz.equals(LinkData.class)) {
                LinkDataRealmProxy.insert(realm, (LinkData) object, cache);
            } else if (clazz.equals(Post.class)) {
                PostRealmProxy.insert(realm, (Post) object, cache);
            } else if (clazz.equals(PostCategory.class)) {
                PostCategoryRealmProxy.insert(realm, (PostCategory) object, cache);
            } else if (clazz.equals(PostCreationData.class)) {
                PostCreationDataRealmProxy.insert(realm, (PostCreationData) object, cache);
            } else if (clazz.equals(PostData.class)) {
                PostDataRealmProxy.insert(realm, (PostData) object, cache);
            } else if (clazz.equals(PostForm.class)) {
                PostFormRealmProxy.insert(realm, (PostForm) object, cache);
            } else if (clazz.equals(PostGallery.class)) {
                PostGalleryRealmProxy.insert(realm, (PostGallery) object, cache);
            } else if (clazz.equals(TeamsFeed.class)) {
                TeamsFeedRealmProxy.insert(realm, (TeamsFeed) object, cache);
            } else if (clazz.equals(URL.class)) {
                URLRealmProxy.insert(realm, (URL) object, cache);
            } else if (clazz.equals(Videos.class)) {
                VideosRealmProxy.insert(realm, (Videos) object, cache);
            } else if (clazz.equals(GetQuizRanking.class)) {
                GetQuizRankingRealmProxy.insert(realm, (GetQuizRanking) object, cache);
            } else if (clazz.equals(GetQuizzs.class)) {
                GetQuizzsRealmProxy.insert(realm, (GetQuizzs) object, cache);
            } else if (clazz.equals(Progression.class)) {
                ProgressionRealmProxy.insert(realm, (Progression) object, cache);
            } else if (clazz.equals(Question.class)) {
                QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(QuestionViewed.class)) {
                QuestionViewedRealmProxy.insert(realm, (QuestionViewed) object, cache);
            } else if (clazz.equals(QuizData.class)) {
                QuizDataRealmProxy.insert(realm, (QuizData) object, cache);
            } else if (clazz.equals(QuizPlayed.class)) {
                QuizPlayedRealmProxy.insert(realm, (QuizPlayed) object, cache);
            } else if (clazz.equals(QuizRanking.class)) {
                QuizRankingRealmProxy.insert(realm, (QuizRanking) object, cache);
            } else if (clazz.equals(Reponse.class)) {
                ReponseRealmProxy.insert(realm, (Reponse) object, cache);
            } else if (clazz.equals(ChallengeProgression.class)) {
                ChallengeProgressionRealmProxy.insert(realm, (ChallengeProgression) object, cache);
            } else if (clazz.equals(History.class)) {
                HistoryRealmProxy.insert(realm, (History) object, cache);
            } else if (clazz.equals(RankingFilter.class)) {
                RankingFilterRealmProxy.insert(realm, (RankingFilter) object, cache);
            } else if (clazz.equals(Rankings.class)) {
                RankingsRealmProxy.insert(realm, (Rankings) object, cache);
            } else if (clazz.equals(RankingsData.class)) {
                RankingsDataRealmProxy.insert(realm, (RankingsData) object, cache);
            } else if (clazz.equals(TeamRanking.class)) {
                TeamRankingRealmProxy.insert(realm, (TeamRanking) object, cache);
            } else if (clazz.equals(QaQuestion.class)) {
                QaQuestionRealmProxy.insert(realm, (QaQuestion) object, cache);
            } else if (clazz.equals(QaReponse.class)) {
                QaReponseRealmProxy.insert(realm, (QaReponse) object, cache);
            } else if (clazz.equals(Sondage.class)) {
                SondageRealmProxy.insert(realm, (Sondage) object, cache);
            } else {
                // Thrown before any remaining object is read, after nothing has been written for
                // the first object.
                throw ProxyMediatorBase.missingProxyClassException(clazz);
            }

            // The remaining objects are inserted as the class of the first one.
            if (iterator.hasNext()) {
                // Remaining objects are cast to the first object's class without a check, so a
                // collection mixing classes fails with ClassCastException at the first object of
                // another class.
                if (clazz.equals(CGUResponse.class)) {
                    OsObjectSchemaInfo objectSchemaInfo = CGUResponseRealmProxy.expectedObjectSchemaInfo;
                    // Table, table handle and column info are resolved once for the whole loop
                    // rather than per object.
                    Table table = realm.schema.getTable(CGUResponse.class);
                    long tablePtr = table.c;
                    StoreSchema schema = realm.schema;
                    schema.checkColumnInfoAvailable();
                    CGUResponseRealmProxy.CGUResponseColumnInfo columnInfo = (CGUResponseRealmProxy.CGUResponseColumnInfo) schema.columnInfos.getColumnInfo(CGUResponse.class);
                    while (iterator.hasNext()) {
                        CGUResponseRealmProxyInterface response = (CGUResponse) iterator.next();
                        // Objects already written in this call, as the first object or as a nested
                        // reference, are skipped so each gets one row.
                        if (cache.containsKey(response)) {
                            continue;
                        }
                        if (response instanceof ManagedProxy) {
                            ManagedProxy proxy = (ManagedProxy) response;
                            // A managed object of the same file records its existing row index so
                            // later references to it resolve to that row, and no new row is
                            // written.
                            if (proxy.getProxyState().store != null && proxy.getProxyState().store.configuration.path.equals(realm.configuration.path)) {
                                cache.put(response, proxy.getProxyState().row.getIndex());
                                continue;
                            }
                        }
                        // As for the first object, every unmanaged CGUResponse not yet in cache
                        // gets a new row with no lookup.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(response, rowIndex);
                        Table.nativeSetBoolean(tablePtr, columnInfo.errorIndex, rowIndex, response.realmGet$error(), false);
                        String code = response.realmGet$code();
                        if (code != null) {
                            Table.nativeSetString(tablePtr, columnInfo.codeIndex, rowIndex, code, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.codeIndex, rowIndex, false);
                        }
                        String message = response.realmGet$message();
                        if (message != null) {
                            Table.nativeSetString(tablePtr, columnInfo.messageIndex, rowIndex, message, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.messageIndex, rowIndex, false);
                        }
                        String cgu = response.realmGet$cgu();
                        if (cgu != null) {
                            Table.nativeSetString(tablePtr, columnInfo.cguIndex, rowIndex, cgu, false);
                            // continue stands in for an else: when cgu is non-null, the null write
                            // after this block is skipped.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, columnInfo.cguIndex, rowIndex, false);
                    }
                } else if (clazz.equals(Category.class)) {
                    // Category rows are keyed by idCategory, so each object is first matched
                    // against an existing row rather than always creating one.
                    OsObjectSchemaInfo objectSchemaInfo = CategoryRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(Category.class);
                    long tablePtr = table.c;
                    StoreSchema schema = realm.schema;
                    schema.checkColumnInfoAvailable();
                    CategoryRealmProxy.CategoryColumnInfo columnInfo = (CategoryRealmProxy.CategoryColumnInfo) schema.columnInfos.getColumnInfo(Category.class);
                    // Read once; every object in the loop is looked up and created by this column
                    // index.
                    long idCategoryIndex = columnInfo.idCategoryIndex;
                    while (iterator.hasNext()) {
                        CategoryRealmProxyInterface category = (Category) iterator.next();
                        if (cache.containsKey(category)) {
                            continue;
                        }
                        if (category instanceof ManagedProxy) {
                            ManagedProxy proxy = (ManagedProxy) category;
                            if (proxy.getProxyState().store != null && proxy.getProxyState().store.configuration.path.equals(realm.configuration.path)) {
                                cache.put(category, proxy.getProxyState().row.getIndex());
                                continue;
                            }
                        }
                        String idCategory = category.realmGet$idCategory();
                        long rowIndex;
                        // idCategory is a string that may be null; a null key is matched with
                        // nativeFindFirstNull, so a row whose key is null is reused rather than
                        // duplicated.
                        if (idCategory == null) {
                            rowIndex = Table.nativeFindFirstNull(tablePtr, idCategoryIndex);
                        } else {
                            rowIndex = Table.nativeFindFirstString(tablePtr, idCategoryIndex, idCategory);
                        }
                        if (rowIndex == -1L) {
                            // Created with idCategory as primary key, which may be null when no
                            // null-keyed row was found.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, idCategoryIndex, idCategory);
                        }
                        // Recorded before the sub-category list is written, so a sub-category list
                        // that leads back to this category finds its row in cache.
                        cache.put(category, rowIndex);
                        String name = category.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tablePtr, columnInfo.nameIndex, rowIndex, name, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.nameIndex, rowIndex, false);
                        }
                        String description = category.realmGet$description();
                        if (description != null) {
                            Table.nativeSetString(tablePtr, columnInfo.descriptionIndex, rowIndex, description, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.descriptionIndex, rowIndex, false);
                        }
                        String rewrite = category.realmGet$rewrite();
                        if (rewrite != null) {
                            Table.nativeSetString(tablePtr, columnInfo.rewriteIndex, rowIndex, rewrite, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.rewriteIndex, rowIndex, false);
                        }
                        String link = category.realmGet$link();
                        if (link != null) {
                            Table.nativeSetString(tablePtr, columnInfo.linkIndex, rowIndex, link, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.linkIndex, rowIndex, false);
                        }
                        String linkThumb = category.realmGet$linkThumb();
                        if (linkThumb != null) {
                            Table.nativeSetString(tablePtr, columnInfo.linkThumbIndex, rowIndex, linkThumb, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.linkThumbIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tablePtr, columnInfo.nbPrdsIndex, rowIndex, category.realmGet$nbPrds(), false);
                        // A category's subCategories are themselves Category objects, written
                        // through CategoryRealmProxy.insert with the same cache; a sub-category
                        // met again later in the iterator is then skipped by the containsKey
                        // check.
                        OsList subCategoriesList = new OsList(table.l(rowIndex), columnInfo.subCategoriesIndex);
                        ModelList<Category> subCategories = category.realmGet$subCategories();
                        // Same two strategies as the Challenges lists: equal size with c() passes
                        // each position on through ListHelpers.setRowAndStep, otherwise the stored
                        // list is emptied and rebuilt from the source, or just emptied when the
                        // source is null.
                        if (subCategories != null && subCategories.size() == subCategoriesList.c()) {
                            int size = subCategories.size();
                            Category subCategory;
                            Long subCategoryRow;
                            for (int i = 0; i < size; i = ListHelpers.setRowAndStep(subCategoryRow == null ? Long.valueOf(CategoryRealmProxy.insert(realm, subCategory, cache)) : subCategoryRow,
                                    subCategoriesList, i, i, 1)) {
                                subCategory = subCategories.get(i);
                                subCategoryRow = (Long) cache.get(subCategory);
                            }
                        } else {
                            // The stored sub-category list is emptied before rebuilding, so its
                            // old entries are not kept alongside the new ones.
                            OsList.nativeRemoveAll(subCategoriesList.b);
                            if (subCategories != null) {
                                for (Category subCategory : subCategories) {
                                    Long subCategoryRow = (Long) cache.get(subCategory);
                                    if (subCategoryRow == null) {
                                        subCategoryRow = CategoryRealmProxy.insert(realm, subCategory, cache);
                                    }
                                    long longValue = subCategoryRow;
                                    OsList.nativeAddRow(subCategoriesList.b, longValue);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(ChallengeCategory.class)) {
                    // Proxies for the other classes take the partly consumed iterator and the
                    // cache, and drain whatever objects remain.
                    ChallengeCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Challenges.class)) {
                    ChallengesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChallengesData.class)) {
                    ChallengesDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Level.class)) {
                    LevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Objectif.class)) {
                    ObjectifRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductList.class)) {
                    ProductListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Recompense.class)) {
                    RecompenseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Field.class)) {
                    FieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormAnswer.class)) {
                    FormAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormData.class)) {
                    FormDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormProgression.class)) {
                    FormProgressionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormQuestion.class)) {
                    FormQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormResult.class)) {
                    FormResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetForms.class)) {
                    GetFormsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserAnswer.class)) {
                    UserAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValidateForm.class)) {
                    ValidateFormRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GalleryCategory.class)) {
                    GalleryCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GalleryData.class)) {
                    GalleryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetGalleries.class)) {
                    GetGalleriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetGallery.class)) {
                    GetGalleryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Media.class)) {
                    MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetPublicProfile.class)) {
                    GetPublicProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Access.class)) {
                    AccessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Action.class)) {
                    ActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionLang.class)) {
                    ActionLangRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetTeamsAndMembers.class)) {
                    GetTeamsAndMembersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Init.class)) {
                    InitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Recompenses.class)) {
                    RecompensesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    TeamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserFields.class)) {
                    UserFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Login.class)) {
                    LoginRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationData.class)) {
                    NotificationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationItem.class)) {
                    NotificationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Notifications.class)) {
                    NotificationsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Comment.class)) {
                    CommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetPostCategories.class)) {
                    GetPostCategoriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetTeamsForFeed.class)) {
                    GetTeamsForFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LikeData.class)) {
                    LikeDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LinkData.class)) {
                    LinkDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Post.class)) {
                    PostRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostCategory.class)) {
                    PostCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostCreationData.class)) {
                    PostCreationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostData.class)) {
                    PostDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostForm.class)) {
                    PostFormRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostGallery.class)) {
                    PostGalleryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamsFeed.class)) {
                    TeamsFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(URL.class)) {
                    URLRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Videos.class)) {
                    VideosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetQuizRanking.class)) {
                    GetQuizRankingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GetQuizzs.class)) {
                    GetQuizzsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Progression.class)) {
                    ProgressionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuestionViewed.class)) {
                    QuestionViewedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizData.class)) {
                    QuizDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizPlayed.class)) {
                    QuizPlayedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizRanking.class)) {
                    QuizRankingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reponse.class)) {
                    ReponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChallengeProgression.class)) {
                    ChallengeProgressionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(History.class)) {
                    HistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankingFilter.class)) {
                    RankingFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rankings.class)) {
                    RankingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankingsData.class)) {
                    RankingsDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamRanking.class)) {
                    TeamRankingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QaQuestion.class)) {
                    QaQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QaReponse.class)) {
                    QaReponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sondage.class)) {
                    SondageRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable for a class that passed the first dispatch, since both chains
                    // list the same classes; kept so every path ends in a return or a throw.
                    throw ProxyMediatorBase.missingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates the managed proxy for an existing row of clazz: the thread's ObjectContext is filled
     * with baseRealm, row, columnInfo, acceptDefaultValue and excludeFields, the matching proxy is
     * constructed, and the context is cleared in finally on every exit. baseRealm is typed Object
     * and cast to BaseStore, so any other type fails with ClassCastException before anything is
     * constructed.
     */
    @Override
    public <E extends StoredModel> E j(Class<E> clazz, Object baseRealm, RowHandle row, ColumnInfoBase columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseStore.ObjectContext objectContext = (BaseStore.ObjectContext) BaseStore.localObjectContext.get();
        try {
            objectContext.set((BaseStore) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check runs after the context is set, but a null class still reaches
            // finally, so the context is cleared either way.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(CGUResponse.class)) {
                // Each proxy constructor takes no arguments; the row, store and column info it is
                // built for are what the context set above holds at that moment.
                return clazz.cast(new CGUResponseRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(ChallengeCategory.class)) {
                return clazz.cast(new ChallengeCategoryRealmProxy());
            } else if (clazz.equals(Challenges.class)) {
                return clazz.cast(new ChallengesRealmProxy());
            } else if (clazz.equals(ChallengesData.class)) {
                return clazz.cast(new ChallengesDataRealmProxy());
            } else if (clazz.equals(Level.class)) {
                return clazz.cast(new LevelRealmProxy());
            } else if (clazz.equals(Objectif.class)) {
                return clazz.cast(new ObjectifRealmProxy());
            } else if (clazz.equals(ProductList.class)) {
                return clazz.cast(new ProductListRealmProxy());
            } else if (clazz.equals(Recompense.class)) {
                return clazz.cast(new RecompenseRealmProxy());
            } else if (clazz.equals(Field.class)) {
                return clazz.cast(new FieldRealmProxy());
            } else if (clazz.equals(FormAnswer.class)) {
                return clazz.cast(new FormAnswerRealmProxy());
            } else if (clazz.equals(FormData.class)) {
                return clazz.cast(new FormDataRealmProxy());
            } else if (clazz.equals(FormProgression.class)) {
                return clazz.cast(new FormProgressionRealmProxy());
            } else if (clazz.equals(FormQuestion.class)) {
                return clazz.cast(new FormQuestionRealmProxy());
            } else if (clazz.equals(FormResult.class)) {
                return clazz.cast(new FormResultRealmProxy());
            } else if (clazz.equals(GetForms.class)) {
                return clazz.cast(new GetFormsRealmProxy());
            } else if (clazz.equals(UserAnswer.class)) {
                return clazz.cast(new UserAnswerRealmProxy());
            } else if (clazz.equals(ValidateForm.class)) {
                return clazz.cast(new ValidateFormRealmProxy());
            } else if (clazz.equals(GalleryCategory.class)) {
                return clazz.cast(new GalleryCategoryRealmProxy());
            } else if (clazz.equals(GalleryData.class)) {
                return clazz.cast(new GalleryDataRealmProxy());
            } else if (clazz.equals(GetGalleries.class)) {
                return clazz.cast(new GetGalleriesRealmProxy());
            } else if (clazz.equals(GetGallery.class)) {
                return clazz.cast(new GetGalleryRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new MediaRealmProxy());
            } else if (clazz.equals(GetPublicProfile.class)) {
                return clazz.cast(new GetPublicProfileRealmProxy());
            } else if (clazz.equals(Access.class)) {
                return clazz.cast(new AccessRealmProxy());
            } else if (clazz.equals(Action.class)) {
                return clazz.cast(new ActionRealmProxy());
            } else if (clazz.equals(ActionLang.class)) {
                return clazz.cast(new ActionLangRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new CustomerRealmProxy());
            } else if (clazz.equals(GetTeamsAndMembers.class)) {
                return clazz.cast(new GetTeamsAndMembersRealmProxy());
            } else if (clazz.equals(Init.class)) {
                return clazz.cast(new InitRealmProxy());
            } else if (clazz.equals(Recompenses.class)) {
                return clazz.cast(new RecompensesRealmProxy());
            } else if (clazz.equals(Team.class)) {
                return clazz.cast(new TeamRealmProxy());
            } else if (clazz.equals(UserFields.class)) {
                return clazz.cast(new UserFieldsRealmProxy());
            } else if (clazz.equals(Login.class)) {
                return clazz.cast(new LoginRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new UserRealmProxy());
            } else if (clazz.equals(NotificationData.class)) {
                return clazz.cast(new NotificationDataRealmProxy());
            } else if (clazz.equals(NotificationItem.class)) {
                return clazz.cast(new NotificationItemRealmProxy());
            } else if (clazz.equals(Notifications.class)) {
                return clazz.cast(new NotificationsRealmProxy());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new CommentRealmProxy());
            } else if (clazz.equals(GetPostCategories.class)) {
                return clazz.cast(new GetPostCategoriesRealmProxy());
            } else if (clazz.equals(GetTeamsForFeed.class)) {
                return clazz.cast(new GetTeamsForFeedRealmProxy());
            } else if (clazz.equals(LikeData.class)) {
                return clazz.cast(new LikeDataRealmProxy());
            } else if (clazz.equals(LinkData.class)) {
                return clazz.cast(new LinkDataRealmProxy());
            } else if (clazz.equals(Post.class)) {
                return clazz.cast(new PostRealmProxy());
            } else if (clazz.equals(PostCategory.class)) {
                return clazz.cast(new PostCategoryRealmProxy());
            } else if (clazz.equals(PostCreationData.class)) {
                return clazz.cast(new PostCreationDataRealmProxy());
            } else if (clazz.equals(PostData.class)) {
                return clazz.cast(new PostDataRealmProxy());
            } else if (clazz.equals(PostForm.class)) {
                return clazz.cast(new PostFormRealmProxy());
            } else if (clazz.equals(PostGallery.class)) {
                return clazz.cast(new PostGalleryRealmProxy());
            } else if (clazz.equals(TeamsFeed.class)) {
                return clazz.cast(new TeamsFeedRealmProxy());
            } else if (clazz.equals(URL.class)) {
                return clazz.cast(new URLRealmProxy());
            } else if (clazz.equals(Videos.class)) {
                return clazz.cast(new VideosRealmProxy());
            } else if (clazz.equals(GetQuizRanking.class)) {
                return clazz.cast(new GetQuizRankingRealmProxy());
            } else if (clazz.equals(GetQuizzs.class)) {
                return clazz.cast(new GetQuizzsRealmProxy());
            } else if (clazz.equals(Progression.class)) {
                return clazz.cast(new ProgressionRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new QuestionRealmProxy());
            } else if (clazz.equals(QuestionViewed.class)) {
                return clazz.cast(new QuestionViewedRealmProxy());
            } else if (clazz.equals(QuizData.class)) {
                return clazz.cast(new QuizDataRealmProxy());
            } else if (clazz.equals(QuizPlayed.class)) {
                return clazz.cast(new QuizPlayedRealmProxy());
            } else if (clazz.equals(QuizRanking.class)) {
                return clazz.cast(new QuizRankingRealmProxy());
            } else if (clazz.equals(Reponse.class)) {
                return clazz.cast(new ReponseRealmProxy());
            } else if (clazz.equals(ChallengeProgression.class)) {
                return clazz.cast(new ChallengeProgressionRealmProxy());
            } else if (clazz.equals(History.class)) {
                return clazz.cast(new HistoryRealmProxy());
            } else if (clazz.equals(RankingFilter.class)) {
                return clazz.cast(new RankingFilterRealmProxy());
            } else if (clazz.equals(Rankings.class)) {
                return clazz.cast(new RankingsRealmProxy());
            } else if (clazz.equals(RankingsData.class)) {
                return clazz.cast(new RankingsDataRealmProxy());
            } else if (clazz.equals(TeamRanking.class)) {
                return clazz.cast(new TeamRankingRealmProxy());
            } else if (clazz.equals(QaQuestion.class)) {
                return clazz.cast(new QaQuestionRealmProxy());
            } else if (clazz.equals(QaReponse.class)) {
                return clazz.cast(new QaReponseRealmProxy());
            } else if (clazz.equals(Sondage.class)) {
                return clazz.cast(new SondageRealmProxy());
            } else {
                // Thrown with the context still set; the finally block clears it on the way out.
                throw ProxyMediatorBase.missingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the exception above, so no store or row is left on
            // this thread's context after the call.
            objectContext.clear();
        }
    }

    /**
     * Returns true unconditionally; no field or argument is read.
     */
    @Override
    public boolean k() {
        return true;
    }
}
