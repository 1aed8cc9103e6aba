package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garlelia.com.consultancymanageradmin.Adapter.ImageSliderAdapter;
import garlelia.com.consultancymanageradmin.R;

/**
 * Pages through "imageList" full screen, starting at "position". "image" is the tapped image's
 * URL (the slider's download button fetches it) and "from" says who opened the viewer: "gallery"
 * hides the download button, "home" (the logo) shows it.
 */
public class GalleryFullScreenFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_full_screen, container, false);
        ViewPager viewPager = view.findViewById(R.id.gallery_view_pager);

        Bundle args = getArguments();
        viewPager.setAdapter(new ImageSliderAdapter(getActivity(), args.getStringArrayList("imageList"),
                args.getString("image"), args.getString("from")));
        viewPager.setCurrentItem(args.getInt("position"));
        return view;
    }
}
