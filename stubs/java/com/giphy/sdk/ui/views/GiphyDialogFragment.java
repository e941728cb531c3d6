// Stand-in for the Giphy SDK's GiphyDialogFragment (the GIF picker), which no registry here serves.
// Instead of GIPHY's service it lists the GIFs of the app's backend ("gifs" on the base_url
// setting) and hands the tapped one to the listener.
package com.giphy.sdk.ui.views;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GiphyDialogFragment extends DialogFragment {

    public interface GifSelectionListener {
        void onGifSelected(Media media, String searchTerm);
    }

    private GifSelectionListener gifSelectionListener;
    public final List<Media> gifs = new ArrayList<>();
    public ListView listView;

    public static GiphyDialogFragment newInstance() {
        return new GiphyDialogFragment();
    }

    public void setGifSelectionListener(GifSelectionListener listener) {
        gifSelectionListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        ArrayAdapter<String> titles = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(titles);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (gifSelectionListener != null) {
                // The search term is always null here, since this stub has no search box, unlike
                // the GIPHY picker, which passes the term searched.
                gifSelectionListener.onGifSelected(gifs.get(position), null);
            }
            dismiss();
        });
        String baseUrl = getString(getResources().getIdentifier("base_url", "string", requireContext().getPackageName()));
        Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(baseUrl + "gifs").build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                List<Media> loaded = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("data")) {
                    JsonObject gif = e.getAsJsonObject();
                    loaded.add(new Media(gif.get("id").getAsString(), gif.get("title").getAsString(), new Images(new Image(
                            gif.getAsJsonObject("images").getAsJsonObject("original").get("url").getAsString()))));
                }
                main.post(() -> {
                    gifs.addAll(loaded);
                    for (Media m : loaded) titles.add(m.getTitle());
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
        return new AlertDialog.Builder(requireContext()).setTitle("GIPHY").setView(listView).create();
    }
}
