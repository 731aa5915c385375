/*
 * Builds the account tab: three four-column grids of icon-and-label entries made from parallel
 * title and icon arrays, plus a logout confirmation. initData calls initView, which pairs each
 * title array with its icon array through getList and hands each list to initRv to get a grid and
 * adapter. Only the tools grid reacts to taps, routing by position to the feedback screen or a web
 * page. The view model's exit event opens a confirmation popup whose confirm button clears stored
 * values and returns to login.
 */
package com.team.luxuryrecycle.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.FragmentMyBinding;
import com.team.luxuryrecycle.entity.GuideBean;
import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.team.luxuryrecycle.ui.my.feedback.FeedbackActivity;
import com.team.luxuryrecycle.ui.web.LRWebActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.widget.LRConfirmPop;
import com.melmevio.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyFragmentViewModel> {

    /**
     * Three grids, taken from the binding in initView before any adapter is attached.
     */
    RecyclerView toolRv,reRv,seRv;

    /**
     * Each title array lines up by index with the icon array below it, so entry i of both
     * describes one grid cell.
     */
    String[] tools={"意见反馈","服务协议","隐私权政策"};
    int[] toolsIcon={R.drawable.icon_suggestion_my,R.drawable.icon_add_my,R.drawable.icon_bank_my};

    String[] recyclers={"黄金","包包","手表","更多"};
    int[] reIcon={R.drawable.icon_gold_my,R.drawable.icon_bag_my,R.drawable.icon_watch_my,R.drawable.icon_more_my};

    String[] services={"包包养护","衣服修复","手表维修","更多"};
    int[] seIcon={R.drawable.icon_bag_curing_my,R.drawable.icon_clothe_repair_my,R.drawable.icon_watch_repair_my,R.drawable.icon_more_my};

    /**
     * Kept as a field because the click listener compares adapter data against this exact list
     * instance.
     */
    List<GuideBean> toolsList=new ArrayList<>();
    List<GuideBean> reList=new ArrayList<>();
    List<GuideBean> seList=new ArrayList<>();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the view model's exit command runs; each firing opens a new confirmation
        // popup.
        viewModel.uc.exitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                popConfirm("退出登录","是否确定退出当前账户？");
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView(){

        toolRv=binding.rvToolsMy;
        reRv=binding.rvRecyclerMy;
        seRv=binding.rvServerMy;

        // Stored before initRv so the listener's reference check sees the same list the tools
        // adapter is built on.
        toolsList=getList(tools,toolsIcon);


        initRv(toolRv,toolsList);
        initRv(reRv,getList(recyclers,reIcon));
        initRv(seRv,getList(services,seIcon));
    }

    private void initRv(RecyclerView recyclerview, List<GuideBean> data){
        // Four columns: the four recycle and service entries fill one row, and the three tools
        // leave the fourth cell empty. Vertical scrolling is turned off, so the grid does not
        // scroll its own rows.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //创建adapter.
        MyOptionAdapter myOptionAdapter=new MyOptionAdapter(R.layout.item_my,data);
        myOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reference comparison, not equals: every adapter gets this same listener code,
                // and only the tools adapter was built on the toolsList object, so taps in the
                // recycle and service grids do nothing.
                if(adapter.getData()==toolsList){
                   toolsClick(position);
                }
            }
        });
        recyclerview.setAdapter(myOptionAdapter);
    }

    /**
     * Positions follow the tools array order, and any other position is ignored. Both web entries
     * open the same web screen and differ only in the URL constant passed under
     * VariableHandle.URL.
     */
    private void toolsClick(int position){
        //意见反馈
        if(position==0){
            startActivity(FeedbackActivity.class);
        }else if(position==1){
            //服务协议
            Bundle bundle=new Bundle();
            bundle.putString(VariableHandle.URL, VariableHandle.SERVICE_AGREEMENT);
            startActivity(LRWebActivity.class,bundle);
        }else if(position==2){
            //隐私权政策
            Bundle bundle=new Bundle();
            bundle.putString(VariableHandle.URL, VariableHandle.PRIVACY_POLICY);
            startActivity(LRWebActivity.class,bundle);
        }

    }

    /**
     * 生成指南
     */
    private List<GuideBean> getList(String[] titles,int[] imgs){
        // Mismatched lengths give null rather than a shorter list; three titles with three icons
        // give three GuideBean items in array order.
        if(titles.length!=imgs.length){
            return  null;
        }
        List<GuideBean> temp=new ArrayList<>();
        for(int i=0;i<titles.length;i++){
            GuideBean guideBean=new GuideBean(titles[i],imgs[i]);
            temp.add(guideBean);
        }
        return temp;
    }

    private void popConfirm(String title,String des){
        // Touching outside does not close the popup, so the user has to choose a button.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                .asCustom(new LRConfirmPop(getContext(),title,des,getString(R.string.common_cancel),getString(R.string.common_confirm),new LRConfirmPop.OnConfirmClickListener(){

                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // Clears every value held in the MMKV store before going to login.
                        MMKVUtils.getInstance().clear();
                        startActivity(LoginActivity.class);
                        // getActivity can be null if the fragment is no longer attached when the
                        // button is pressed.
                        if(getActivity()!=null){
                            getActivity().finish();
                        }



                    }
                })).show();
    }
}
