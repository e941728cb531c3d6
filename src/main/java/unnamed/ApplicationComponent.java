package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.gallery.GetGallery;
import com.brabenex.roadoonetwork.models.gallery.parser.GetGalleriesJsonParser;
import com.brabenex.roadoonetwork.models.gallery.parser.GetGalleryJsonParser;
import com.brabenex.roadoonetwork.models.post.Post;
import com.brabenex.roadoonetwork.models.post.SinglePost;
import com.brabenex.roadoonetwork.models.post.parser.PostJsonParser;
import com.brabenex.roadoonetwork.models.post.parser.SinglePostJsonParser;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;
import com.brabenex.roadoonetwork.models.quiz.parser.GetQuizzsParser;
import com.brabenex.roadoonetwork.models.quiz.parser.ValidateQuizParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared objects: the Context, the preferences, Realm, Gson with the app's parsers,
 * and Retrofit on the base_url setting, sending the session's token.
 */
public class ApplicationComponent {

    public final Context context;
    public final PreferencesManager preferences;
    public final Realm realm;
    public final Gson gson;
    public final Retrofit retrofit;

    public ApplicationComponent(Context context) {
        this.context = context;
        preferences = new PreferencesManager(context);
        realm = Realm.getDefaultInstance();
        gson = new GsonBuilder()
                .registerTypeAdapter(GetGalleries.class, new GetGalleriesJsonParser())
                .registerTypeAdapter(GetGallery.class, new GetGalleryJsonParser())
                .registerTypeAdapter(Post.class, new PostJsonParser())
                .registerTypeAdapter(SinglePost.class, new SinglePostJsonParser())
                .registerTypeAdapter(GetQuizzs.class, new GetQuizzsParser())
                .registerTypeAdapter(ValidateQuizzResponse.class, new ValidateQuizParser())
                .create();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + preferences.getPreferences().getString("token_extra", ""))
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
