package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.GalleryListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.R;

/**
 * The consultancy's gallery as a grid, from the client profile that the home screen caches under
 * CLIENT_DETAIL. A tap opens GalleryFullScreenFragment (GalleryListAdapter does that).
 */
public class GalleryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.gallery_recycler_view);

        List<Gallery> galleries = new ArrayList<>();
        Data data = App.db().getObject("CLIENT_DETAIL", Data.class);
        if (data != null && data.client != null && data.client.galleries != null)
            galleries = data.client.galleries;
        // The viewer pages through the same images in the same order.
        ArrayList<String> images = new ArrayList<>();
        for (Gallery gallery : galleries)
            images.add(gallery.image);

        if (galleries.isEmpty())
            view.findViewById(R.id.gallery_empty).setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new GalleryListAdapter(galleries, images, getActivity()));
        return view;
    }
}
