/*
 * Hosts the item information form. It reads the category id and the placeholder resource name from
 * the launching intent, hands the id to TreasureInfoViewModel, and builds a picture grid backed by
 * picBeans. Picking or deleting a picture updates both the slot in picBeans and the path kept in
 * viewModel.imgMap under "whl", which the view model later reads to build the upload. The view
 * model's uc events open the date picker and the purity picker, and their choices are written back
 * into its observable fields.
 */
package com.team.luxuryrecycle.ui.moneyStore.treasureInfo;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.team.lib_picker.listeners.OnItemPickListener;
import com.team.lib_picker.picker.SinglePicker;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.ActivityTreasureInfoBinding;
import com.team.luxuryrecycle.entity.AddPicBean;
import com.team.luxuryrecycle.utils.AndroidBug5497Workaround;
import com.team.luxuryrecycle.utils.ImagePickerUtil;
import com.team.luxuryrecycle.widget.LGDatePicker;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.utils.KLog;
import com.melmevio.lib_common.utils.StatusBarUtil;
import com.melmevio.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TreasureInfoActivity extends BaseActivity<ActivityTreasureInfoBinding, TreasureInfoViewModel> {

    private static final String TAG = "TreasureInfoActivity";
    private RecyclerView picRv;
    private AddPicAdapter addPicAdapter;
    private RecyclerView goldRv;
    private GoldPercentAdapter goldPercentAdapter;
    /**
     * These are the submitted values and are index-aligned with percentShow: the picker shows
     * percentShow, and the same index picks the value stored in percentVal, so both arrays must
     * keep the same order and length.
     */
    String[] percent = {"千足金", "18K金", "14K金"};
    String[] percentShow = {"千足金（99.9%+）", "18K金（75.1%）", "14K金（58.5%）"};
    List<String> goldPerList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_treasure_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public TreasureInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TreasureInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each SingleLiveEvent fires once per command call from the layout; its payload is
        // ignored.
        viewModel.uc.datePickerEvent.observe(this, o -> showDatePicker());
        viewModel.uc.pickGoldEvent.observe(this, o -> goldPick());
    }

    @Override
    public void initData() {
        super.initData();
        AndroidBug5497Workaround.assistActivity(this);
        // The id must reach the view model before the form is used, because setCateId chooses the
        // visible sections and submitCommand branches on it.
        String cateId = getIntent().getStringExtra(VariableHandle.CATE_ID);
        viewModel.setCateId(cateId);
        initRv();
        // Read and write storage are requested together, and only when write access is missing.
        if (!PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
    }

    /**
     * One slot is created per label, so the grid currently holds a single slot.
     */
    String[] addPic = {"正面图"};

    private List<AddPicBean> picBeans = new ArrayList<>();

    private void initRv() {
        // Every slot uses the same placeholder, which is resolved from the resource name in the
        // intent.
        String resName = getIntent().getStringExtra(VariableHandle.IMG_RES_NAME);
        for (String str : addPic) {
            AddPicBean addPicBean = new AddPicBean();
            addPicBean.setText(str);
            addPicBean.setPlaceHolderImg(Utils.getResId(resName));
            picBeans.add(addPicBean);
        }
        picRv = binding.rvPicTi;
        picRv.setLayoutManager(new GridLayoutManager(this, 3));
        addPicAdapter = new AddPicAdapter(R.layout.item_treasure_info, picBeans);
        addPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choosePic(position);
            }
        });
        addPicAdapter.setListener(new AddPicAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Clears the slot's media, returning it to the empty state, and the path kept in
                // viewModel.imgMap under "whl" with it.
                picBeans.get(position).setLocalMedia(null);
                viewModel.imgMap.remove("whl");
                addPicAdapter.notifyDataSetChanged();
            }
        });
        picRv.setAdapter(addPicAdapter);
    }

    private void choosePic(int pos) {
        // This is a single-selection picker, so result.get(0) is the only picked item. The bean is
        // updated in place and set back at pos so the slot redraws. The result path then replaces
        // any earlier value under "whl", the key that brandInfoCommand and the upload read.
        ImagePickerUtil.getOneSelectionModel(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                AddPicBean addPicBean = picBeans.get(pos);
                addPicBean.setLocalMedia(result.get(0));
                addPicAdapter.setData(pos, addPicBean);
                String resultPath = ImagePickerUtil.getResultPath(result.get(0));
                KLog.i(resultPath);
                viewModel.imgMap.put("whl", resultPath);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showDatePicker() {
        // Year range offered by the date picker is 1980 to the current year.
        LGDatePicker picker = new LGDatePicker(this, 1980, Calendar.getInstance().get(Calendar.YEAR));
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanLoop(false);
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanLinkage(true);
        picker.setWeightEnable(true);
        picker.setListener(new LGDatePicker.OnDateSelectedListener() {
            @Override
            public void onSelected(String year, String month, String day) {
                // Year, month and day are joined with the 年/月/日 suffixes, and this string is sent
                // unchanged as the buydt field.
                viewModel.buyDateObservable.set(year + "年" + month + "月" + day + "日");
            }
        });
        picker.show();
    }

    /**
     * 黄金纯度选择
     */
    private void goldPick() {
        SinglePicker<String> picker = new SinglePicker<>(this, Arrays.asList(percentShow));
        picker.setGravity(Gravity.BOTTOM);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setCancelText(R.string.common_cancel);
        picker.setSubmitText(R.string.common_confirm);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1.0f);
        picker.setOuterLabelEnable(true);
        picker.setSelectedTextColor(ContextCompat.getColor(this,R.color.color_5252EF));
        picker.setUnSelectedTextColor(ContextCompat.getColor(this, R.color.color_text_3));
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // goldPercent gets the displayed label, which the submit check requires, and
                // percentVal gets the short label at the same index. For example, index 1 shows
                // "18K金（75.1%）" and sends "18K金".
                viewModel.goldPercent.set(item);
                viewModel.percentVal=percent[index];
            }
        });
        picker.show();
    }
}
