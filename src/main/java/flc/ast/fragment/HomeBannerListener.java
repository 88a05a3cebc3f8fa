/*
 * Handles taps on the home banner and receives the tag list loaded for it. onResult stores a
 * successful, non-empty list in HomeFragment, and OnBannerClick reads a tag's hashid from that
 * list into PptActivity's static fields before starting PptActivity.
 */
package flc.ast.fragment;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.R;
import flc.ast.activity.PptActivity;

import java.util.List;

import callback.ResultCallback;

import stark.common.bean.StkTagResBean;

public final class HomeBannerListener implements OnBannerListener, ResultCallback {
  public final HomeFragment fragment;

  public HomeBannerListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void OnBannerClick(Object data, int position) {
    switch (position) {
      case 3:
        PptActivity.hashId = ((StkTagResBean) HomeFragment.getTagList(fragment).get(3)).getHashid();
        PptActivity.name = fragment.getString(R.string.banner_tag_4);
        break;
      case 2:
        PptActivity.hashId = ((StkTagResBean) HomeFragment.getTagList(fragment).get(1)).getHashid();
        PptActivity.name = fragment.getString(R.string.banner_tag_3);
        break;
      case 1:
        PptActivity.hashId = ((StkTagResBean) HomeFragment.getTagList(fragment).get(0)).getHashid();
        PptActivity.name = fragment.getString(R.string.banner_tag_2);
        break;
      case 0:
        PptActivity.hashId = ((StkTagResBean) HomeFragment.getTagList(fragment).get(2)).getHashid();
        PptActivity.name = fragment.getString(R.string.banner_tag_1);
        break;
    }
    fragment.startActivity(PptActivity.class);
  }

  @Override
  public void onResult(boolean isSuccess, String msg, Object data) {
    List list = (List) data;
    if (isSuccess && list != null && list.size() > 0) {
      HomeFragment.setTagList(fragment, list);
    }
  }
}
