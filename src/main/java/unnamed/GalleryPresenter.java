package unnamed;

import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.network.interfaces.GalleryServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the community's galleries and one gallery, and sends its likes and comments.
 */
public class GalleryPresenter {

    public GalleryView view;
    public GalleryServiceInterface api;
    public PreferencesManager preferences;

    public GalleryPresenter(ApplicationComponent component) {
        api = component.retrofit.create(GalleryServiceInterface.class);
        preferences = component.preferences;
    }

    public String getActionId() {
        return preferences.getPreferences().getString("id_action_extra", "");
    }

    /** The galleries and categories, of one category when categoryId is given; refresh tells a reload from a first load. */
    public void fetchGalleries(String categoryId, boolean refresh) {
        api.getGalleries(getActionId(), categoryId).enqueue(new Callback<GetGalleries>() {
            @Override
            public void onResponse(Call<GetGalleries> call, Response<GetGalleries> response) {
                GetGalleries galleries = response.body();
                if (galleries == null || galleries.isError()) {
                    view.onGalleriesFailed(galleries);
                } else if (refresh) {
                    view.onGalleriesRefreshed(galleries);
                } else {
                    view.onGalleriesLoaded(galleries);
                }
            }

            @Override
            public void onFailure(Call<GetGalleries> call, Throwable t) {
                view.onGalleriesFailed(null);
            }
        });
    }
}
