/*
 * A centred confirmation popup with a title, a description and two buttons, built on the XPopup
 * CenterPopupView. The six-argument constructor stores the texts and listener. onCreate runs after
 * the layout from getImplLayoutId is inflated, then looks up the views, fills them and wires the
 * clicks. Either button notifies the listener and then closes the popup.
 */
package com.team.luxuryrecycle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.team.luxuryrecycle.R;

public class LRConfirmPop extends CenterPopupView {

    private String titleStr;                    //标题
    private String desStr;                      //描述
    private String leftStr;                     //左按钮
    private String rightStr;                    //右按钮

    private TextView tvTitle;                   //标题
    private TextView tvDes;                     //描述
    private TextView tvLeft;                    //左按钮
    private TextView tvRight;                   //右按钮

    private OnConfirmClickListener listener;                  //按钮监听

    /**
     * All texts and the listener stay null, so the layout's own texts show and the buttons only
     * dismiss.
     */
    public LRConfirmPop(@NonNull Context context) {
        super(context);
    }

    public LRConfirmPop(@NonNull Context context, String titleStr, String desStr, String leftStr, String rightStr, OnConfirmClickListener listener) {
        super(context);
        this.titleStr = titleStr;
        this.desStr = desStr;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because initClick sets listeners on the views it looks up.
        initView();
        initClick();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title_ec);
        tvDes = findViewById(R.id.tv_des_ec);
        tvLeft = findViewById(R.id.tv_left_ec);
        tvRight = findViewById(R.id.tv_right_ec);

        // Null or empty strings keep the text from the layout file.
        if(!TextUtils.isEmpty(titleStr)){
            tvTitle.setText(titleStr);
        }
        if(!TextUtils.isEmpty(desStr)){
            tvDes.setText(desStr);
        }
        if(!TextUtils.isEmpty(leftStr)){
            tvLeft.setText(leftStr);
        }
        if(!TextUtils.isEmpty(rightStr)){
            tvRight.setText(rightStr);
        }
    }

    private void initClick() {
        // The listener is called before dismiss, so it runs while the popup is still showing.
        tvLeft.setOnClickListener((view)->{
            if(listener != null){
                listener.onLeftClick();
            }
            dismiss();
        });
        tvRight.setOnClickListener((view)->{
            if(listener != null){
                listener.onRightClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout that onCreate's findViewById calls search.
        return R.layout.pop_lr_confirm;
    }

    public interface OnConfirmClickListener{
        void onLeftClick();
        void onRightClick();
    }

}
