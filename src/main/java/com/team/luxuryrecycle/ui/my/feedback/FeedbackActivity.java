/*
 * Connects the feedback view model to an image picker and the picture grid. Tapping add raises
 * uc.addpic, observed here to open a multi-select picker; picked paths are appended to picPaths
 * and the adapter refreshed. Deleting removes by position, and when the list empties the view
 * model's addpic flag is set back to true. initData also asks for storage permission when write
 * access is missing.
 */
package com.team.luxuryrecycle.ui.my.feedback;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.ActivityFeedbackBinding;
import com.team.luxuryrecycle.utils.ImagePickerUtil;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.StatusBarUtil;

import java.util.List;

/**
 * Feedback form with a three-column grid of attached images kept in the view model's picPaths
 * list.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    private RecyclerView picRv;
    private AddPicAdapter addPicAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // The view model is built through the app's factory rather than the default provider.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // SingleLiveEvent raised by the view model's add command; each firing opens the picker.
        viewModel.uc.addpic.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                choosePic();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initRv();

        // Asks only when write access is missing, requesting read and write together under the
        // picture library's storage request code.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);

        }
    }

    private void initRv() {
        picRv = binding.fbGv;
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares the view model's list instance, so adding or removing from picPaths
        // changes what is shown after a notify.
        addPicAdapter = new AddPicAdapter(R.layout.item_fb_img, viewModel.picPaths);
        addPicAdapter.setListener(new AddPicAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes by the position the adapter reported, then redraws the whole grid.
                viewModel.picPaths.remove(position);
                addPicAdapter.notifyDataSetChanged();
                // Once the last picture is removed the flag goes back to true; choosePic sets it
                // false when pictures are added.
                if(viewModel.picPaths.size() < 1 ){
                    viewModel.addpic.set(true);
                    Log.e("pic", "pic size = o" );
                }

            }
        });
        picRv.setAdapter(addPicAdapter);
    }

    private void choosePic() {
        ImagePickerUtil.getMultiSelectionModel(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // An empty result leaves both the list and the flag unchanged.
                if(result.size()>0){

                    viewModel.addpic.set(false);
                    for (final LocalMedia localMedia : result) {
                        String url = ImagePickerUtil.getResultPath(localMedia);
                        viewModel.picPaths.add(url);
                        // Refreshes after each path, so picking three images redraws the grid
                        // three times.
                        addPicAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
