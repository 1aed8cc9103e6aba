/*
 * Pages through images with a PagerAdapter, showing each page as a zoomable view loaded with
 * Picasso. Each page has a download button that saves fileUrl as fileName through
 * DownloadFileTaskCopy once write storage permission has been granted. The constructors differ in
 * which of fileUrl, fileName and fromwhom they set, and unset fields keep their defaults. fromwhom
 * decides whether the button shows. An empty fileName is worked out on the first page built and
 * then reused by every later page.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Generic.DownloadFileTaskCopy;
import garlelia.com.consultancymanageradmin.Notice.NoticeDetailFragment;
import garlelia.com.consultancymanageradmin.R;

public class ImageSliderAdapter extends PagerAdapter {

    List<String> images = new ArrayList<>();
    LayoutInflater layoutInflater;
    LinearLayout downloadFile;
    private String lastSegment;
    private String[] nameParts;
    private String[] segments;
    private Context context;
    private String downloadLocation = "";
    private String fileName = "";
    private String fileUrl = "";
    /**
     * The default is the text "null", which takes the "show download" branch. A value passed to a
     * constructor must not be null, because instantiateItem calls equals on it.
     */
    private String fromwhom = "null";
    private ProgressDialog pDialog;

    public ImageSliderAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        downloadLocation = context.getResources().getString(R.string.app_name);
        // fileUrl is still "" at this point: lastIndexOf('/') returns -1, so the substring starts
        // at 0 and fileName stays "". instantiateItem then works it out later.
        fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
    }
    public ImageSliderAdapter(Context context, List<String> images , String fileUrl){
        this.context=context;
        this.images=images;
        this.fileUrl=fileUrl;

    }
    public ImageSliderAdapter(Context context, List<String> images, String fileUrl, String fromwhom) {
        this.context = context;
        this.images = images;
        this.fileUrl=fileUrl;
        this.fromwhom=fromwhom;
    }
    public ImageSliderAdapter(Context context, List<String> images, String fileUrl, String fileName, String fromwhom) {
        this.context = context;
        this.images = images;
        this.fileUrl=fileUrl;
        this.fileName=fileName;
        this.fromwhom=fromwhom;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check matches a
        // page to its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is added to the container before it is returned, since the returned view is
        // also its key.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_slide_layout, container, false);

        ZoomageView imageView = (ZoomageView) view.findViewById(R.id.user_post_image);
        // downloadFile is overwritten by each new page, and each page's listener is attached to
        // the button found for that page.
        downloadFile= (LinearLayout) view.findViewById(R.id.download);

        Picasso.get().load(images.get(position)).into(imageView);

        container.addView(view);

        // The download button is hidden for "sender" and "gallery". Any other value, the default
        // "null" included, shows it.
        if (fromwhom.equals("sender")||fromwhom.equals("gallery")) {
            downloadFile.setVisibility(View.GONE);
        } else {
            downloadFile.setVisibility(View.VISIBLE);
        }

        // Unless given, the file name is the last path segment of the URL, without its query string
        if (fileName.isEmpty()) {
            // For example, "docs/form.pdf?v=2" splits on "/" to the last segment "form.pdf?v=2",
            // then on "?" to "form.pdf". An empty fileUrl gives "". The result is stored in the
            // field, so later pages skip this step.
            segments=fileUrl.split("/");
            lastSegment=segments[segments.length - 1];
            nameParts=lastSegment.split("\\?");
            fileName=nameParts[0];
        }

        downloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String writeExternalStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                String readExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE;

                // Only write permission is checked. When it is missing, this tap only asks for it
                // under the request code NoticeDetailFragment.STORAGE_PERMISSION, and the context
                // must be a MainActivity for the cast.
                if (ContextCompat.checkSelfPermission(context, writeExternalStorage) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(((MainActivity) context), new String[]{writeExternalStorage}, NoticeDetailFragment.STORAGE_PERMISSION);
                } else {
                    // fileUrl and fileName are read from the fields when the tap happens, not when
                    // the page is built.
                    new DownloadFileTaskCopy().attachmentDownloader(context, fileUrl, fileName);
                }
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added. The cast expects the inflated page root to
        // be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

}
