/*
 * A title bar built from an inflated layout, with a left icon, a title, a right icon and
 * right-hand text. XML attributes set its colours, images and texts once, and setters change them
 * later. Clicks on the left icon, the right icon and the right text go to one registered listener.
 * setOffsetColor blends the background between two colours given as attributes. It can fade the
 * bar in, for example in step with scrolling.
 */
package com.team.luxuryrecycle.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.team.luxuryrecycle.R;
import com.melmevio.lib_common.utils.KLog;
import com.melmevio.lib_common.utils.StatusBarUtil;

public class LGTitleBar extends FrameLayout implements View.OnClickListener{

    private FrameLayout container;
    private ImageView ivLeft, ivRight;
    private TextView tvTitle, tvRight;

    private ArgbEvaluator argbEvaluator;
    private int startColor;//原始背景颜色
    private int endColor;//完成后背景颜色
    private int containerBackColor;    //ContainerBackGround 布局背景颜色
    private int ivLeftRes;  //左侧图片资源
    private int ivRightRes; //右侧图片资源
    private int titleTextColor; //标题颜色
    private int rightTextColor; //右侧文字颜色
    private String titleText;   //标题文字内容
    private String rightText;   //右侧文字内容

    public LGTitleBar(Context context) {
        this(context,null);
    }

    public LGTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LGTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view first, because initAttrs writes into the child
        // views that initView looks up.
        initView(View.inflate(context, R.layout.common_title_bar,this));
        initAttrs(context,attrs);
    }

    private void initView(View view) {
        container = view.findViewById(R.id.fl_container_ctb);
        ivLeft = view.findViewById(R.id.iv_left_ctb);
        ivRight = view.findViewById(R.id.iv_right_ctb);
        tvTitle = view.findViewById(R.id.tv_title_ctb);
        tvRight = view.findViewById(R.id.tv_right_ctb);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Pushes the content below the status bar by its height, so the bar can lie under a
        // translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            container.setPadding(0, StatusBarUtil.getStatusBarHeight(getContext()),0,0);
        }
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes missing from XML fall back to transparent colours, white text, resource id 0
        // and null strings.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LGTitleBar);
        startColor = typedArray.getColor(R.styleable.LGTitleBar_lgtStartColor, Color.TRANSPARENT);
        endColor = typedArray.getColor(R.styleable.LGTitleBar_lgtEndColor, Color.TRANSPARENT);
        titleTextColor = typedArray.getColor(R.styleable.LGTitleBar_lgtTitleTextColor, Color.WHITE);
        rightTextColor = typedArray.getColor(R.styleable.LGTitleBar_lgtRightTextColor, Color.WHITE);
        containerBackColor = typedArray.getColor(R.styleable.LGTitleBar_lgtContainerBackColor, Color.TRANSPARENT);
        ivLeftRes = typedArray.getResourceId(R.styleable.LGTitleBar_lgtIvLeftRes, 0);
        ivRightRes = typedArray.getResourceId(R.styleable.LGTitleBar_lgtIvRightRes, 0);
        titleText = typedArray.getString(R.styleable.LGTitleBar_lgtTitleText);
        rightText = typedArray.getString(R.styleable.LGTitleBar_lgtRightText);
        // The TypedArray must be recycled once read, and it is not used after this point.
        typedArray.recycle();

        // The evaluator is created only when one of the gradient colours is set; setOffsetColor
        // depends on it.
        if (startColor != Color.TRANSPARENT || endColor != Color.TRANSPARENT)
            argbEvaluator = new ArgbEvaluator();

        // Transparent, 0 and empty values leave whatever the layout file already sets.
        if (containerBackColor != Color.TRANSPARENT) container.setBackgroundColor(containerBackColor);
        if (ivLeftRes != 0) ivLeft.setImageResource(ivLeftRes);
        if (ivRightRes != 0) ivRight.setImageResource(ivRightRes);
        if (!TextUtils.isEmpty(titleText)) tvTitle.setText(titleText);
        if (!TextUtils.isEmpty(rightText)) tvRight.setText(rightText);
        // Text colours are always applied, so a missing attribute makes the text white.
        tvTitle.setTextColor(titleTextColor);
        tvRight.setTextColor(rightTextColor);
    }

    @Override
    public void onClick(View v) {
        // Sends each click to the listener method for that view; a click with no listener set is
        // ignored.
        switch (v.getId()){
            case R.id.iv_left_ctb:
                if(listener!=null){
                    listener.onIvLeftClick();
                }
                break;
            case R.id.iv_right_ctb:
                if(listener!=null){
                    listener.onIvRightClick();
                }
                break;
            case R.id.tv_right_ctb:
                if(listener!=null){
                    listener.onTvRightClick();
                }
                break;
        }
    }

    public View getIvRight(){
        return ivRight;
    }

    private OnLGTitleBarClickListener listener;
    public void setOnECIFTitleBarClickListener(OnLGTitleBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every method has an empty body, so a subclass overrides only the clicks it needs.
     */
    public abstract static class OnLGTitleBarClickListener{
        public void onIvLeftClick(){};
        public void onIvRightClick(){};
        public void onTvRightClick(){};
    }





    /************对外Api*********************************/

    public void setOffsetColor(float offset) {
        //color
        int color = (int) argbEvaluator.evaluate(offset, startColor, endColor);
        // Blends each ARGB channel between startColor and endColor: offset 0 gives startColor, 1
        // gives endColor, and 0.5 gives a colour halfway between them.
        KLog.e("获取颜色", color + "==" + offset);
        setContainerBackColor(color);
    }

    /**
     * Each setter stores the value and applies it to the view at once, with none of the empty
     * checks used for attributes.
     */
    public void setContainerBackColor(int containerBackColor) {
        this.containerBackColor = containerBackColor;
        container.setBackgroundColor(containerBackColor);
    }

    public void setIvLeftRes(int ivLeftRes) {
        this.ivLeftRes = ivLeftRes;
        ivLeft.setImageResource(ivLeftRes);
    }

    public void setIvRightRes(int ivRightRes) {
        this.ivRightRes = ivRightRes;
        ivRight.setImageResource(ivRightRes);
    }

    /**
     * 头部 标题文字
     * @param titleText
     */
    public void setTitleText(String titleText) {
        // Applied as given, so an empty string clears the title.
        this.titleText = titleText;
        tvTitle.setText(titleText);
    }

    /**
     * 头部 右则文字
     * @param rightText
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        tvRight.setText(rightText);
    }


}
