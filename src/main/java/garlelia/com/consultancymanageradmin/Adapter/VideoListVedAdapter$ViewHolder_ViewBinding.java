/*
 * Binds the single WebView field of VideoListVedAdapter.ViewHolder to the video_web view in
 * source, failing with the field named in the message if the view is missing or not a WebView.
 * unbind clears the field once; a second call throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class VideoListVedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListVedAdapter.ViewHolder target;

  public VideoListVedAdapter$ViewHolder_ViewBinding(VideoListVedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video_web, "field 'video'", WebView.class);
  }

  @Override
  public void unbind() {
    VideoListVedAdapter.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
